/*
 * Receives a task failure, passes the exception through u.c.b0.a.n and hands what that returns,
 * wrapped in a y.g result, to the stored callback.
 */
package app.config;

import c.h.b.d.l.f;

import y.g;
import y.q.b.l;
import y.q.c.h;

public final class ErrorListener implements f {
    public final l callback;

    @Override
    public final void c(Exception exception) {
        h.e(exception, "it");
        l target = this.callback;
        Object failure = u.c.b0.a.n(exception);
        target.e(new g<>(failure));
    }

    public ErrorListener(l callback) {
        this.callback = callback;
    }
}
