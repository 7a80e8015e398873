/*
 * Applies startup settings for Firestore and Remote Config and returns itself so the calls can be
 * chained. configureFirestore also copies the app id and debug switch into FirestoreHelper's
 * static fields, which shape later collection names. setFetchInterval sets the minimum time
 * between Remote Config fetches.
 */
package app.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.firestore.FirebaseFirestoreSettings;

import com.google.firebase.firestore.FirebaseFirestore;

import y.q.c.h;

public final class SettingsConfigurer {
    public static final SettingsConfigurer instance = new SettingsConfigurer();

    public final SettingsConfigurer configureFirestore(String appId, boolean isPersistenceEnabled, boolean isDebugEnabled) {
        h.e(appId, "appId");

        final FirebaseFirestoreSettings.Builder builder = new FirebaseFirestoreSettings.Builder();
        h.e(builder, "$receiver");
        builder.setPersistenceEnabled(isPersistenceEnabled);
        final FirebaseFirestoreSettings configs = builder.build();
        h.b(configs, "builder.build()");
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        // Firestore accepts new settings only before the instance is first used, so this call must
        // come before any reads or writes.
        db.setFirestoreSettings(configs);

        FirestoreHelper fh = FirestoreHelper.instance;
        h.e(appId, "appId");
        // These are static fields reached through the instance; the values apply to every later
        // FirestoreHelper.collection call.
        fh.appId = appId;
        fh.debugEnabled = isDebugEnabled;

        return this;
    }

    public final SettingsConfigurer setFetchInterval(long interval, Integer version, boolean isDebugEnabled) {
        RemoteConfigFetcher rcf = RemoteConfigFetcher.instance;
        final FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        h.e(builder, "$receiver");
        // The debug override runs before the range check, so in debug mode even a negative
        // interval is replaced by 60 and accepted; without debug, an interval of -5 throws.
        if (isDebugEnabled) {
            interval = 60L; // 1 minute for debugging
        }
        if (interval < 0L) {
            throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + interval
                    + " is an invalid argument");
        }
        builder.setMinimumFetchIntervalInSeconds(interval);

        final FirebaseRemoteConfigSettings configs = builder.build();
        h.b(configs, "builder.build()");
        FirebaseRemoteConfig remoteConfig = RemoteConfigFetcher.remoteConfig;
        // The returned task is not kept, so callers get no signal when the new settings are in
        // place.
        remoteConfig.setConfigSettingsAsync(configs);

        return this;
    }
}
