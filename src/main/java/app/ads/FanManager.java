package app.ads;

import android.content.Context;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.RewardedVideoAd;

import y.l;
import y.q.b.p_2;
import y.q.c.h;
import y.q.c.q_2;

public final class FanManager {
    public final Context $context;
    public final String tag;

    public FanManager(Context context, boolean debug) {
        h.e(context, "context");
        this.$context = context;
        // The fully qualified class name becomes the tag for all listener log lines.
        String name = FanManager.class.getName();
        h.d(name, "FANManager::class.java.name");
        this.tag = name;
        // This mode is set whatever the debug argument is.
        AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE);
        AudienceNetworkAds.initialize(context);
    }

    /**
     * Loads a rewarded video for adId; the listener shows it once loaded and reports every event
     * to response.
     */
    public final void showRewardVideo(p_2<? super AdManager.AdStatus, ? super Integer, l> response, String adId) {
        h.e(response, "response");
        h.e(adId, "adId");
        RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(this.$context, adId);
        // Set once the video completes, so the close that follows reports nothing.
        q_2 rewarded = new q_2();
        rewarded.j = false;
        rewardedVideoAd.setAdListener(new FanRewardedListener(this, response, rewardedVideoAd, rewarded));
        rewardedVideoAd.loadAd();
    }
}
