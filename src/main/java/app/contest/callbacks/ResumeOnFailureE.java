/*
 * Failure listener registered by ContestUserRepository.saveContestUser; wraps u.c.b0.a.n of the
 * exception in y.g for response.
 */
package app.contest.callbacks;

public final class ResumeOnFailureE implements c.h.b.d.l.f {

    public final y.q.b.l continuation;

    public ResumeOnFailureE(y.q.b.l continuation) {
        this.continuation = continuation;
    }

    @Override // c.h.b.d.l.f
    public final void c(Exception it) {
        this.continuation.e(new y.g<>(u.c.b0.a.n(it)));
    }
}
