package app.text;

import y.g;
import y.q.b.l;
import y.q.c.i;

public final class HourlyCoinCallback extends i implements l<g<? extends y.l>, y.l> {
    public static final HourlyCoinCallback INSTANCE = new HourlyCoinCallback();

    @Override
    public Object e(Object o) {
        Object value = ((g)o).j;
        return y.l.a;
    }

    public HourlyCoinCallback() {
        super(1);
    }
}
