/*
 * Failure path for a task: the exception reaches the continuation's e through u.c.b0.a.n and a new
 * y.g.
 */
package app.contest.callbacks;

import com.google.android.gms.tasks.OnFailureListener;

/** Resumes the continuation with a failed result. */
public final class FailureResumerO implements OnFailureListener {
    public final y.q.b.l continuation;

    @Override
    public final void onFailure(Exception exception) {
        this.continuation.e(new y.g<>(u.c.b0.a.n(exception)));
    }

    public FailureResumerO(y.q.b.l continuation) {
        this.continuation = continuation;
    }
}
