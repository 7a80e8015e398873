// Stand-in for the Appodeal ad SDK (not served): initializes, never has an ad; cache() reports onRewardedVideoFailedToLoad, show() returns false.
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appodeal.ads.utils.Log;

public final class Appodeal {
    public static final int NONE = 0;
    public static final int INTERSTITIAL = 3;
    public static final int BANNER = 4;
    public static final int REWARDED_VIDEO = 128;

    private static RewardedVideoCallbacks rewardedVideoCallbacks;
    private static boolean initialized;

    private Appodeal() {
    }

    public static void initialize(Activity activity, String appKey, int adTypes, boolean consent) {
        initialized = true;
    }

    /**
     * Answers true for any adTypes once initialize has run.
     */
    public static boolean isInitialized(int adTypes) {
        return initialized;
    }

    public static void setTriggerOnLoadedOnPrecache(int adTypes, boolean trigger) {
    }

    public static void disableNetwork(Context context, String network) {
    }

    public static void setLogLevel(Log.LogLevel logLevel) {
    }

    public static void setTesting(boolean testing) {
    }

    public static void setAutoCache(int adTypes, boolean autoCache) {
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
    }

    public static void cache(Activity activity, int adTypes) {
        RewardedVideoCallbacks callbacks = rewardedVideoCallbacks;
        // Any mask with bit 128 set reports the failure, such as 131 (interstitial plus rewarded
        // video), while 3 reports nothing.
        if ((adTypes & REWARDED_VIDEO) != 0 && callbacks != null) {
            new Handler(Looper.getMainLooper()).post(callbacks::onRewardedVideoFailedToLoad);
        }
    }

    public static boolean isLoaded(int adTypes) {
        return false;
    }

    public static boolean show(Activity activity, int adTypes) {
        return false;
    }
}
