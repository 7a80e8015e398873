/*
 * Declares a single getValue accessor, implemented by the lazy holder y.h.
 */
package y;

public interface c_2<T> {
    T getValue();
}
