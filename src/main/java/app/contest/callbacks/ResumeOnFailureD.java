/*
 * Wraps u.c.b0.a.n of the exception in y.g and passes it to a Kotlin Function1 continuation
 * through its invoke method.
 */
package app.contest.callbacks;

public final class ResumeOnFailureD implements c.h.b.d.l.f {

    public final kotlin.jvm.functions.Function1 continuation;

    public ResumeOnFailureD(kotlin.jvm.functions.Function1 continuation) {
        this.continuation = continuation;
    }

    @Override // c.h.b.d.l.f
    public final void c(Exception it) {
        this.continuation.invoke(new y.g<>(u.c.b0.a.n(it)));
    }
}
