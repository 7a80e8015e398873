/*
 * Sets up the Appodeal SDK once, then runs a load-and-show cycle for ad type 128 and reports every
 * event to a (status, code) callback. The constructor must run before loadAd, which registers
 * callbacks and then starts caching by hand. No event carries an error code.
 */
package app.ads;

import android.app.Activity;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.RewardedVideoCallbacks;
import com.appodeal.ads.utils.Log;

import y.l;
import y.q.b.p_2;
import y.q.c.h;

public final class AppodealManager {
    public final Activity $activity;

    public AppodealManager(Activity activity, String appKey, boolean debug) {
        h.e(activity, "activity");
        h.e(appKey, "appKey");
        this.$activity = activity;
        // Lets the loaded callback fire for precache ads too, so those are shown as well.
        Appodeal.setTriggerOnLoadedOnPrecache(128, true);
        Appodeal.disableNetwork(activity, "admob");
        if (debug) {
            Appodeal.setLogLevel(Log.LogLevel.debug);
            Appodeal.setTesting(true);
        }
        // With auto-caching off, an ad is fetched only when loadAd calls cache.
        Appodeal.setAutoCache(128, false);
        Appodeal.initialize(activity, appKey, 128, true);
    }

    public final void loadAd(p_2<? super AdManager.AdStatus, ? super Integer, l> response) {
        h.e(response, "response");
        // Appodeal holds one set of rewarded-video callbacks, so each loadAd call replaces the set
        // from the previous call.
        Appodeal.setRewardedVideoCallbacks(new RewardedVideoCallbacks() {
            @Override
            public void onRewardedVideoLoaded(boolean isPrecache) {
                response.d(AdManager.AdStatus.LOAD_SUCCESS, null);
                // The ad is shown right after LOAD_SUCCESS is reported, without waiting for the
                // caller.
                Appodeal.show(AppodealManager.this.$activity, 128);
            }

            @Override
            public void onRewardedVideoFailedToLoad() {
                response.d(AdManager.AdStatus.LOAD_FAILED, null);
            }

            @Override
            public void onRewardedVideoShown() {
                response.d(AdManager.AdStatus.OPENED, null);
            }

            @Override
            public void onRewardedVideoShowFailed() {
                response.d(AdManager.AdStatus.FAILED_TO_SHOW, null);
            }

            @Override
            public void onRewardedVideoFinished(double amount, String name) {
                response.d(AdManager.AdStatus.REWARDED, null);
            }

            @Override
            public void onRewardedVideoClosed(boolean finished) {
                response.d(AdManager.AdStatus.CLOSED, null);
            }

            @Override
            public void onRewardedVideoExpired() {
            }

            @Override
            public void onRewardedVideoClicked() {
            }
        });
        // Caching starts only after the callbacks are in place, so the loaded event goes to this
        // call's callbacks.
        Appodeal.cache(this.$activity, 128);
    }
}
