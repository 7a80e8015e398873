/*
 * Reports a finished write by handing the stored callback a y.g wrapping y.l.a, ignoring the
 * task's own result.
 */
package app.config;

import c.h.b.d.l.g;

import y.q.b.l;

public final class WriteSuccessListener<TResult> implements g {
    public final l response;

    @Override
    public void onSuccess(Object o) {
        l callback = this.response;
        callback.e(new y.g<>(y.l.a));
    }

    public WriteSuccessListener(l response) {
        this.response = response;
    }
}
