/*
 * Receives GreedyGame ad-load events through AdLoadCallback and prints a fixed message for each
 * one to standard output; it keeps no state and passes nothing on.
 */
package app.ads;

import com.greedygame.core.adview.interfaces.AdLoadCallback;
import com.greedygame.core.adview.modals.AdRequestErrors;

import y.q.c.h;

public final class AdEventLogger implements AdLoadCallback {
    public AdEventLogger() {
    }

    @Override
    public void onAdLoaded() {
        System.out.println("ON AD LOADED.....");
    }

    @Override
    public void onAdLoadFailed(AdRequestErrors cause) {
        // The failure cause is checked here but left out of the printed message.
        h.e(cause, "cause");
        System.out.println("ON AD LOAD ERROR ....");
    }

    @Override
    public void onReadyForRefresh() {
        System.out.println("ON AD Ready for refresh");
    }

    @Override
    public void onUiiOpened() {
        System.out.println("ON AD UII Opened");
    }

    @Override
    public void onUiiClosed() {
        System.out.println("ON AD UII Closed");
    }
}
