/*
 * Ignores its argument and forwards y.l.a to the wrapped callback, returning that same value;
 * whatever the callback returns is dropped.
 */
package app.quiz.option;

import y.q.b.l;
import y.q.c.h;
import y.q.c.i;

public final class CallbackWrapper extends i implements l {
    public final l callback;

    @Override
    public Object e(Object o) {
        h.e(o, "it");
        l callback = this.callback;
        y.l unit = y.l.a;
        callback.e(unit);
        return unit;
    }

    public CallbackWrapper(l callback) {
        super(1);
        this.callback = callback;
    }
}
