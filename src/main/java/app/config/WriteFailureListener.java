/*
 * Receives a failed Firestore write, passes the exception through u.c.b0.a.n and hands the result,
 * wrapped in y.g, to the stored callback.
 */
package app.config;

import c.h.b.d.l.f;

import y.g;
import y.q.b.l;
import y.q.c.h;

public final class WriteFailureListener implements f {
    public final l response;

    @Override
    public final void c(Exception it) {
        h.e(it, "it");
        l callback = this.response;
        Object failure = u.c.b0.a.n(it);
        callback.e(new g<>(failure));
    }

    public WriteFailureListener(l response) {
        this.response = response;
    }
}
