/*
 * Discards the task result and invokes a Kotlin Function1 continuation with y.g wrapping y.l.a, so
 * the result value never reaches it.
 */
package app.contest.callbacks;

public final class ResumeOnSuccessB<TResult> implements c.h.b.d.l.g {

    public final kotlin.jvm.functions.Function1 continuation;

    public ResumeOnSuccessB(kotlin.jvm.functions.Function1 continuation) {
        this.continuation = continuation;
    }

    @Override // c.h.b.d.l.g
    public final void onSuccess(Object result) {
        this.continuation.invoke(new y.g<>(y.l.a));
    }
}
