/*
 * Receives the bid (init) response for one ad unit, queues its ads and prepares them one after
 * another through a single lazily built AdProcessor. onSuccess and onFailure both cancel the
 * timeout timer. A usable response fills adQueue and starts processNextAd, which takes the next ad
 * with a non-empty `j`, resolves its unit type from the partner, and either hands the ad to the
 * processor or reports a failure to it. The processor's success and failure callbacks each call
 * processNextAd again, so the chain runs until the queue is empty and onInitFinished reaches the
 * provider callback, which must be a ReportStore.
 */
package app.ads.unit;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.greedygame.core.AppConfig;
import com.greedygame.core.GreedyGameAds;
import com.greedygame.core.adview.modals.UnitConfig;
import com.greedygame.core.mediation.FillType;
import com.greedygame.core.models.BidModel;
import com.greedygame.core.models.NativeMediatedAsset;
import com.greedygame.core.network.model.responses.Ad;
import com.greedygame.core.network.model.responses.BidResponse;
import com.greedygame.core.network.model.responses.Partner;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.List;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import app.ads.sdk.mediation.listener.MediatedAdsEventListener;
import app.ads.core.network.ResponseCallback;
import app.ads.processor.AdProcessor;
import app.ads.processor.ReportStore;
import app.ads.core.storage.helper.SDKHelper;
import ad.model.AdWrapper;
import app.ads.core.unit.provider.ProviderCallback;
import app.ads.sdk.model.unit.AdUnitType;
import app.ads.adview.ClickMode;
import lib.shared.core.lifecycle.DestroyListener;
import app.download.request.BidRequest;
import app.download.request.DownloadTask;
import app.value.ValueHolder;
import app.core.MissingInfoException;
import app.debug.log.DebugLog;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.UninitializedPropertyAccessException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Handles the init (bid) response of a unit and prepares the received ads one by one.
 */
public final class BidInitHandler
    implements ResponseCallback<BidModel, BidResponse>, DestroyListener {

    /**
     * Queue of the ads waiting to be prepared
     */
    public ArrayDeque<Ad> adQueue;

    /**
     * Log tag of this handler
     */
    public final String logTag;

    /**
     * Pending init request
     */
    public DownloadTask pendingRequest;

    /**
     * [CountDownTimer] that is cancelled once the init finishes
     */
    public CountDownTimer timeoutTimer;

    /**
     * [BidResponse] response from the server..
     */
    public BidResponse bidResponse;

    /**
     * A constant referencing the event listener which handles the mediated ads
     */
    public final MediatedAdsEventListener mediatedAdsEventListener;

    /**
     * a Provider call back
     */
    public final ProviderCallback providerCallback;

    /**
     * Unit Configuratino of the initiating unit
     */
    public final UnitConfig unitConfig;

    /**
     * Laza holder to the AdProcessor
     */
    public final Lazy<AdProcessor> processorLazy;

    /**
     * AppConfig of the SDK
     */
    public final AppConfig appConfig;

    /**
     * Constructor to setup the BidInitHandler
     */
    public BidInitHandler(AppConfig appConfig, UnitConfig unitConfig,
        ProviderCallback providerCallback,
        MediatedAdsEventListener mediatedAdsEventListener) {
        // The constructor only stores its arguments and sets up the lazy processor factory; no
        // network call or ad preparation starts here.
        this.appConfig = appConfig;
        this.unitConfig = unitConfig;
        this.providerCallback = providerCallback;
        this.mediatedAdsEventListener = mediatedAdsEventListener;

        // Registers for SDK teardown so that onDestroy can empty the queue and drop the stored
        // response.
        GreedyGameAds.addDestroyListener(this);

        // `m` serves as this unit's key: it appears in the log tag here and is the map key for the
        // ReportStore lookups in AdPreparedCallback.
        String id = unitConfig.m;
        logTag = "InitHandler " + id;
        adQueue = new ArrayDeque<>();
        // The processor is built on the first processorLazy.getValue() in processNextAd and then
        // reused for every ad of this unit. Each call overwrites its callbacks, ad and path, so
        // only one ad can be in preparation at a time.
        processorLazy = LazyKt.lazy(new Function0<AdProcessor>() {
            @Override
            public AdProcessor invoke() {
                AdProcessor.Builder builder = new AdProcessor.Builder(appConfig.getContext());
                builder.appConfig = appConfig;
                builder.partnerConfig = appConfig.partnerConfig;
                builder.assetManager = appConfig.a();
                builder.unitConfig = unitConfig;
                builder.eventListener = mediatedAdsEventListener;
                // Fails fast with MissingInfoException when any required dependency is null, for
                // example an unset appConfig.partnerConfig. The exception propagates out of
                // processNextAd.
                if (builder.unitConfig == null || builder.appConfig == null
                    || builder.partnerConfig == null || builder.assetManager == null) {
                    DebugLog.logVerbose("AdProcessor", "[ERROR] Need all the objects to construct");
                    throw new MissingInfoException(null, 1);
                }
                DebugLog.logVerbose("AdProcessor", "Created for unit Id " + builder.unitConfig.m);
                return new AdProcessor(builder);
            }
        });
    }

    /**
     * Called when the init request succeeds
     */
    @Override public void onSuccess(BidRequest<BidModel, BidResponse> request,
        ValueHolder<BidResponse> response) {
        // Clears the in-flight request and stops the timeout before the body is examined, so the
        // timer is stopped on every path below.
        pendingRequest = null;
        //canceling the timer..
        cancelTimer();

        // 204 is HTTP No Content. Either it or a missing value ends init with an error report
        // followed by onInitFinished.
        if (response.code == 204 || response.value == null) {
            notifyInitFailed("Init Failed due to invalid response or no content");
            return;
        }

        // Upon this step we are sure that the init was done proper
        DebugLog.logVerbose(logTag, "init Success");

        BidResponse bidResponse = response.value;
        this.bidResponse = bidResponse;

        if (bidResponse == null) {
            processNextAd();
            return;
        }

        // List of ads in the response
        List<Ad> ads = bidResponse.ads;
        // A null ad list goes to processNextAd with whatever is already queued. With an empty
        // queue, that calls onInitFinished without any error report, unlike the empty-list case
        // below.
        if (ads == null) {
            processNextAd();
            return;
        }

        // An empty list instead reports an error through notifyInitFailed before finishing.
        if (ads.isEmpty()) {
            notifyInitFailed("No valid ads where available to serve");
            return;
        }

        // Queue the ads and start preparing them
        adQueue.addAll(ads);
        // Starts the preparation chain with the first queued ad; later ads are taken from the
        // processor's success and failure callbacks.
        processNextAd();
    }

    /**
     * if need be, notify failed callback for the unit
     */
    public final void notifyInitFailed(String error) {
        // Reports the error and then finishes init for the unit, in that order. providerCallback
        // must be a ReportStore, or the cast throws ClassCastException.
        DebugLog.logVerbose(logTag, "init Failed " + error);
        ((ReportStore) providerCallback).reportError(error);
        ((ReportStore) providerCallback).onInitFinished(unitConfig);
    }

    /**
     * Prepares the next usable ad, or signals onInitFinished when none is left. The local type
     * starts as ERROR and stays so when the partner, fill type or partner name is missing. After
     * handing an ad to the processor the method returns; the next call comes from
     * AdPreparedCallback or AdFailedCallback.
     */
    public final void processNextAd() {
        AdUnitType currentAdUnitType = AdUnitType.ERROR;
        if (adQueue.isEmpty()) {
            // Upon this step, we are sure that no ads where available for the current unit and or prepared.
            ((ReportStore) providerCallback).onInitFinished(unitConfig);
            return;
        }

        // Discards ads whose `j` is null or empty, because `j` names the folder used below.
        // Example: queue [A(j=""), B(j=null), C(j="x")] polls and drops A and B, then prepares C.
        // If every ad is dropped, the loop ends with nexAd null.
        Ad nexAd;
        do {
            nexAd = adQueue.poll();
        } while (nexAd != null && (nexAd.j == null || nexAd.j.length() <= 0));

        if (nexAd == null) {
            // Upon this step, we are sure that no ads where available for the current unit and or prepared.
            ((ReportStore) providerCallback).onInitFinished(unitConfig);
            return;
        }

        DebugLog.logVerbose(logTag, "Preparing ad " + nexAd.k);

        final AdProcessor adProcessor = processorLazy.getValue();

        // The storage base path must be set before any ad is prepared; otherwise this throws.
        File storageBasePath = SDKHelper.storage.storageBasePath;
        if (storageBasePath == null) {
            throw new UninitializedPropertyAccessException("storageBasePath");
        }
        // `j` becomes a sub-folder of the storage base. isInsideFolder below rejects values that
        // resolve outside that base.
        File campaignDir = new File(storageBasePath, nexAd.j);
        String campaignBasePath = campaignDir.getAbsolutePath();

        // Both callbacks hold this handler, so either outcome advances the queue.
        Function1<Ad, Unit> success = new AdPreparedCallback(this);
        // callback for failure
        Function1<String, Unit> failure = new AdFailedCallback(this);

        // These four fields are set before any branch below, so reportFailure and the download or
        // mediation calls all see the current ad and its folder.
        adProcessor.onSuccess = success;
        adProcessor.onFailure = failure;
        adProcessor.ad = nexAd;
        adProcessor.campaignBasePath = campaignBasePath;

        String error;
        // Example: base "/data/store" with j "c1" resolves to "/data/store/c1" and passes. j
        // "../x" resolves to "/data/x" and fails with "Campaign Id is not valid".
        if (TextUtils.isEmpty(nexAd.j) || !isInsideFolder(storageBasePath, campaignDir)) {
            error = "Campaign Id is not valid";
        } else if (nexAd.k != null && nexAd.k.length() != 0) {
            DebugLog.logVerbose("AdProcessor", "Preparing ad " + nexAd.k);
            Partner partner = nexAd.n;
            FillType fillType;
            if (partner != null) {
                fillType = partner.k;
            } else {
                fillType = null;
            }
            String partnerName;
            if (partner != null) {
                partnerName = partner.j;
            } else {
                partnerName = null;
            }
            // Resolve the ad unit type from the partner's fill type and name
            if (fillType != null && partnerName != null) {
                // Maps the fill type ordinal and partner name to an AdUnitType. Ordinal 0 picks
                // S2S_INTERSTITIAL or S2S by name. Ordinal 1 picks a mediation type by partner
                // name and leaves ERROR for an unlisted name. Ordinal 2 gives BRAND, ordinal 3
                // leaves ERROR, and any other ordinal throws NoWhenBranchMatchedException.
                switch (fillType.ordinal()) {
                    case 0:
                        if (partnerName.equals("s2s_interstitial")) {
                            currentAdUnitType = AdUnitType.S2S_INTERSTITIAL;
                        } else {
                            currentAdUnitType = AdUnitType.S2S;
                        }
                        break;
                    case 1:
                        if (!partnerName.equals("admob")) {
                            if (partnerName.equals("fan")) {
                                currentAdUnitType = AdUnitType.FACEBOOK;
                            } else if (partnerName.equals("mopub")) {
                                currentAdUnitType = AdUnitType.MOPUB;
                            } else if (partnerName.equals("admob_banner")) {
                                currentAdUnitType = AdUnitType.ADMOB_BANNER;
                            } else if (partnerName.equals("admob_interstitial")) {
                                currentAdUnitType = AdUnitType.ADMOB_INTERSTITIAL;
                            }
                        } else {
                            currentAdUnitType = AdUnitType.ADMOB;
                        }
                        break;
                    case 2:
                        currentAdUnitType = AdUnitType.BRAND;
                        break;
                    case 3:
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }

            // Dispatch on the ordinal of the resolved ad unit type
            switch (currentAdUnitType.ordinal()) {
                // In each case below, return ends this call after handing the ad to the processor,
                // while break records an error message that reportFailure receives after the
                // switch.
                case 1: {
                    DebugLog.logVerbose("AdProcessor", "Configuring S2S Campaign");
                    Ad ad = adProcessor.ad;
                    NativeMediatedAsset asset = ad.s;
                    // Copies the ad's adId onto the asset before validation, so the asset carries
                    // the id of its ad.
                    if (asset != null) asset.adId = ad.adId;
                    if (asset == null || !asset.isValid()) {
                        error = "Native Mediated Asset is null";
                        break;
                    }
                    adProcessor.downloadNativeAssets(adProcessor.ad.s);
                    return;
                }
                case 2:
                case 3:
                case 4: {
                    // Each mediation case first checks that the partner is enabled in
                    // partnerConfig, then checks that the partner SDK class is on the classpath,
                    // and only then starts mediation. If either check fails, the result is the
                    // error set here.
                    if (!adProcessor.partnerConfig.admobEnabled) {
                        error = "Partner not enabled for monetization";
                        break;
                    }
                    boolean sdkFound = true;
                    // The class lookup runs only when the Play services version constant is at
                    // least this value; below it, the SDK counts as absent.
                    if (GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE >= 12451000) {
                        try {
                            // Class.forName detects whether the SDK is bundled without linking
                            // against it; a ClassNotFoundException marks it as missing.
                            Class.forName("com.google.android.gms.ads.MobileAds");
                        } catch (ClassNotFoundException e) {
                            DebugLog.logVerbose("PlyHlpr",
                                "[ERROR] ClassNotFoundException com.google.android.gms.ads.MobileAds");
                            sdkFound = false;
                        }
                    } else {
                        sdkFound = false;
                    }
                    if (!sdkFound) {
                        error = "Admob sdk not found";
                        break;
                    }
                    adProcessor.startMediation();
                    return;
                }
                // Same enabled-then-classpath check as above, for a different partner class.
                case 5: {
                    if (!adProcessor.partnerConfig.mopubEnabled) {
                        error = "Partner not enabled for monetization";
                        break;
                    }
                    boolean sdkFound = true;
                    try {
                        Class.forName("com.mopub.nativeads.MoPubNative");
                    } catch (ClassNotFoundException e) {
                        DebugLog.logVerbose("PlyHlpr",
                            "[ERROR] ClassNotFoundException com.mopub.nativeads.MoPubNative");
                        sdkFound = false;
                    }
                    if (!sdkFound) {
                        error = "Mopub sdk not found";
                        break;
                    }
                    adProcessor.startMediation();
                    return;
                }
                // Same pattern again, with a third partner class.
                case 6: {
                    if (!adProcessor.partnerConfig.facebookEnabled) {
                        error = "Partner not enabled for monetization";
                        break;
                    }
                    boolean sdkFound = true;
                    try {
                        Class.forName("com.facebook.ads.NativeAd");
                    } catch (ClassNotFoundException e) {
                        DebugLog.logVerbose("PlyHlpr",
                            "[ERROR] ClassNotFoundException com.facebook.ads.NativeAd");
                        sdkFound = false;
                    }
                    if (!sdkFound) {
                        error = "Facebook sdk not found";
                        break;
                    }
                    adProcessor.startMediation();
                    return;
                }
                // Unlike the first asset case, this one validates the asset without copying adId
                // onto it first.
                case 7: {
                    DebugLog.logVerbose("AdProcessor", "Configuring S2S Interstitial Campaign");
                    if (adProcessor.ad.s == null || !adProcessor.ad.s.isValid()) {
                        error = "Native Interstitial Asset is not valid";
                        break;
                    }
                    adProcessor.downloadNativeAssets(adProcessor.ad.s);
                    return;
                }
                case 8:
                    error = "Invalid Response";
                    break;
                // Any ordinal not listed returns here, with no error reported and no further step
                // taken in this method.
                default:
                    return;
            }
        } else {
            // Reached when `k` is null or empty.
            error = "Session Id Not Available";
        }
        // Every error string set above ends here: from a break in the switch, an invalid folder,
        // or a missing `k`.
        adProcessor.reportFailure(error);
    }

    /**
     * Compares canonical paths, so ".." segments and symbolic links are resolved before the prefix
     * test. Any IOException counts as outside the base.
     */
    private static boolean isInsideFolder(File base, File child) {
        try {
            String basePath = base.getCanonicalPath();
            // The trailing separator stops a sibling folder such as "/data/store2" from matching
            // base "/data/store" by plain prefix.
            if (!basePath.endsWith(File.separator)) {
                basePath = basePath + File.separator;
            }
            // A child equal to the base itself, for example j ".", resolves to "/data/store"
            // without the separator and is rejected.
            return child.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * To handle the failed request from the server..
     */
    @Override public void onFailure(BidRequest<BidModel, BidResponse> request,
        ValueHolder<String> response, Throwable t) {
        // A network failure follows the same path as an unusable response: stop the timer, drop
        // the request, report the error and finish.
        DebugLog.logVerboseError(logTag, "init Failed ", t);
        cancelTimer();
        pendingRequest = null;
        this.notifyInitFailed("Init Failed due to invalid response or no content");
    }

    /**
     * To cancel the timer..
     */
    public final void cancelTimer() {
        // Null-safe; clearing the field below makes repeated calls harmless.
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
        timeoutTimer = null;
    }

    /**
     * Advances to the next ad before logging, so the failed ad is dropped and the chain continues.
     */
    public final void onAdPreparationFailed(String error) {
        processNextAd();
        DebugLog.logVerbose(logTag, "Ad Prep Failed " + error);
    }

    /**
     * Empties the queue, so the next processNextAd call finds nothing and sends onInitFinished. An
     * ad already handed to the processor is not touched here.
     */
    @Override public void onDestroy() {
        adQueue.clear();
        bidResponse = null;
    }

    /**
     * Success callback given to the processor: publishes a prepared ad to the ReportStore, then
     * moves on to the next ad.
     */
    private final class AdPreparedCallback
        implements Function1<Ad, Unit> {
        private final BidInitHandler bidInitHandler;

        AdPreparedCallback(BidInitHandler bidInitHandler) {
            this.bidInitHandler = bidInitHandler;
        }

        @Override public Unit invoke(Ad ad) {
            Partner partner = ad.n;
            // An ad without a partner or fill type is only logged, not published, but the chain
            // still advances.
            if (partner != null && partner.k != null) {
                // selecting the click mode of the Ad
                ClickMode clickMode = ClickMode.AUTO;
                // Manual mode when the bid response asks for it
                BidResponse response = bidInitHandler.bidResponse;
                // The response-level manual flag chooses MANUAL over AUTO. The chosen mode is
                // written to refreshPolicy after the wrapper is constructed.
                if (response != null && response.manual) {
                    clickMode = ClickMode.MANUAL;
                }

                AdWrapper adcontainer = new AdWrapper(ad, true, false, false, ClickMode.AUTO, true);

                adcontainer.refreshPolicy = clickMode;
                adcontainer.autoLoad = ad.autoLoad;

                ReportStore reportStore = (ReportStore) bidInitHandler.providerCallback;
                UnitConfig unitConfig = bidInitHandler.unitConfig;
                // If the store has no entry for this unit key, the ad becomes the active ad.
                // Otherwise it is appended to the unit's queue, and nothing is added when that
                // queue is absent.
                if (!reportStore.items.containsKey(unitConfig.m)) {
                    DebugLog.logVerbose("AdProvider", "Ad Queue Empty for " + unitConfig.m
                        + " adding to active and issuing callback");
                    reportStore.setActiveAd(adcontainer, unitConfig.m);
                } else {
                    DebugLog.logVerbose("AdProvider", "Adding to queue for " + unitConfig.m
                        + " ad " + adcontainer.ad.k);
                    ArrayDeque<AdWrapper> deque = reportStore.adQueues.get(unitConfig.m);
                    if (deque != null) {
                        deque.add(adcontainer);
                    }
                }
            } else {
                // The fill type cannot be identified
                DebugLog.logVerbose(bidInitHandler.logTag, "Fill type Invalid after ad prepared. ");
            }
            // Runs after both branches above, keeping the chain going until the queue is empty.
            bidInitHandler.processNextAd();
            return Unit.INSTANCE;
        }
    }

    /**
     * Failure callback given to the processor; it forwards the error message so that the next ad
     * is tried.
     */
    private final class AdFailedCallback
        implements Function1<String, Unit> {
        private final BidInitHandler bidInitHandler;

        AdFailedCallback(BidInitHandler bidInitHandler) {
            this.bidInitHandler = bidInitHandler;
        }

        @Override public Unit invoke(String input) {
            bidInitHandler.onAdPreparationFailed(input);
            return Unit.INSTANCE;
        }
    }
}
