/*
 * Runs one ad unit. It registers with the shared AdProvider, asks for ads through loadAd, and gets
 * results and ad events back through the listener interfaces it implements. Each outcome is
 * published on its own Observable holder: container, error, refresh, UII state, ad event and
 * destroy. The loadingAd and adLoaded flags gate loadAd, and uiiOpen decides whether the unit's
 * own impression fires at once. The first such impression creates the RefreshTimer, and onDestroy
 * cancels it and clears the container and provider.
 */
package app.ads.unit

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import lib.shared.common.observable.Observable
import app.core.PausableTimer as CountDownTimer
import lib.shared.common.logging.LogUtil
import com.greedygame.core.adview.modals.AdRequestErrors as AdRequestError
import app.ads.adview.ClickMode as RefreshPolicy
import com.greedygame.core.GreedyGameAds
import com.greedygame.core.adview.modals.UnitConfig
import com.greedygame.core.signals.ImpressionSignal
import com.greedygame.core.signals.UiiClickSignal
import sdk.ads.core.provider.AdProvider
import sdk.ads.core.unit.listeners.AdEventListener
import sdk.ads.core.unit.listeners.AdRequestListener
import ad.model.AdWrapper as AdContainer
import sdk.ads.core.unit.model.AdEvent
import sdk.ads.core.unit.model.RefreshEvent
import sdk.ads.core.unit.model.UiiState
import app.ads.unit.controller.AdController as AdContainerCallback
import sdk.ads.core.tasks.signals.ImpressionTask
import sdk.ads.core.tasks.signals.UiiCloseTask
import sdk.ads.core.tasks.signals.UiiOpenTask
import sdk.ads.core.tasks.tracking.TrackerTask
import sdk.ads.core.uii.listeners.UiiStateListener
import sdk.ads.core.uii.UiiManager
import lib.shared.core.lifecycle.DestroyListener

internal class AdUnitController(@JvmField val unitConfig: UnitConfig) : AdEventListener, AdContainerCallback,
    AdRequestListener, DestroyListener, UiiStateListener {

    private var adContainerHolder = Observable<AdContainer?>()
    private var adRequestErrorHolder = Observable<AdRequestError?>()
    private var destroyedHolder = Observable<DestroyedEvent?>()
    private var refreshHolder = Observable<RefreshEvent?>()
    private var uiiStateHolder = Observable<UiiState?>()
    /**
     * Unlike the other holders this one is non-nullable, so observers read a concrete AdEvent
     * after each notify.
     */
    private var adEventHolder = Observable<AdEvent>()
    /**
     * Carries no value; it is only notified at the start of each accepted loadAd.
     */
    internal val loadingHolder = Observable<Any?>()

    /**
     * Defaults to AUTO, so refreshAd invalidates and reloads unless a caller switches to MANUAL.
     */
    @JvmField var refreshPolicy = RefreshPolicy.AUTO
    /**
     * Stays -1 until the first request; onAdContainerLoaded and fireImpression measure elapsed
     * time from it.
     */
    private var requestTime = -1L

    /**
     * fireImpression creates it only when it is null, so at most one timer exists until onDestroy
     * cancels it and resets it to null.
     */
    @JvmField var timer: CountDownTimer? = null

    /**
     * Guards loadAd against overlapping requests; handleLoadError, markAdLoaded and onDestroy
     * clear it.
     */
    private var loadingAd = false
    private var adLoaded = false

    /**
     * Read by onImpression to hold back the unit's own impression while UII is open.
     */
    private var uiiOpen: Boolean = false
        set(value) {
            field = value

        }

    /**
     * Setting this to true immediately fires the unit's own impression with the timer enabled;
     * setting false does nothing else.
     */
    var pendingImpression = false
        set(value) {
            field = value
            if (value) {
                fireImpression(true)
            }
        }

    @JvmField var adProvider: AdProvider? = null

    /**
     * Registering as a destroy listener makes onDestroy run on global teardown.
     */
    init {
        GreedyGameAds.addDestroyListener(this)
        registerProvider()
    }

    override fun onAdContainerLoaded(adContainer: AdContainer) {
        // Binds the container back to this controller so its callbacks reach this instance;
        // refreshAd unbinds it before replacing the ad.
        adContainer.controller = this
        adContainerHolder.value = adContainer
        val loadTime = System.currentTimeMillis() - requestTime
        // Only a positive elapsed time is written into unitConfig.l.c.
        if (loadTime > 0L) {
            unitConfig.l.c = loadTime
        }
        markAdLoaded()
    }

    override fun onAdClicked() {
        adEventHolder.value = AdEvent.CLICKED
        adEventHolder.notifyObservers()
        // True for "admob_interstitial" in any case, or for "admob" / "admob_banner" only once the
        // partner impression has fired; for example a banner clicked before its partner impression
        // gives false.
        val partnerSponsored = adContainerHolder.value?.ad?.n?.j == "admob_interstitial" ||
                ((adContainerHolder.value?.ad?.n?.j == "admob" ||
                        adContainerHolder.value?.ad?.n?.j == "admob_banner") &&
                        this.getAdContainer()?.partnerImpressionFired == true)
        fireClick(partnerSponsored)
    }

    override fun onImpression() {
        LogUtil.v("AdUnitController", "Partner Impression Fired for ${getAdContainer()?.ad?.k} for ${unitConfig.m}")
        // When UII is closed this evaluates to true and the setter fires the own impression at
        // once; with UII open it stores false and nothing fires.
        pendingImpression = !uiiOpen
        // The flag makes the partner impression signal go out at most once per container; with no
        // container the comparison is false and no signal is sent.
        if (getAdContainer()?.partnerImpressionFired == false) {
            getAdContainer()?.partnerImpressionFired = true
            if (getAdContainer() == null) {
                LogUtil.v(
                    "AdUnitController",
                    "Session Id is null. Not sending signal. Signal to be sent from mediation base"
                )
            } else {
                val unit = adContainerHolder.value
                ImpressionTask(
                    ImpressionSignal(
                        sessionId = unit?.ad?.k ?: "null",
                        status = "partner_imp",
                        campaignId = unit?.ad?.j ?: "null",
                        partner = unit?.ad?.n?.j
                    )
                ).execute()
            }
        }
        // The IMPRESSION event is published on every call, even when the signal was already sent.
        adEventHolder.value = AdEvent.IMPRESSION
        adEventHolder.notifyObservers()
    }

    /**
     * Passes previousClick and the last request time to ad.a, then calls ad.b, on the current
     * container; with no container nothing happens.
     */
    fun fireClick(previousClick: Boolean) {
        LogUtil.v("AdUnitController", "Click Fired for ${getAdContainer()?.ad?.k}")
        getAdContainer()?.ad?.a(previousClick, requestTime)
        getAdContainer()?.ad?.b()
    }

    /**
     * Clearing both flags lets the next loadAd proceed instead of being rejected as already
     * loading.
     */
    private fun handleLoadError(error: AdRequestError) {
        LogUtil.v("AdUnitController", "Ad Loading failed ${unitConfig.m}")
        loadingAd = false
        adLoaded = false
        adRequestErrorHolder.value = error
        adRequestErrorHolder.notifyObservers()
    }

    /**
     * Call this when GG Impression needs to be fired.
     * @param startTimer Whether to START THE REFRESH TIMER or not
     */
    private fun fireImpression(startTimer: Boolean) {
        // ggImpressionFired makes this run once per container, so repeated impressions only reach
        // the else branch.
        if (getAdContainer()?.ggImpressionFired == false) {
            LogUtil.v("AdUnitController", "GG Impression Fired for ${getAdContainer()?.ad?.k} for ${unitConfig.m}")

            // Time from the last request to this impression is stored in unitConfig.l.f and sent
            // along in the same signal's measurements.
            unitConfig.l.f = System.currentTimeMillis() - requestTime
            val unit = adContainerHolder.value
            ImpressionTask(
                ImpressionSignal(
                    sessionId = unit?.ad?.k ?: "null",
                    campaignId = unit?.ad?.j ?: "null",
                    measurements = unitConfig.l
                )
            ).execute()
            // One TrackerTask runs per entry of ad.v, each with an empty header map.
            getAdContainer()?.ad?.v?.forEach {
                TrackerTask(it, LinkedHashMap()).execute()
            }
            getAdContainer()?.ggImpressionFired = true
            if (startTimer && timer == null) {
                LogUtil.v("AdUnitController", "Starting timer for ${getAdContainer()?.ad?.k} ")
                // ad.l is parsed as a number and floored at 30000: "45000" gives 45000, "10000"
                // gives 30000, and an unparsable or null value gives 60000.
                val refreshInterval =
                    if (getAdContainer()?.ad?.l != null) kotlin.math.max(
                        30_000L,
                        getAdContainer()?.ad?.l?.toLongOrNull() ?: 60_000L
                    ) else 60_000L

                val timerTask = RefreshTimer(this, refreshInterval, 1000)
                timerTask.start()
                timer = timerTask
            }
        } else {
            LogUtil.v(
                "AdUnitController",
                "GG Impression already recorded for ${getAdContainer()?.ad?.k} for ${unitConfig.m}"
            )
            // Reached on a repeat impression; the existing timer is paused only when an ad is
            // loaded and startTimer is set.
            if (startTimer && adLoaded) {
                timer?.pause()
            }
        }

    }

    fun showUii(isInterstitial: Boolean) {
        showEngagement(isInterstitial)
    }

    private fun showEngagement(isInterstitial: Boolean) {
        // Does nothing without a loaded container or when INSTANCE?.a() is null.
        val adContainer = getAdContainer() ?: return
        if (GreedyGameAds.INSTANCE?.a() == null) {
            return
        }
        UiiManager.instance().showUii(adContainer, unitConfig, this, isInterstitial)
    }

    private fun registerProvider() {
        // Uses the shared provider instance and registers this controller as the request listener
        // for unitConfig.
        adProvider = AdProvider.getInstance()
        adProvider?.registerAdRequest(unitConfig, this)
    }

    fun getAdContainerHolder(): Observable<AdContainer?> {
        return adContainerHolder
    }

    internal fun getDestroyHolder(): Observable<DestroyedEvent?> {
        return destroyedHolder
    }

    internal fun getRefreshHolder(): Observable<RefreshEvent?> {
        return refreshHolder
    }

    internal fun getUiiStateHolder(): Observable<UiiState?> {
        return uiiStateHolder
    }

    internal fun getAdEventListener(): Observable<AdEvent> {
        return adEventHolder
    }

    fun getAdContainer(): AdContainer? {
        return adContainerHolder.value
    }

    internal fun getAdRequestErrorHolder(): Observable<AdRequestError?> {
        return adRequestErrorHolder
    }

    /**
     * Used both for a newly delivered container and for reusing a still-valid one, so observers
     * are notified the same way in both cases.
     */
    private fun markAdLoaded() {
        LogUtil.v("AdUnitController", "Ad Loaded Succesfully ${unitConfig.m}")
        loadingAd = false
        adLoaded = true
        adContainerHolder.notifyObservers()
    }

    internal fun loadAd() {
        // A second call while a request is in flight is dropped rather than queued.
        if (loadingAd) {
            LogUtil.v("AdUnitController", "Already loading ad. Rejecting Request ${unitConfig.m}")
            return
        }
        loadingAd = true
        loadingHolder.notifyObservers()
        // onDestroy nulls the provider, so a load after destroy registers again.
        if (adProvider == null) {
            registerProvider()
        }

        if (isCurrentAdValid()) {
            //If current ad is valid just notify observers again
            LogUtil.v("AdUnitController", "Current ad is valid for ${unitConfig.m}")
            markAdLoaded()
            return
        }
        //No valid ads. Make fresh requests
        val context = GreedyGameAds.INSTANCE?.a()?.b
        // When a context is available, being offline fails the load with NO_INTERNET unless the
        // provider already holds a queued ad for unitConfig.m.
        if (context != null) {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
            val isConnected: Boolean = activeNetwork?.isConnected == true
            if (!isConnected && adProvider?.peekAd(unitConfig.m) == null) {
                handleLoadError(AdRequestError.NO_INTERNET)
                return
            }
        }

        // An empty unitConfig.m is rejected before any network request.
        if (unitConfig.m.isEmpty()) {
            handleLoadError(AdRequestError.EMPTY_UNIT_ID)
            return
        }
        // Cleared before requesting so a later repeat impression does not pause the timer before
        // the new ad arrives.
        adLoaded = false
        val appContext: Context = GreedyGameAds.INSTANCE?.a()?.b
            ?: run {
                loadingAd = false
                return
            }
        val appCm = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (appCm.activeNetworkInfo?.isConnected != true) {
            // Without network a queued ad can still be served
            if (adProvider != null && adProvider?.peekAd(unitConfig.m) == null) {
                handleLoadError(AdRequestError.NO_INTERNET)
                return
            }
        }

        // Recorded just before the request so load and impression times are measured from this
        // call.
        requestTime = System.currentTimeMillis()
        loadingAd = true
        adProvider?.requestAd(GreedyGameAds.INSTANCE?.a()!!, unitConfig, this, refreshPolicy)
    }

    internal fun setRefreshPolicy(policy: RefreshPolicy) {
        this.refreshPolicy = policy
    }

    /**
     * Re-publishes the current container to observers without requesting anything, unless a load
     * is in progress.
     */
    internal fun notifyAdChanged() {
        if (loadingAd) {
            LogUtil.v("AdUnitController", "Already Loading Ad. Rejecting loading current Ad ${unitConfig.m}")
            return
        }
        adContainerHolder.notifyObservers()
        loadingAd = false
    }

    fun refreshAd() {
        // If there is no ad or it is busy do not refresh
        if (getAdContainer()?.consumed?.get() != false) {
            return
        }
        // Detaches the old container so its later callbacks no longer reach this controller.
        getAdContainer()?.controller = null
        // AUTO reloads at once; because the container was just invalidated, loadAd skips reuse and
        // requests a fresh ad. MANUAL only invalidates and emits a RefreshEvent for observers to
        // act on.
        when (refreshPolicy) {
            RefreshPolicy.AUTO -> {
                getAdContainer()?.isValid = (false)
                LogUtil.v("AdUnitController", "Loading ad on Refresh")
                loadAd()
            }
            RefreshPolicy.MANUAL -> {
                getAdContainer()?.isValid = (false)
                refreshHolder.value = RefreshEvent()
                refreshHolder.notifyObservers()
                LogUtil.v("AdUnitController", "Ready for Manual Refresh. Notifying Observers")
            }
            else -> {
                //Do nothing
            }
        }
    }

    /**
     * Closing ends UII state first, then publishes CLOSED, and under AUTO triggers a refresh.
     */
    override fun onAdClosed() {
        onUiiClose()

        adEventHolder.value = AdEvent.CLOSED
        adEventHolder.notifyObservers()
        if (refreshPolicy == RefreshPolicy.AUTO) {
            refreshAd()
        }
    }

    override fun onAdLeftApplication() {
        adEventHolder.value = AdEvent.LEFT_APPLICATION
        adEventHolder.notifyObservers()
    }

    override fun onAdOpened() {
        onUiiOpen()
        adEventHolder.value = AdEvent.OPENED
        adEventHolder.notifyObservers()
    }

    /**
     * Cancels the timer before clearing the container so no refresh runs against a cleared unit.
     */
    override fun onDestroy() {
        timer?.cancel()
        timer = null
        adContainerHolder.value = null
        adProvider = null
        loadingAd = false
        destroyedHolder.value = DestroyedEvent()
        destroyedHolder.notifyObservers()
        // The event is held only during notification; afterwards the holder reads null again.
        destroyedHolder.value = null
    }

    override fun onUiiClose() {
        uiiStateHolder.value = UiiState.CLOSE
        uiiStateHolder.notifyObservers()
        // Reopens immediate own impressions in onImpression; the close signal uses "null" strings
        // when no container is loaded.
        uiiOpen = false
        val unit = adContainerHolder.value
        UiiCloseTask(
            UiiClickSignal(
                sessionId = unit?.ad?.k ?: "null",
                status = "uii_close",
                campaignId = unit?.ad?.j ?: "null"
            )
        ).execute()
    }

    override fun onUiiOpen() {
        uiiStateHolder.value = UiiState.OPEN
        uiiStateHolder.notifyObservers()
        // From here on onImpression holds back the own impression; the open signal uses "null"
        // strings when no container is loaded.
        uiiOpen = true
        val unit = adContainerHolder.value
        UiiOpenTask(
            ImpressionSignal(
                sessionId = unit?.ad?.k ?: "null",
                status = "uii_open",
                campaignId = unit?.ad?.j ?: "null"
            )
        ).execute()
    }

    override fun onRequestError(adRequestError: AdRequestError) {
        handleLoadError(adRequestError)
    }

    /**
     * The 60000 age limit applies only under MANUAL: an ad loaded 90000 ago is invalid under
     * MANUAL but still valid under AUTO, and a missing loadTimestamp counts as 0, which fails the
     * age check.
     */
    private fun isCurrentAdValid() = getAdContainer() != null && getAdContainer()?.isValid == true &&
            (System.currentTimeMillis() - (getAdContainer()?.loadTimestamp ?: 0) <= 60 * 1000 || refreshPolicy != RefreshPolicy.MANUAL)

}
