package app.contest.callbacks;

import com.google.android.gms.tasks.OnSuccessListener;

/** Resumes the continuation with Unit once the task succeeded. */
public final class VoidSuccessResumerE<TResult> implements OnSuccessListener {
    public final y.q.b.l continuation;

    public VoidSuccessResumerE(y.q.b.l continuation) {
        this.continuation = continuation;
    }

    /**
     * The task's own result is ignored, so every success resumes with the same fixed value.
     */
    @Override
    public void onSuccess(Object obj) {
        this.continuation.e(new y.g<>(y.l.a));
    }
}
