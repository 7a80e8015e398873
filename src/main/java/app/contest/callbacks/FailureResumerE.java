/*
 * When the task fails, calls e on the continuation once, with u.c.b0.a.n applied to the exception
 * and wrapped in y.g.
 */
package app.contest.callbacks;

import com.google.android.gms.tasks.OnFailureListener;

/** Resumes the continuation with a failed result. */
public final class FailureResumerE implements OnFailureListener {
    public final y.q.b.l continuation;

    @Override
    public final void onFailure(Exception exception) {
        this.continuation.e(new y.g<>(u.c.b0.a.n(exception)));
    }

    public FailureResumerE(y.q.b.l continuation) {
        this.continuation = continuation;
    }
}
