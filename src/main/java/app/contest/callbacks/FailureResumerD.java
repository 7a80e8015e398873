/*
 * Passes the exception of a failed task to the stored continuation: u.c.b0.a.n(exception) is
 * placed in a new y.g for e.
 */
package app.contest.callbacks;

import com.google.android.gms.tasks.OnFailureListener;

/** Resumes the continuation with a failed result. */
public final class FailureResumerD implements OnFailureListener {
    public final y.q.b.l continuation;

    @Override
    public final void onFailure(Exception exception) {
        this.continuation.e(new y.g<>(u.c.b0.a.n(exception)));
    }

    public FailureResumerD(y.q.b.l continuation) {
        this.continuation = continuation;
    }
}
