// Stand-in for kotlin.jvm.internal.Lambda: a plain base, since the real generic one clashes with raw `extends i` plus typed `implements l<P, R>`.
package y.q.c;

public abstract class i implements java.io.Serializable {
    private final int arity;

    public i(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
