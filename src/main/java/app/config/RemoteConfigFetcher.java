package app.config;

import c.h.e.i0.f;
import c.h.e.i0.o_2;
import c.h.e.i0.q.k;

import y.g;
import y.q.b.l;
import y.q.c.h;

public final class RemoteConfigFetcher {
    public static boolean activated = false;
    public static final f remoteConfig;
    public static final RemoteConfigFetcher instance = new RemoteConfigFetcher();

    public final void fetchValue(String key, l<? super g<? extends c.h.e.i0.l>, y.l> response) {
        h.e(key, "key");
        h.e(response, "response");
        // Once a fetch has reported activation, values are read directly. Until then, every call
        // fetches first and answers from the callback.
        if (activated) {
            c.h.e.i0.l value = c.h.e.b0.f0.h.H(remoteConfig, key);
            response.e(new g<>(value));
        } else {
            FetchResultCallback frc = new FetchResultCallback(response, key);
            f rc = remoteConfig;
            k fetchHandler = rc.g;
            long cinterval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds", k.i);

            // fetch with the stored minimum interval; the listeners receive the Boolean result
            fetchHandler.e.b().j(fetchHandler.c_4, new c.h.e.i0.q.g(fetchHandler, cinterval)).q(c.h.e.i0.d.a_4)
                    .r(rc.c, new c.h.e.i0.b(rc)).f(new BooleanSuccessListener<>(frc)).d(new ErrorListener(frc));
        }
    }

    static {
        // Runs once at class load. remoteConfig is final and shared by every caller, including
        // SettingsConfigurer.setFetchInterval.
        c.h.e.d app = c.h.e.d.c();
        app.a();

        f config = app.d_4.a(o_2.class).c();
        h.b(config, "FirebaseRemoteConfig.getInstance()");
        remoteConfig = config;
    }
}
