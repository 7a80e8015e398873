/*
 * Forwards any exception to the continuation's e method as y.g wrapping what u.c.b0.a.n returns
 * for it.
 */
package app.contest.callbacks;

public final class ResumeOnFailureC implements c.h.b.d.l.f {

    public final y.q.b.l continuation;

    public ResumeOnFailureC(y.q.b.l continuation) {
        this.continuation = continuation;
    }

    @Override // c.h.b.d.l.f
    public final void c(Exception it) {
        this.continuation.e(new y.g<>(u.c.b0.a.n(it)));
    }
}
