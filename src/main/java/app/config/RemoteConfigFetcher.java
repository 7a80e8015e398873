/*
 * Looks up Remote Config values by key, running fetchAndActivate first until a fetch has reported
 * activation. The static activated flag is shared with FetchResultCallback, which sets it from
 * each fetch's Boolean result. The remoteConfig instance is taken once, when the class loads.
 */
package app.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import y.g;
import y.q.b.l;
import y.q.c.h;

public final class RemoteConfigFetcher {
    public static boolean activated = false;
    public static final FirebaseRemoteConfig remoteConfig;
    public static final RemoteConfigFetcher instance = new RemoteConfigFetcher();

    public final void fetchValue(String key, l<? super g<? extends FirebaseRemoteConfigValue>, y.l> response) {
        h.e(key, "key");
        h.e(response, "response");
        // Once activated is true, each lookup skips the fetch and reads the currently active value
        // at once.
        if (activated) {
            FirebaseRemoteConfigValue value = remoteConfig.getValue(key);
            response.e(new g<>(value));
        } else {
            FetchResultCallback frc = new FetchResultCallback(response, key);
            // fetch with the stored minimum interval; the listeners receive the Boolean result
            remoteConfig.fetchAndActivate()
                    .addOnSuccessListener(new BooleanSuccessListener<>(frc)).addOnFailureListener(new ErrorListener(frc));
        }
    }

    static {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        h.b(config, "FirebaseRemoteConfig.getInstance()");
        remoteConfig = config;
    }
}
