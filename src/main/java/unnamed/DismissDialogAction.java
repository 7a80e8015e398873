/*
 * Function object whose e receives a c.a.a.d and, for kinds 0 and 1 alike, calls the stored
 * Function1 with Unit and returns y.l.a; any other kind throws NullPointerException.
 */
package unnamed;

public final class DismissDialogAction extends y.q.c.i implements y.q.b.l {
    public final int kind;
    public final Object callback;

    @Override // y.q.b.l
    public final Object e(Object obj) {
        y.l result = y.l.a;
        int kind = this.kind;
        if (kind == 0) {
            y.q.c.h.e((c.a.a.d) obj, "it");
            ((kotlin.jvm.functions.Function1) this.callback).invoke(kotlin.Unit.INSTANCE);
            return result;
        } else if (kind == 1) {
            y.q.c.h.e((c.a.a.d) obj, "it");
            ((kotlin.jvm.functions.Function1) this.callback).invoke(kotlin.Unit.INSTANCE);
            return result;
        } else {
            throw null;
        }
    }

    public DismissDialogAction(int kind, Object callback) {
        super(1);
        this.kind = kind;
        this.callback = callback;
    }
}
