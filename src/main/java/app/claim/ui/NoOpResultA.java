/*
 * e returns y.l.a without reading its argument. One INSTANCE is built when the class loads, and
 * OffersAdListener passes that instance to addCoins.
 */
package app.claim.ui;

// Ignores the result of the coin update
public final class NoOpResultA extends y.q.c.i implements y.q.b.l<kotlin.Result<kotlin.Unit>, kotlin.Unit> {
    @Override
    public Object e(Object result) {
        return y.l.a;
    }

    public static final NoOpResultA INSTANCE;

    public NoOpResultA() {
        super(1);
    }

    static {
        INSTANCE = new NoOpResultA();
    }
}
