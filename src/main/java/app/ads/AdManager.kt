/*
 * Walks the active rewarded-ad networks from adItems in ascending priority until one ends in a
 * status other than a load or show failure. Each attempt suspends the caller until the
 * continuation given to that network's callback object is resumed, so attempts never overlap. All
 * attempts share one AdStatusForwarder, which turns status events into listener calls.
 */
package app.ads

import android.app.Activity
import android.content.Context
import kafeen.lib.ads.AdItems
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class AdManager(val context: Context, val activity: Activity, val debugMode: Boolean) {

    var rewardedLoader: AdMobManager? = null
    var handler: AppodealManager? = null
    var facebookLoader: FanManager? = null
    var callback: GreedyGameInterstitial? = null

    interface RewardListener {
        fun onReward(reward: Double)
        fun onAdFailed()
        fun onAdClosed()
    }

    interface ShowHandler {
        fun onReady()
    }


    /**
     * Must be set before showRewardedAd is called; the !! there throws if it is still null.
     */
    var adItems: AdItems? = null

    enum class AdStatus {

        //general statuses
        FAILED_ALL,
        LOAD_SUCCESS,
        LOAD_FAILED,

        //rewarded statuses
        OPENED,
        FAILED_TO_SHOW,
        CLOSED,
        REWARDED;

        /**
         * Kept on the shared enum constant, so a code set by withCode stays on that constant until
         * it is overwritten.
         */
        var code: Int? = null

        fun withCode(code: Int): AdStatus {
            this.code = code
            return this
        }

        interface StatusCallback {
            fun onStatusChanged(adStatus: AdStatus)
        }
    }

    suspend fun showRewardedAd(
        listener: RewardListener?
    ) {
        println("AD STATUS: CALLING ...")
        var status = AdStatus.LOAD_FAILED
        val eventForwarder = AdStatusForwarder(listener = listener)
        // Example: active entries AD_MOB with priority 1 and APPODEAL with priority 2 try AD_MOB
        // first; if it resumes with LOAD_FAILED, APPODEAL is tried next.
        for (rwd in adItems!!.rwd.filter {
            it.active
        }.sortedWith(PriorityComparator())) {
            status = when (rwd.name) {
                "APPODEAL" -> {
                    suspendCancellableCoroutine { cont ->
                        handler?.loadAd(
                            AppodealRewardError(
                                cont,
                                this,
                                eventForwarder
                            )
                        )
                    }
                }
                "AD_MOB" -> {
                    val id = rwd.adId
                    suspendCancellableCoroutine { cont ->
                        if (id.isNullOrEmpty())
                            cont.resume(AdStatus.LOAD_FAILED)
                         else
                            this.rewardedLoader?.showRewardVideo(
                                this.activity,
                                AdMobRewardError(
                                    cont,
                                    this,
                                    id,
                                    eventForwarder
                                ),
                                id
                            )
                    }
                }
                "FAN" -> {
                    val id = rwd.adId
                    suspendCancellableCoroutine { cont ->
                        if (id.isNullOrEmpty())
                            cont.resume(value = AdStatus.LOAD_FAILED)
                        else
                            this.facebookLoader?.showRewardVideo(
                                FanRewardError(
                                    cont,
                                    this,
                                    id,
                                    eventForwarder
                                ),
                                id
                            )
                    }
                }
                // unknown networks leave the previous status untouched
                else -> status
            }
            println("AD STATUS: ${rwd.name} ${status.name} ${status.code}")
            // Any other status, such as OPENED, CLOSED or REWARDED, ends the search; an unknown
            // name keeps the earlier failure and is therefore skipped.
            if (status != AdStatus.LOAD_FAILED && status != AdStatus.FAILED_TO_SHOW)
                break
        }
        // Also reached with the initial LOAD_FAILED when no entry is active; the forwarder then
        // calls onAdFailed on the listener.
        if (status == AdStatus.LOAD_FAILED || status == AdStatus.FAILED_TO_SHOW) {
            eventForwarder.onStatusChanged(AdStatus.FAILED_ALL)

        }

    }
}
