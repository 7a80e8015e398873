/*
 * Handles Audience Network rewarded-video events for one ad: it shows the ad once loaded and maps
 * completion, close and error to statuses for the callback. The state flag is shared with
 * FanManager, which creates it false.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

import y.q.b.p_2;
import y.q.c.h;
import y.q.c.q_2;

public final class FanRewardedListener implements RewardedVideoAdListener {
    public final p_2 callback;
    public final FanManager manager;
    public final RewardedVideoAd rewardedVideoAd;
    public final q_2 state;

    public FanRewardedListener(FanManager manager, p_2 callback, RewardedVideoAd rewardedVideoAd, q_2 state) {
        this.manager = manager;
        this.callback = callback;
        this.rewardedVideoAd = rewardedVideoAd;
        this.state = state;
    }

    @Override
    public void onRewardedVideoCompleted() {
        Log.d(this.manager.tag, "Rewarded video completed!");
        // The flag is set before REWARDED is reported, so a close during that callback already
        // sees it.
        this.state.j = true;
        this.callback.d(AdManager.AdStatus.REWARDED, null);
    }

    @Override
    public void onRewardedVideoClosed() {
        Log.d(this.manager.tag, "Rewarded video ad closed!");
        // A completed video has already reported REWARDED
        if (!this.state.j) {
            this.callback.d(AdManager.AdStatus.CLOSED, null);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        h.e(adError, "error");
        Log.e(this.manager.tag, "Rewarded video ad failed to load: " + adError.getErrorMessage());
        // Every SDK error, whether it comes while loading or later, maps to LOAD_FAILED with the
        // SDK's numeric error code.
        this.callback.d(AdManager.AdStatus.LOAD_FAILED, Integer.valueOf(adError.getErrorCode()));
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(this.manager.tag, "Rewarded video ad is loaded and ready to be displayed!");
        // The ad is shown straight from the load callback; no LOAD_SUCCESS status is sent.
        this.rewardedVideoAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(this.manager.tag, "Rewarded video ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(this.manager.tag, "Rewarded video ad impression logged!");
    }
}
