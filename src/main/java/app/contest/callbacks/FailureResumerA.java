package app.contest.callbacks;

import com.google.android.gms.tasks.OnFailureListener;

/** Resumes the continuation with a failed result. */
public final class FailureResumerA implements OnFailureListener {
    public final y.q.b.l continuation;

    /**
     * Passes the task's exception on without logging or mapping it; the continuation decides how
     * to handle it.
     */
    @Override
    public final void onFailure(Exception exception) {
        this.continuation.e(new y.g<>(u.c.b0.a.n(exception)));
    }

    public FailureResumerA(y.q.b.l continuation) {
        this.continuation = continuation;
    }
}
