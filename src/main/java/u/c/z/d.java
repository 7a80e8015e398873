package u.c.z;

/**
 * A single-method functional callback that receives a value.
 *
 * @param <T> the generic type for which the receiving callback is defined.
 */
public
interface d<T> extends io.reactivex.functions.Consumer<T>
{
    /**
     * Receives the given value.
     *
     * @param data the data supplied to the receiving callback.
     */
    void e(
        T data
    );
    @Override default void accept(T data) { e(data); }
}
