package app.config;

import c.h.e.i0.f;
import c.h.e.i0.k;
import c.h.e.y.m;

import com.google.firebase.firestore.FirebaseFirestore;

import y.q.c.h;

public final class SettingsConfigurer {
    public static final SettingsConfigurer instance = new SettingsConfigurer();

    /**
     * Sets the persistence flag on the Firestore settings, then stores appId and the debug flag on
     * FirestoreHelper. Returns this so calls can be chained.
     */
    public final SettingsConfigurer configureFirestore(String appId, boolean isPersistenceEnabled, boolean isDebugEnabled) {
        h.e(appId, "appId");

        final m.b builder = new m.b();
        h.e(builder, "$receiver");
        builder.c = isPersistenceEnabled;
        final m configs = builder.a();
        h.b(configs, "builder.build()");
        FirebaseFirestore db = c.h.b.e.a.H(c.h.e.f0.a.a);
        synchronized (db.b) {
            c.h.b.e.a.r(configs, "Provided settings must not be null.");
            // Once db.h is non-null, only settings equal to the current ones are accepted. Any
            // other change throws instead of being applied.
            if (db.h != null && !db.g.equals(configs)) {
                throw new IllegalStateException("FirebaseFirestore has already been started and its settings can no longer be changed. You can only call setFirestoreSettings() before calling any other methods on a FirebaseFirestore object.");
            }
            db.g = configs;
        }

        // These fields are static, so the values set here apply to every later collection() call.
        FirestoreHelper fh = FirestoreHelper.instance;
        h.e(appId, "appId");
        fh.appId = appId;
        fh.debugEnabled = isDebugEnabled;

        return this;
    }

    public final SettingsConfigurer setFetchInterval(long interval, Integer version, boolean isDebugEnabled) {
        RemoteConfigFetcher rcf = RemoteConfigFetcher.instance;
        final k.b builder = new k.b();
        h.e(builder, "$receiver");
        // In debug mode the caller's interval is replaced, so the negative check below only
        // matters when debug is off.
        if (isDebugEnabled) {
            interval = 60L; // 1 minute for debugging
        }
        if (interval < 0L) {
            throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + interval
                    + " is an invalid argument");
        }
        builder.a = interval;

        final k configs = new k(builder, null);
        h.b(configs, "builder.build()");
        f remoteConfig = RemoteConfigFetcher.remoteConfig;
        c.h.b.d.b.a.d(remoteConfig.c, new c.h.e.i0.e_2(remoteConfig, configs));

        return this;
    }
}
