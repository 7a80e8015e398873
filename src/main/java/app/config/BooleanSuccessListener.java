/*
 * Casts each successful task result to Boolean and hands it, wrapped in a y.g result, to the
 * stored callback.
 */
package app.config;

import c.h.b.d.l.g;

import y.q.b.l;

public final class BooleanSuccessListener<TResult> implements g {
    public final l callback;

    @Override
    public void onSuccess(Object o) {
        Boolean value = (Boolean) o;
        this.callback.e(new y.g<>(value));
    }

    public BooleanSuccessListener(l callback) {
        this.callback = callback;
    }
}
