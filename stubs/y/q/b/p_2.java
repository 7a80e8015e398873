// Stand-in name for kotlin.jvm.functions.Function2: bridges the real invoke(p1, p2) to the obfuscated d(p1, p2).
package y.q.b;

public interface p_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    Object d(Object p1, Object p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return (R) d(p1, p2);
    }
}
