/*
 * Sends y.l.a to the held callback regardless of the input and returns it, discarding the
 * callback's own return value.
 */
package app.quiz.option;

import y.q.b.l;
import y.q.c.h;
import y.q.c.i;

public final class ResultCallback extends i implements l {
    public final l callback;

    @Override
    public Object e(Object o) {
        h.e(o, "it");
        l callback = this.callback;
        y.l unit = y.l.a;
        callback.e(unit);
        return unit;
    }

    public ResultCallback(l callback) {
        super(1);
        this.callback = callback;
    }
}
