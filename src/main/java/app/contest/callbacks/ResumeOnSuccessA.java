/*
 * Ignores the task result and always hands the continuation's e method y.g wrapping y.l.a,
 * whatever the result was.
 */
package app.contest.callbacks;

public final class ResumeOnSuccessA<TResult> implements c.h.b.d.l.g {

    public final y.q.b.l continuation;

    public ResumeOnSuccessA(y.q.b.l continuation) {
        this.continuation = continuation;
    }

    @Override // c.h.b.d.l.g
    public final void onSuccess(Object result) {
        this.continuation.e(new y.g<>(y.l.a));
    }
}
