// Stand-in for the Google Mobile Ads (AdMob) ad SDK (19.0.1 AAR served, not added): a rewarded ad that never fills; loadAd reports ERROR_CODE_NO_FILL, show() reports failed-to-show.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public final class RewardedAd {
    private static final String DOMAIN = "com.google.android.gms.ads";

    private final Context context;
    private final String adUnitId;

    public RewardedAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public boolean isLoaded() {
        return false;
    }

    public void loadAd(AdRequest adRequest, RewardedAdLoadCallback callback) {
        LoadAdError error = new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", DOMAIN);
        new Handler(Looper.getMainLooper()).post(() -> callback.onRewardedAdFailedToLoad(error));
    }

    public void show(Activity activity, RewardedAdCallback callback) {
        AdError error = new AdError(RewardedAdCallback.ERROR_CODE_NOT_READY, "The ad is not ready.", DOMAIN);
        new Handler(Looper.getMainLooper()).post(() -> callback.onRewardedAdFailedToShow(error));
    }
}
