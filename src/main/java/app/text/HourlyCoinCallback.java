/*
 * Shared stateless callback passed to setCoins by regenerateCoins after its 500-coin top-up; it
 * unwraps the result with ResultBox.valueOf and returns y.l.a.
 */
package app.text;

import y.g;
import y.q.b.l;
import y.q.c.i;

public final class HourlyCoinCallback extends i implements l<kotlin.Result<kotlin.Unit>, kotlin.Unit> {
    public static final HourlyCoinCallback INSTANCE = new HourlyCoinCallback();

    @Override
    public Object e(Object o) {
        Object value = app.util.ResultBox.valueOf(o);
        return y.l.a;
    }

    public HourlyCoinCallback() {
        super(1);
    }
}
