package app.ads.unit;

import app.ads.interstitial.InterstitialAdListener;
import app.ads.listener.InterstitialEventsListener;
import app.debug.log.DebugLog;

import com.greedygame.core.adview.modals.AdRequestErrors;
import com.greedygame.core.adview.modals.UnitConfig;

/**
 * Base of an ad format: loads ads for its unit, and follows the network.
 */
public abstract class AdBase {
    public boolean adLoaded;

    public abstract void loadAd(InterstitialEventsListener eventsListener);

    public abstract UnitConfig getUnitConfig();

    public abstract void onNetworkConnected();

    public abstract void onNetworkDisconnected();

    public final void markAdLoaded() {
        adLoaded = true;
    }

    /**
     * A load before the SDK has started fails at once.
     */
    public final void onSdkNotInitialized(InterstitialEventsListener eventsListener) {
        DebugLog.logError("AdBase", "SDK is not initialized. Rejecting load for " + getUnitConfig().m);
        if (eventsListener instanceof InterstitialAdListener) {
            ((InterstitialAdListener) eventsListener).onAdFailedToLoad(AdRequestErrors.SDK_NOT_INITIALIZED);
        }
    }
}
