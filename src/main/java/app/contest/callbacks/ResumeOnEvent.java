package app.contest.callbacks;

import app.contest.model.UserCloud;

public final class ResumeOnEvent<T> implements c.h.e.y.h {

    public final y.q.b.l continuation;

    public ResumeOnEvent(y.q.b.l continuation) {
        this.continuation = continuation;
    }

    @Override // c.h.e.y.h
    public final void a(Object value, c.h.e.y.l error) {
        c.h.e.y.g snapshot = (c.h.e.y.g) value;
        if (error != null) {
            this.continuation.e(new y.g<>(u.c.b0.a.n(error)));
        }
        if (snapshot != null) {
            this.continuation.e(new y.g<>(snapshot.c(UserCloud.class)));
        } else {
            this.continuation.e(new y.g<>(null));
        }
    }
}
