// Stand-in name for kotlin.jvm.functions.Function1: bridges the real invoke(p) to the obfuscated e(p).
package y.q.b;

public interface l<P, R> extends kotlin.jvm.functions.Function1<P, R> {
    Object e(Object p);

    @Override
    default R invoke(P p) {
        return (R) e(p);
    }
}
