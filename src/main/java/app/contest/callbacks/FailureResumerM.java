/*
 * Turns a failed task's exception into u.c.b0.a.n(exception), wraps it in a new y.g, and passes it
 * to e.
 */
package app.contest.callbacks;

import com.google.android.gms.tasks.OnFailureListener;

/** Resumes the continuation with a failed result. */
public final class FailureResumerM implements OnFailureListener {
    public final y.q.b.l continuation;

    @Override
    public final void onFailure(Exception exception) {
        this.continuation.e(new y.g<>(u.c.b0.a.n(exception)));
    }

    public FailureResumerM(y.q.b.l continuation) {
        this.continuation = continuation;
    }
}
