/*
 * Initialises the GreedyGame SDK once, then loads interstitials on demand. It shows each ad on its
 * first load and reports load, open, close and failure to a (status, code) callback. The loaded
 * flag belongs to the instance and every loadAd call clears it, so it guards showing across
 * repeated load events of the current request. Only failures carry a code.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.greedygame.core.AppConfig;
import com.greedygame.core.GreedyGameAds;
import com.greedygame.core.adview.modals.AdRequestErrors;
import com.greedygame.core.interstitial.general.GGInterstitialAd;
import com.greedygame.core.interstitial.general.GGInterstitialEventsListener;

import y.l;
import y.q.b.p_2;
import y.q.c.h;

public final class GreedyGameInterstitial {
    /**
     * False from each loadAd call until the first onAdLoaded of that request shows the ad.
     */
    public boolean loaded;
    public final Context context;
    public final boolean debugEnabled;

    public GreedyGameInterstitial(Context context, String appId, boolean debugEnabled) {
        h.e(context, "context");
        h.e(appId, "appId");
        this.context = context;
        this.debugEnabled = debugEnabled;
        // GreedyGameSdkListener only prints init success or failure, so init errors reach no
        // caller.
        GreedyGameAds.initWith(new AppConfig.Builder(context).enableDebug(debugEnabled).withAppId(appId).build(), new GreedyGameSdkListener());
    }

    public final void loadAd(String adId, p_2<? super AdManager.AdStatus, ? super Integer, l> response) {
        h.e(adId, "adId");
        h.e(response, "response");
        // Clearing the flag lets the next load event for this request show the ad.
        this.loaded = false;
        // Captured by the listener, which shows it on the first load and destroys it on close.
        GGInterstitialAd interstitialAd = new GGInterstitialAd(this.context, adId);
        GGInterstitialEventsListener listener = new GGInterstitialEventsListener() {
            @Override
            public void onAdLoaded() {
                Log.d("GGADS", "Ad Loaded");
                // LOAD_SUCCESS is reported on every load event, even those that do not show the
                // ad.
                response.d(AdManager.AdStatus.LOAD_SUCCESS, null);
                GreedyGameInterstitial greedyGameInterstitial = GreedyGameInterstitial.this;
                // Show the ad only on the first load
                if (!greedyGameInterstitial.loaded) {
                    greedyGameInterstitial.loaded = true;
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdOpened() {
                Log.d("GGADS", "Ad Opened");
                response.d(AdManager.AdStatus.OPENED, null);
            }

            @Override
            public void onAdLeftApplication() {
                Log.d("GGADS", "Ad Left Application");
            }

            @Override
            public void onAdClosed() {
                Log.d("GGADS", "Ad Closed");
                // The ad is destroyed before CLOSED is reported.
                interstitialAd.destroy();
                response.d(AdManager.AdStatus.CLOSED, null);
            }

            @Override
            public void onAdLoadFailed(AdRequestErrors cause) {
                h.e(cause, "cause");
                Log.d("GGADS", "Ad Load Failed " + cause);
                // The code is the enum ordinal of the failure cause; for example, the first
                // constant gives 0.
                response.d(AdManager.AdStatus.LOAD_FAILED, Integer.valueOf(cause.ordinal()));
            }
        };
        interstitialAd.loadAd(listener);
    }
}
