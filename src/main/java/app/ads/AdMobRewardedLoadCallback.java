/*
 * Receives the AdMob rewarded-ad load result and shows the ad as soon as it loads. Each load and
 * display event becomes an AdStatus with an optional error code for the callback. Only load and
 * show failures carry a code; opened, closed and rewarded pass null.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import y.q.b.p_2;
import y.q.c.h;

public final class AdMobRewardedLoadCallback extends RewardedAdLoadCallback {
    public final RewardedAd $r;
    public final Activity $activity;
    public final p_2 $callback;

    public AdMobRewardedLoadCallback(RewardedAd rewardedAd, Activity activity, p_2 callback) {
        this.$r = rewardedAd;
        this.$activity = activity;
        this.$callback = callback;
    }

    @Override
    public void onRewardedAdFailedToLoad(int errorCode) {
        // The SDK error code is boxed so it can travel as the callback's nullable code argument.
        this.$callback.d(AdManager.AdStatus.LOAD_FAILED, Integer.valueOf(errorCode));
    }

    @Override
    public void onRewardedAdLoaded() {
        RewardedAd rewardedAd = this.$r;
        // With no ad held, nothing is shown and the callback receives no status for this load.
        if (rewardedAd != null) {
            rewardedAd.show(this.$activity, new RewardedAdCallback() {
                @Override
                public void onRewardedAdClosed() {
                    AdMobRewardedLoadCallback.this.$callback.d(AdManager.AdStatus.CLOSED, null);
                }

                @Override
                public void onRewardedAdFailedToShow(int errorCode) {
                    AdMobRewardedLoadCallback.this.$callback.d(AdManager.AdStatus.FAILED_TO_SHOW, Integer.valueOf(errorCode));
                }

                @Override
                public void onRewardedAdOpened() {
                    AdMobRewardedLoadCallback.this.$callback.d(AdManager.AdStatus.OPENED, null);
                }

                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    // The reward item's type and amount are not passed on; REWARDED carries only
                    // the status.
                    h.e(rewardItem, "p0");
                    AdMobRewardedLoadCallback.this.$callback.d(AdManager.AdStatus.REWARDED, null);
                }
            });
        }
    }
}
