// Stand-in for Firebase Remote Config (not served): the server's template is the class-path resource /remote-config.json.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FirebaseRemoteConfig {

    public static final String DEFAULT_VALUE_FOR_STRING = "";

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> active = new HashMap<>();
    private Map<String, String> fetched;
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Boolean> fetchAndActivate() {
        return fetch().onSuccessTask(TaskExecutors.MAIN_THREAD, nothing -> activate());
    }

    public Task<Void> fetch() {
        return fetch(settings.getMinimumFetchIntervalInSeconds());
    }

    /** Reads the template afresh; the interval is accepted but not enforced. */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return Tasks.call(TaskExecutors.MAIN_THREAD, () -> {
            Map<String, String> values = load();
            synchronized (this) {
                fetched = values;
            }
            return null;
        });
    }

    /** True when fetched values were made active, false when there was nothing new to activate. */
    public Task<Boolean> activate() {
        return Tasks.call(TaskExecutors.MAIN_THREAD, () -> {
            synchronized (this) {
                if (fetched == null) {
                    return false;
                }
                active.clear();
                active.putAll(fetched);
                fetched = null;
                return true;
            }
        });
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.call(TaskExecutors.MAIN_THREAD, () -> {
            this.settings = settings;
            return null;
        });
    }

    /**
     * A key that the template lacks gives the empty string with static source, as Firebase does;
     * since this stub keeps no in-app defaults, it never reports the default source.
     */
    public synchronized FirebaseRemoteConfigValue getValue(String key) {
        String value = active.get(key);
        return value == null ? new Value(DEFAULT_VALUE_FOR_STRING, FirebaseRemoteConfigValue.VALUE_SOURCE_STATIC)
                : new Value(value, FirebaseRemoteConfigValue.VALUE_SOURCE_REMOTE);
    }

    public String getString(String key) {
        return getValue(key).asString();
    }

    /** Each key's value; a JSON object or array in the file is served as its JSON text. */
    private static Map<String, String> load() throws Exception {
        try (InputStream in = FirebaseRemoteConfig.class.getResourceAsStream("/remote-config.json")) {
            if (in == null) {
                throw new FileNotFoundException("class-path resource /remote-config.json");
            }
            JSONObject template = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            Map<String, String> values = new HashMap<>();
            for (Iterator<String> keys = template.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, String.valueOf(template.get(key)));
            }
            return values;
        }
    }

    private static final class Value implements FirebaseRemoteConfigValue {
        private final String value;
        private final int source;

        Value(String value, int source) {
            this.value = value;
            this.source = source;
        }

        @Override public String asString() { return value; }
        @Override public long asLong() { return value.isEmpty() ? 0L : Long.parseLong(value.trim()); }
        @Override public double asDouble() { return value.isEmpty() ? 0.0 : Double.parseDouble(value.trim()); }
        /**
         * Any text that is not one of these true words gives false here, whereas Firebase throws
         * IllegalArgumentException unless the text matches one of its false words.
         */
        @Override public boolean asBoolean() { return value.trim().matches("(?i)1|true|t|yes|y|on"); }
        @Override public int getSource() { return source; }
    }
}
