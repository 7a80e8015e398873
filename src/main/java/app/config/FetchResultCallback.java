/*
 * Handles the outcome of a Remote Config fetch. On success it records the Boolean in
 * RemoteConfigFetcher and answers the caller with the value for the stored key; on failure it
 * forwards the exception.
 */
package app.config;

import y.g;
import y.q.b.l;
import y.q.c.i;

public final class FetchResultCallback extends i implements l<g<? extends Boolean>, y.l> {
    public final l response;
    public final String key;

    @Override
    public Object e(Object o) { g<? extends Boolean> result = (g<? extends Boolean>) o;
        Object bool = result.j;
        // A payload that is a g.a carries a failure; any other payload is the Boolean delivered by
        // BooleanSuccessListener.
        if (!(bool instanceof g.a)) {
            boolean activated = (Boolean) bool;
            RemoteConfigFetcher fetcher = RemoteConfigFetcher.instance;
            // This shared flag steers later lookups: once it is true, fetchValue reads values
            // directly instead of fetching again.
            RemoteConfigFetcher.activated = activated;
            com.google.firebase.remoteconfig.FirebaseRemoteConfigValue value = RemoteConfigFetcher.remoteConfig.getValue(this.key);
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
