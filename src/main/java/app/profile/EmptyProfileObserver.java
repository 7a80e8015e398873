/*
 * Accepts a y.g result, reads its j field and returns y.l.a without changing any state; a single
 * shared instance is built statically.
 */
package app.profile;

import y.q.b.l;
import y.q.c.i;

public final class EmptyProfileObserver extends i implements l {
    public static final EmptyProfileObserver instance;

    @Override
    public Object e(Object o) {
        Object profileCloud = ((y.g)o).j;
        return y.l.a;
    }

    public EmptyProfileObserver() {
        super(1);
    }

    static {
        instance = new EmptyProfileObserver();
    }
}
