/*
 * Count-down timer owned by an ad unit controller that triggers an ad refresh when it runs out. On
 * finish it detaches itself from the controller, logs the current ad id and refresh policy, then
 * calls refreshAd.
 */
package app.ads.unit;

import ad.model.AdWrapper;
import app.core.PausableTimer;
import app.debug.log.DebugLog;

import com.greedygame.core.network.model.responses.Ad;

public final class RefreshTimer extends PausableTimer {
    public final AdUnitController controller;

    @Override
    public void onFinish() {
        String adId = null;

        // The timer has finished, so the controller no longer holds it
        controller.timer = null;

        AdWrapper adContainer = controller.getAdContainer();
        if (adContainer != null) {
            Ad ad = adContainer.ad;
            if (ad != null) {
                adId = ad.k;
            }
        }
        DebugLog.logVerbose("PausableCountDownTimer", "Timer Finished " + adId + " Refresh Policy " + controller.refreshPolicy);
        // The controller's timer field is cleared before refreshAd runs.
        controller.refreshAd();
    }

    public RefreshTimer(AdUnitController controller, long millisInFuture, long interval) {
        super(millisInFuture, interval);
        this.controller = controller;
    }

    @Override
    public void onTick(long millis) {}
}
