/*
 * Passes the exception to u.c.b0.a.n and hands the result, wrapped in y.g, to the continuation's e
 * method.
 */
package app.contest.callbacks;

public final class ResumeOnFailureA implements c.h.b.d.l.f {

    public final y.q.b.l continuation;

    public ResumeOnFailureA(y.q.b.l continuation) {
        this.continuation = continuation;
    }

    @Override // c.h.b.d.l.f
    public final void c(Exception ex) {
        this.continuation.e(new y.g<>(u.c.b0.a.n(ex)));
    }
}
