/*
 * Shared stateless callback passed to setCoins after an hourly grant; it unwraps the result
 * through ResultBox.valueOf and returns y.l.a.
 */
package app.text;

import y.g;
import y.q.b.l;
import y.q.c.i;

public final class CoinSyncCallback extends i implements l<kotlin.Result<kotlin.Unit>, kotlin.Unit> {
    public static final CoinSyncCallback INSTANCE = new CoinSyncCallback();

    @Override
    public Object e(Object o) {
        Object value = app.util.ResultBox.valueOf(o);
        return y.l.a;
    }

    public CoinSyncCallback() {
        super(1);
    }
}
