/*
 * Success listener registered by saveContestUser; discards the result and calls response with y.g
 * wrapping y.l.a.
 */
package app.contest.callbacks;

public final class ResumeOnSuccessE<TResult> implements c.h.b.d.l.g {

    public final y.q.b.l continuation;

    public ResumeOnSuccessE(y.q.b.l continuation) {
        this.continuation = continuation;
    }

    @Override // c.h.b.d.l.g
    public final void onSuccess(Object result) {
        this.continuation.e(new y.g<>(y.l.a));
    }
}
