/*
 * Loads an interstitial ad for one unit id and relays the outcome to an InterstitialAdListener.
 * loadAd checks the id and SDK state, then creates an AdUnitController through AdFactory if there
 * is none. It registers this object as an Observer on the controller's holders and starts a load.
 * Results arrive in update: an AdWrapper means loaded, an AdRequestErrors value means failure, and
 * AdEvent values are forwarded to the listener on the main thread. loadInProgress blocks
 * overlapping requests and is cleared on success or failure. Set adUnitId before the first load,
 * because initController keeps the first controller and its config.
 */
package ads.interstitial

import android.os.Handler
import android.os.Looper
import sdk.ads.core.unit.model.AdEvent as AdEventType
import ad.model.AdType
import ad.model.AdWrapper
import com.greedygame.core.adview.modals.AdRequestErrors as AdErrorCode
import app.ads.interstitial.InterstitialAdListener
import app.ads.listener.InterstitialEventsListener
import app.ads.unit.AdBase
import app.ads.unit.AdFactory
import app.ads.unit.AdUnitController
import app.debug.log.DebugLog
import com.greedygame.core.GreedyGameAds
import com.greedygame.core.adview.modals.UnitConfig
import java.util.Observable
import java.util.Observer

internal class InterstitialAdImpl : AdBase(), Observer{

    /**
     * Until adUnitId is assigned, the config carries a null id.
     */
    private var unitConfig = UnitConfig(null, AdType.INTERSTITIAL, 1, null)
    var listener: InterstitialAdListener? = null
    var controller: AdUnitController? = null
    var loadInProgress = false
    var adUnitId: String = ""
        set(value) {
            field = value
            // Only the config is rebuilt here. A controller that already exists keeps the config
            // it was created with.
            unitConfig = UnitConfig(value, AdType.INTERSTITIAL, 1, null)
        }

    override fun loadAd(eventsListener: InterstitialEventsListener?) {

        // The cast throws if eventsListener is null or is not an InterstitialAdListener.
        this.listener = eventsListener as InterstitialAdListener

        // This check runs before the SDK check, so an empty m fails with EMPTY_UNIT_ID even when
        // the SDK is not initialized.
        if (unitConfig.m.isEmpty()) {
            onLoadFailed(AdErrorCode.EMPTY_UNIT_ID)
            return
        }

        //checking whether sdk is initialized or not
        if (!GreedyGameAds.isSdkInitialized()) {
            // This returns without touching loadInProgress, so a later call can retry once the SDK
            // is ready.
            onSdkNotInitialized(eventsListener)
            return
        }

        // Checking whether load is in process or not.
        if (loadInProgress) {
            DebugLog.logVerbose(LOG_TAG, "Currently loading ad. Rejecting this request")
            return
        }

        // If controller is null, we will init a new controller.
        if (controller == null) {
            initController()
        }

        // Checking whether we already have a ready ad with us.
        val wrapper = controller?.getAdContainer()
        // With a wrapper flagged shown, notifyAdChanged fires and execution still falls through to
        // a fresh load below.
        if (wrapper != null && wrapper.shown) {
            // We already have a ready ad to be shown.
            loadInProgress = true
            controller?.notifyAdChanged()
        }

        DebugLog.logVerbose(LOG_TAG, "Loading ad on load ad request")
        // The flag is overwritten here whatever the branch above set. If AdFactory returned null,
        // the flag stays false and loadAd() below is skipped, so the next call tries again.
        loadInProgress = controller != null

        controller?.loadAd()

    }

    fun initController() {
        if (controller != null) {
            return
        }

        // Initialize the controller
        val controller = AdFactory.createController(unitConfig)
        // The field is assigned before detachObservers, so the removal targets the new controller
        // rather than a previous one.
        this.controller = controller

        // Removing listeners from the controller before adding them.
        detachObservers()

        // Adding listeners to current controller references.

        DebugLog.logVerbose(LOG_TAG, "Adding Data Observer for ${unitConfig.m}")

        if (controller != null) {
            // The same Observer is added to six holders, and update distinguishes their
            // notifications by the type of arg.
            controller.getDestroyHolder().addObserver(this)
            controller.getAdRequestErrorHolder().addObserver(this)
            controller.getAdContainerHolder().addObserver(this)
            controller.getRefreshHolder().addObserver(this)
            controller.getUiiStateHolder().addObserver(this)
            controller.getAdEventListener().addObserver(this)
        } else {
            DebugLog.logVerbose("GGAdViewImpl", "Controller is null for ${unitConfig.m}")
        }

    }

    /**
     * Removes this from the destroy, error, container, refresh and UII-state holders. This is a
     * no-op when no controller exists.
     */
    fun detachObservers() {
        DebugLog.logVerbose(LOG_TAG, "Removing Data Observer for ${unitConfig.m}")

        if (controller != null) {
            controller!!.getDestroyHolder().deleteObserver(this)
            controller!!.getAdRequestErrorHolder().deleteObserver(this)
            controller!!.getAdContainerHolder().deleteObserver(this)
            controller!!.getRefreshHolder().deleteObserver(this)
            controller!!.getUiiStateHolder().deleteObserver(this)

        } else {
            DebugLog.logVerbose("GGAdViewImpl", "Controller is null for ${unitConfig.m}")
        }
    }

    override fun getUnitConfig(): UnitConfig {
        return unitConfig
    }

    override fun onNetworkConnected() {
        if (listener != null) {
            // If no Ad then we fire the load ad.
            val wrapper = controller?.getAdContainer()
            // A reload happens only when a wrapper exists and is not shown. For example, after
            // CLOSED sets shown to false, reconnecting triggers loadAd, while a null wrapper
            // triggers nothing.
            if (wrapper != null && !wrapper.shown) {

                DebugLog.logVerbose(
                    LOG_TAG,
                    "Network Observer :Loading Ad after network connected."
                )
                loadAd(listener as InterstitialAdListener)

            }

        } else {
            DebugLog.logVerbose(
                LOG_TAG,
                "Network Observer : Not Loading Ad  AdLoadCallback is null"
            )
        }

    }

    override fun onNetworkDisconnected() {
        DebugLog.logVerbose(
            LOG_TAG,
            "Network Observer :Network disconnected. Will load ad after "
        )
    }

    fun onLoadFailed(errorCode: AdErrorCode) {
        DebugLog.logError(LOG_TAG, "Intersitial Ad Load failed " + errorCode)
        // The flag is cleared before notifying, so the listener may call loadAd again from inside
        // onAdFailedToLoad.
        loadInProgress = false
        if (listener != null) {
            listener!!.onAdFailedToLoad(errorCode)
        } else {
            DebugLog.logError(LOG_TAG, "Listener is null")
        }
    }

    override fun update(observable: Observable?, arg: Any?) {

        // Branch order matters: LEFT_APPLICATION is matched before the general AdEventType branch,
        // which therefore only sees OPENED, CLOSED and others.
        if (arg is AdWrapper) {
            // Marking loaded and clearing the flag happen before onAdLoaded, so the listener sees
            // a finished state.
            markAdLoaded()
            loadInProgress = false


            if (listener != null) {
                listener!!.onAdLoaded()
            }
        } else if (arg is AdErrorCode) {
            onLoadFailed(arg)
        } else if (arg == AdEventType.LEFT_APPLICATION) {
            when (arg) {
                // Listener calls must run on the main looper. Off it, the work is posted to a
                // main-thread Handler instead of being called directly.
                AdEventType.LEFT_APPLICATION -> if (Looper.myLooper() == Looper.getMainLooper()) {
                    if (listener != null) {
                        listener!!.onAdLeftApplication()
                    }
                } else {
                    val leftAppHandler = Handler(Looper.getMainLooper())
                    leftAppHandler.post(InterstitialLeftAppRunnable(this))
                }
                else -> {
                }
            }
        } else if (arg is AdEventType) {
            when (arg) {
                AdEventType.OPENED -> if (Looper.myLooper() == Looper.getMainLooper()) {
                    if (listener != null) {
                        listener!!.onAdOpened()
                    }
                } else {
                    val mainHandler = Handler(Looper.getMainLooper())
                    mainHandler.post(InterstitialOpenRunnable(this))
                }
                AdEventType.CLOSED -> {
                    // Clearing shown on close is what lets onNetworkConnected start a new load
                    // later.
                    controller?.getAdContainer()?.shown = false
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        if (listener != null) {
                            listener!!.onAdClosed()
                        }
                    } else {
                        val closeHandler = Handler(Looper.getMainLooper())
                        closeHandler.post(InterstitialOpenedRunnable(this))
                    }
                }
                else -> {
                }
            }
        }

    }

    companion object {
        private const val LOG_TAG = "GGInterstitialImpl"
    }

}
