// Stand-in name for kotlin.reflect.KProperty: type only, the one call site passes null.
package y.u;

public interface g<V> extends kotlin.reflect.KProperty<V> {
}
