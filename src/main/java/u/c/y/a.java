package u.c.y;

import u.c.a0.j.d;
import u.c.e_2;
import u.c.w.b;

public abstract
class a<T>
extends e_2<T>
{
    public abstract
    void g(
        u.c.z.d<? super b> observer
    );

    /**
     * Passes a new {@link d} to {@link #g} and returns the value held in its {@code j} field afterwards.
     *
     * @return the value of the subscriber's {@code j} field.
     */
    public final
    b f()
    {
        d subscriber = new d();
        // The j field is read only after g returns, so later writes to it are not seen.
        g(subscriber);
        return subscriber.j;
    }
}
