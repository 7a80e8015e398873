/*
 * Reacts to the statuses of an ad request by ordinal: ordinal 1 cancels the pending runnable on
 * the handler, while ordinals 2 and 5 call onReady on the show handler. Any other ordinal does
 * nothing, and the code is used only for printing.
 */
package app.ads;

import android.os.Handler;

import y.l;
import y.q.b.p_2;
import y.q.c.h;
import y.q.c.i;

public final class SdkxStatusHandler extends i implements p_2<AdManager.AdStatus, Integer, l> {
    public final AdManager.ShowHandler $callback;
    public final Handler $handler;
    public final Runnable $runnable;

    public SdkxStatusHandler(AdManager.ShowHandler showHandler, Handler handler, Runnable runnable) {
        super(2);
        this.$callback = showHandler;
        this.$handler = handler;
        this.$runnable = runnable;
    }

    @Override
    public Object d(Object status, Object code) {
        AdManager.AdStatus status2 = (AdManager.AdStatus) status;
        Integer num = (Integer) code;
        h.e(status2, "status");
        int ordinal = status2.ordinal();
        if (ordinal == 1) {
            // Removing the runnable stops it from running if it is still queued on the handler.
            this.$handler.removeCallbacks(this.$runnable);
        } else if (ordinal == 2) {
            // The code may be null, which prints as null.
            String stringBuilder = "SDKX FAILED TO LOAD:" + num;
            System.out.println(stringBuilder);
            AdManager.ShowHandler showHandler = this.$callback;
            if (showHandler != null) {
                showHandler.onReady();
            }
        } else if (ordinal == 5) {
            AdManager.ShowHandler showHandler2 = this.$callback;
            if (showHandler2 != null) {
                showHandler2.onReady();
            }
        }
        return l.a;
    }
}
