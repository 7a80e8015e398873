/*
 * Implements y.q.b.l by calling the stored y.q.b.l's e with y.l.a, ignoring its own argument and
 * returning y.l.a. Modes 0 and 1 act the same, and any other mode throws NullPointerException.
 */
package app.claim.ui;

public final class ResumeCallbackWrapper extends y.q.c.i implements y.q.b.l<c.a.a.d, y.l> {
    public final int mode;
    public final Object callback;

    @Override
    public Object e(Object it) {
        int mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                throw null;
            }
            ((y.q.b.l) callback).e(y.l.a);
            return y.l.a;
        }
        ((y.q.b.l) callback).e(y.l.a);
        return y.l.a;
    }

    public ResumeCallbackWrapper(int n, Object onDialogClose) {
        super(1);
        this.mode = n;
        callback = onDialogClose;
    }
}
