/*
 * Implements y.q.b.l by ignoring its argument, invoking the stored Kotlin Function1 with
 * kotlin.Unit and returning y.l.a. Modes 0 and 1 behave the same, and any other mode throws
 * NullPointerException. The callback is cast on every call, so a wrong type fails only at that
 * point.
 */
package app.claim.ui;

public final class DismissCallbackWrapper extends y.q.c.i implements y.q.b.l<c.a.a.d, y.l> {
    public final int mode;
    public final Object callback;

    @Override
    public Object e(Object it) {
        int mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                throw null;
            }
            ((kotlin.jvm.functions.Function1) callback).invoke(kotlin.Unit.INSTANCE);
            return y.l.a;
        }
        ((kotlin.jvm.functions.Function1) callback).invoke(kotlin.Unit.INSTANCE);
        return y.l.a;
    }

    public DismissCallbackWrapper(int n, Object onDismiss) {
        super(1);
        this.mode = n;
        callback = onDismiss;
    }
}
