/*
 * Logs a failed task's exception with Log.w under "USER_DAO" before calling e, so the warning is
 * written even if the continuation throws.
 */
package app.contest.callbacks;

import android.util.Log;
import com.google.android.gms.tasks.OnFailureListener;

/** Logs the failure and resumes the continuation with it. */
public final class LogFailureResumerB implements OnFailureListener {
    public final y.q.b.l continuation;

    @Override
    public final void onFailure(Exception exception) {
        Log.w("USER_DAO", "Error getting user cashdocument: ", exception);
        this.continuation.e(new y.g<>(u.c.b0.a.n(exception)));
    }

    public LogFailureResumerB(y.q.b.l continuation) {
        this.continuation = continuation;
    }
}
