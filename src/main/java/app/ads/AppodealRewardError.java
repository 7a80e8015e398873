/*
 * Bridges Appodeal rewarded-video statuses to a suspended coroutine. Every status reaches the
 * status callback, and the first one that arrives while the continuation is still active resumes
 * it.
 */
package app.ads;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;

import y.l;
import y.q.b.p_2;
import y.q.c.h;
import y.q.c.i;

public final class AppodealRewardError extends i implements p_2<AdManager.AdStatus, Integer, l> {
    public final CancellableContinuation $listener;
    public final AdManager.AdStatus.StatusCallback $statusCallback;

    public AppodealRewardError(CancellableContinuation listener, AdManager adManager, AdManager.AdStatus.StatusCallback statusCallback) {
        super(2);
        this.$listener = listener;
        this.$statusCallback = statusCallback;
    }

    @Override
    public Object d(Object status, Object code) {
        AdManager.AdStatus status2 = (AdManager.AdStatus) status;
        Integer num = (Integer) code;
        h.e(status2, "status");
        this.$statusCallback.onStatusChanged(status2);
        // Once the continuation has resumed or been cancelled, later statuses stop here, after the
        // status callback has seen them.
        if (!this.$listener.isActive()) {
            return l.a;
        }
        // Codes are printed with an APPODEAL_RWD_ERROR prefix and handed to withCode before
        // resuming.
        if (num != null) {
            String stringBuilder = "APPODEAL_RWD_ERROR: " + num;
            System.out.println(stringBuilder);
            Continuation listener = this.$listener;
            status2.withCode(num);
            listener.resumeWith(status2);
        } else {
            this.$listener.resumeWith(status2);
        }
        return l.a;
    }
}
