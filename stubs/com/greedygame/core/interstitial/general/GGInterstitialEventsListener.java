// Stand-in for the GreedyGame SDK X ad SDK (not served): interstitial events.
package com.greedygame.core.interstitial.general;

import com.greedygame.core.adview.modals.AdRequestErrors;

public interface GGInterstitialEventsListener {
    void onAdLoaded();

    void onAdLoadFailed(AdRequestErrors cause);

    void onAdOpened();

    void onAdClosed();

    void onAdLeftApplication();
}
