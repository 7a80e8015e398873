/*
 * Works the same way as NoOpResultA: e discards the Result and returns y.l.a. A single INSTANCE is
 * created in the static initializer and reused by OffersAdListener.
 */
package app.claim.ui;

// Ignores the result of the coin update
public final class NoOpResultB extends y.q.c.i implements y.q.b.l<kotlin.Result<kotlin.Unit>, kotlin.Unit> {
    public static final NoOpResultB INSTANCE;

    @Override
    public Object e(Object result) {
        return y.l.a;
    }

    public NoOpResultB() {
        super(1);
    }

    static {
        INSTANCE = new NoOpResultB();
    }
}
