/*
 * Forwards a failed task's exception to the continuation's e method, wrapped first by u.c.b0.a.n
 * and then in a new y.g.
 */
package app.contest.callbacks;

import com.google.android.gms.tasks.OnFailureListener;

/** Resumes the continuation with a failed result. */
public final class FailureResumerB implements OnFailureListener {
    public final y.q.b.l continuation;

    @Override
    public final void onFailure(Exception exception) {
        this.continuation.e(new y.g<>(u.c.b0.a.n(exception)));
    }

    public FailureResumerB(y.q.b.l continuation) {
        this.continuation = continuation;
    }
}
