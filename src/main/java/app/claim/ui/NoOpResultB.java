package app.claim.ui;

// Ignores the result of the coin update
public final class NoOpResultB extends y.q.c.i implements y.q.b.l<y.g<? extends y.l>, y.l> {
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
