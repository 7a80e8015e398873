package u.c.z;

/**
 * Maps a value to another value.
 *
 * @param <T> the type of the input value.
 * @param <R> the type of the data to be returned.
 */
public
interface e_2<T, R> extends io.reactivex.functions.Function<T, R>
{
    /**
     * Maps the given value and returns the result.
     *
     * @param t the input value.
     *
     * @return the mapped value.
     */
    R e(
        T t
    );
    @Override default R apply(T t) { return e(t); }

}
