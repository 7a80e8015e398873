/*
 * Calls the continuation's e method with y.g wrapping u.c.b0.a.n's result for the exception it
 * receives.
 */
package app.contest.callbacks;

public final class ResumeOnFailureF implements c.h.b.d.l.f {

    public final y.q.b.l continuation;

    public ResumeOnFailureF(y.q.b.l continuation) {
        this.continuation = continuation;
    }

    @Override // c.h.b.d.l.f
    public final void c(Exception it) {
        this.continuation.e(new y.g<>(u.c.b0.a.n(it)));
    }
}
