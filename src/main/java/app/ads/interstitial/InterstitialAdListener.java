package app.ads.interstitial;

import app.ads.listener.InterstitialEventsListener;

import com.greedygame.core.adview.modals.AdRequestErrors;

/**
 * The events of an interstitial, from its load to its close.
 */
public interface InterstitialAdListener extends InterstitialEventsListener {
    void onAdLoaded();

    void onAdFailedToLoad(AdRequestErrors error);

    void onAdOpened();

    void onAdClosed();

    void onAdLeftApplication();
}
