package app.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAd;

import y.l;
import y.q.b.p_2;
import y.q.c.h;

/**
 * Constructing this initializes the Mobile Ads SDK with the given context.
 */
public final class AdMobManager {
    public final Context $context;

    public AdMobManager(Context context, boolean debug) {
        h.e(context, "context");
        this.$context = context;
        MobileAds.initialize(context);
    }

    /**
     * Loads a rewarded ad for adId; the load callback shows it as soon as it loads and reports
     * every event to response.
     */
    public final void showRewardVideo(Activity activity, p_2<? super AdManager.AdStatus, ? super Integer, l> response, String adId) {
        h.e(activity, "activity");
        h.e(response, "response");
        h.e(adId, "adId");
        RewardedAd rewardedAd = new RewardedAd(activity, adId);
        rewardedAd.loadAd(new AdRequest.Builder().build(), new AdMobRewardedLoadCallback(rewardedAd, activity, response));
    }
}
