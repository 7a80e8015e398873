package app.text;

import y.g;
import y.q.b.l;
import y.q.c.i;

public final class CoinSyncCallback extends i implements l<g<? extends y.l>, y.l> {
    public static final CoinSyncCallback INSTANCE = new CoinSyncCallback();

    @Override
    public Object e(Object o) {
        Object value = ((g)o).j;
        return y.l.a;
    }

    public CoinSyncCallback() {
        super(1);
    }
}
