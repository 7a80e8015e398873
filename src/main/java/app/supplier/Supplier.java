/*
 * Generic single-method source: get returns a value of type T on each call.
 */
package app.supplier;

public interface Supplier<T> {
    T get();
}
