/*
 * Receives the ad loading lifecycle callbacks (loaded, load failed, UI opened and closed, ready
 * for refresh) and only prints a fixed line to standard output for each. The failure cause is not
 * printed, and no state is kept.
 */
package app.quiz.base;

import com.greedygame.core.adview.interfaces.AdLoadCallback;
import com.greedygame.core.adview.modals.AdRequestErrors;

public final class AdEventLogger implements AdLoadCallback {
    @Override
    public void onUiiClosed() {
        System.out.println("ON AD UII Closed");

    }

    @Override
    public void onAdLoadFailed(AdRequestErrors cause) {
        System.out.println("ON AD LOAD ERROR ....");
    }

    @Override
    public void onAdLoaded() {
        System.out.println("ON AD LOADED.....");
    }

    @Override
    public void onUiiOpened() {
        System.out.println("ON AD UII Opened");

    }

    @Override
    public void onReadyForRefresh() {
        System.out.println("ON AD Ready for refresh");

    }
}
