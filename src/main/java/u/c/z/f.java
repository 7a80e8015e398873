package u.c.z;

/**
 * A single-method callback that tests a value and returns the result.
 *
 * @param <T> the generic type for which the receiving callback is defined.
 */
public
interface f<T> extends io.reactivex.functions.Predicate<T>
{
    /**
     * Tests the given value.
     *
     * @param data the data supplied to the receiving callback.
     *
     * @return the result of the test.
     */
    boolean a(
        T data
    );
    @Override default boolean test(T data) { return a(data); }
}
