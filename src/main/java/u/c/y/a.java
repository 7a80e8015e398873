package u.c.y;

import io.reactivex.internal.util.ConnectConsumer;
import io.reactivex.disposables.Disposable;

public abstract
class a<T>
extends io.reactivex.Flowable<T>
{
    public abstract
    void g(
        io.reactivex.functions.Consumer<? super Disposable> observer
    );

    /**
     * Passes a new {@link d} to {@link #g} and returns the value held in its {@code j} field afterwards.
     *
     * @return the value of the subscriber's {@code j} field.
     */
    public final
    Disposable f()
    {
        ConnectConsumer subscriber = new ConnectConsumer();
        // The j field is read only after g returns, so later writes to it are not seen.
        g(subscriber);
        return subscriber.disposable;
    }
}
