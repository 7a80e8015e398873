package app.config;

import c.h.e.b0.f0.h;

import y.g;
import y.q.b.l;
import y.q.c.i;

public final class FetchResultCallback extends i implements l<g<? extends Boolean>, y.l> {
    public final l response;
    public final String key;

    @Override
    public y.l e(g<? extends Boolean> result) {
        // result.j holds either the Boolean or a g.a failure. The two branches below exclude each
        // other, so response is called at most once per result.
        Object bool = result.j;
        if (!(bool instanceof g.a)) {
            boolean activated = (Boolean) bool;
            RemoteConfigFetcher fetcher = RemoteConfigFetcher.instance;
            // Stores the reported flag as is, so a false result makes later fetchValue calls fetch
            // again.
            RemoteConfigFetcher.activated = activated;
            c.h.e.i0.l value = h.H(RemoteConfigFetcher.remoteConfig, this.key);
            this.response.e(new g<>(value));
        }

        Throwable t = g.a(bool);
        if (t != null) {
            this.response.e(new g<>(u.c.b0.a.n(t)));
        }
        return y.l.a;
    }

    public FetchResultCallback(l response, String key) {
        super(1);
        this.response = response;
        this.key = key;
    }
}
