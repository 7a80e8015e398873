// Stand-in name for kotlin.jvm.functions.Function0: bridges the real invoke() to the obfuscated a().
package y.q.b;

public interface a<R> extends kotlin.jvm.functions.Function0<R> {
    Object a();

    @Override
    default R invoke() {
        return (R) a();
    }
}
