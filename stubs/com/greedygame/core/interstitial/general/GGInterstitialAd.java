// Stand-in for the GreedyGame SDK X ad SDK (not served): an interstitial that never loads; loadAd reports NO_FILL, show() has nothing to show.
package com.greedygame.core.interstitial.general;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.greedygame.core.adview.modals.AdRequestErrors;

public final class GGInterstitialAd {
    private final Context context;
    private final String unitId;
    private GGInterstitialEventsListener listener;

    public GGInterstitialAd(Context context, String unitId) {
        this.context = context;
        this.unitId = unitId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void loadAd(GGInterstitialEventsListener listener) {
        this.listener = listener;
        AdRequestErrors cause = unitId == null || unitId.isEmpty() ? AdRequestErrors.EMPTY_UNIT_ID : AdRequestErrors.NO_FILL;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoadFailed(cause));
        }
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
        Log.d("GGInterstitialAd", "No ad loaded for " + unitId + ". Cannot show ad");
    }

    public void destroy() {
        this.listener = null;
    }
}
