/*
 * Handles task failure by giving the continuation's e one new y.g holding the result of u.c.b0.a.n
 * on the exception.
 */
package app.contest.callbacks;

import com.google.android.gms.tasks.OnFailureListener;

/** Resumes the continuation with a failed result. */
public final class FailureResumerH implements OnFailureListener {
    public final y.q.b.l continuation;

    @Override
    public final void onFailure(Exception exception) {
        this.continuation.e(new y.g<>(u.c.b0.a.n(exception)));
    }

    public FailureResumerH(y.q.b.l continuation) {
        this.continuation = continuation;
    }
}
