// Stand-in for the GreedyGame SDK X ad SDK (not served): an interstitial whose load runs through the tree's InterstitialAdImpl and AdUnitController; with no ad server each load ends in NO_FILL, and show() has nothing to show.
package com.greedygame.core.interstitial.general;

import android.content.Context;
import android.util.Log;

import ads.interstitial.InterstitialAdImpl;
import app.ads.interstitial.InterstitialAdListener;
import com.greedygame.core.adview.modals.AdRequestErrors;

public final class GGInterstitialAd {
    private final String unitId;
    private final InterstitialAdImpl impl = new InterstitialAdImpl();

    public GGInterstitialAd(Context context, String unitId) {
        this.unitId = unitId;
        impl.setAdUnitId(unitId == null ? "" : unitId);
    }

    public String getUnitId() {
        return unitId;
    }

    public void loadAd(GGInterstitialEventsListener listener) {
        impl.loadAd(new InterstitialAdListener() {
            @Override
            public void onAdLoaded() {
                listener.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(AdRequestErrors error) {
                listener.onAdLoadFailed(error);
            }

            @Override
            public void onAdOpened() {
                listener.onAdOpened();
            }

            @Override
            public void onAdClosed() {
                listener.onAdClosed();
            }

            @Override
            public void onAdLeftApplication() {
                listener.onAdLeftApplication();
            }
        });
    }

    public boolean isAdLoaded() {
        return impl.adLoaded;
    }

    public void show() {
        Log.d("GGInterstitialAd", "No ad loaded for " + unitId + ". Cannot show ad");
    }

    public void destroy() {
        impl.detachObservers();
    }
}
