/*
 * Turns each (status, code) call from the AdMob rewarded flow into a resumption of a suspended
 * coroutine. The status callback hears every status, even after the coroutine has resumed or been
 * cancelled.
 */
package app.ads;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;

import y.l;
import y.q.b.p_2;
import y.q.c.h;
import y.q.c.i;

/**
 * Status callback for the AdMob rewarded flow. Every status goes to the status callback first, and
 * the first status then resumes the listener.
 */
public final class AdMobRewardError extends i implements p_2<AdManager.AdStatus, Integer, l> {
    public final CancellableContinuation $listener;
    public final AdManager.AdStatus.StatusCallback $statusCallback;

    public AdMobRewardError(CancellableContinuation listener, AdManager adManager, String adId, AdManager.AdStatus.StatusCallback statusCallback) {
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
        // A non-null code is printed with an AD_MOB_RWD_ERROR prefix and passed to withCode before
        // the status is resumed.
        if (num != null) {
            String stringBuilder = "AD_MOB_RWD_ERROR: " + num;
            System.out.println(stringBuilder);
            Continuation listener = this.$listener;
            status2.withCode(num);
            // Because of the isActive guard, only the first status resumes the coroutine. For
            // OPENED, REWARDED, CLOSED, only OPENED resumes it, and the other two reach just the
            // status callback.
            if (this.$listener.isActive()) {
                listener.resumeWith(status2);
            }
        } else if (this.$listener.isActive()) {
            this.$listener.resumeWith(status2);
        }
        return l.a;
    }
}
