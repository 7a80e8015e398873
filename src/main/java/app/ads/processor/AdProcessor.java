/*
 * Runs one ad through mediation and native template preparation, then reports the outcome.
 * startMediation picks or reuses a partner loader for the ad and registers this processor as its
 * listener. A mediated asset comes back through onMediatedAsset, is cached, and then goes through
 * prepareTemplate. prepareTemplate sets up or joins a TemplateBridge that calls onDone or
 * onFailure here, which dispatch an available or invalid signal and then invoke onSuccess or
 * onFailure. Loaders, bridges, the ReportStore and NativeTemplates are static or singleton state
 * shared across processors, and ad, onSuccess and onFailure must be set before startMediation
 * because no method checks them for null.
 */
package app.ads.processor;

import android.content.Context;

import com.greedygame.core.PartnerConfig;
import app.ads.sdk.admob.AdmobHelper;
import sdk.ads.core.mediation.AdLoader;
import app.ads.sdk.mediation.MediationTypes;
import app.ads.sdk.mediation.admob.AdmobBannerRenderer;
import app.ads.sdk.mediation.admob.AdmobInterstitialRenderer;
import app.ads.sdk.mediation.admob.AdmobNativeRenderer;
import mediation.facebook.FacebookNativeAdLoader;
import app.ads.sdk.mediation.listener.MediatedAdsEventListener;
import app.ads.sdk.mediation.listener.MediationListener;
import ads.mediation.mopub.MopubAdLoader;
import app.ads.sdk.reporting.events.AdAvailableEvent;
import app.ads.signal.InvalidSignalDispatcher;

import com.greedygame.core.AppConfig;
import com.greedygame.core.adview.modals.UnitConfig;
import com.greedygame.core.models.NativeMediatedAsset;
import com.greedygame.core.network.model.responses.Ad;
import com.greedygame.core.network.model.responses.Partner;
import com.greedygame.core.network.model.responses.TemplateMeta;
import com.greedygame.core.signals.AdAvailableSignal;
import com.greedygame.core.signals.AdInvalidSignal;

import java.io.File;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import app.core.MissingInfoException;
import app.core.ResourceLoader;
import app.core.StatusListener;
import app.palette.PreloadResult;
import app.palette.PreloadStatus;
import app.palette.PreloadTask;
import app.debug.log.DebugLog;
import app.debug.log.HashUtil;
import app.nativead.NativeTemplates;
import app.nativead.TemplateAssetDownloadHandler;
import app.template.AssetDownloadListener;
import app.template.TemplateManager;
import com.android.volley.Request;
import sdk.ads.core.assets.AssetProcessor;

/**
 * Serves as the listener for both stages: the mediation loader gets it as mediationListener and
 * the template bridge gets it as callback, so both report back through the same onDone and
 * onFailure paths.
 */
public final class AdProcessor implements StatusListener, MediationListener {

  public final Context context;
  public final AppConfig appConfig;
  public final UnitConfig unitConfig;
  public AssetProcessor assetManager;
  /**
   * Read without a null check by every method except the constructor, so it has to be assigned
   * before startMediation or any callback arrives.
   */
  public Ad ad;
  /**
   * A shared singleton, not taken from the builder, so loaders recorded here by one processor are
   * visible to every other.
   */
  public final ReportStore mediationRegistry;
  public final PartnerConfig partnerConfig;
  public MediatedAdsEventListener mediatedAdsEventListener;

  /**
   * Invoked directly in onDone with no null check. Leaving it unset turns a successful ad into a
   * NullPointerException.
   */
  public Function1<? super Ad, Unit> onSuccess;

  /**
   * Invoked directly in reportFailure with no null check. It receives the raw failure text, which
   * may be empty.
   */
  public Function1<? super String, Unit> onFailure;
  /**
   * Passed to the bridge as templateId and used as the directory prefix of the v1 template image
   * path.
   */
  public String campaignBasePath;

  /**
   * Caches the mediated asset with IMMEDIATE priority under the shared AppConfig.basePath, then
   * moves on to template preparation from the cache callback.
   */
  public final void downloadNativeAssets(NativeMediatedAsset nativeMediatedAsset) {
    DebugLog.logVerbose("AdProcessor", "Downloading native assets for " + ad.k);

    PreloadTask preloadTask = new PreloadTask(nativeMediatedAsset.a(), AppConfig.basePath, Request.Priority.IMMEDIATE);

    AssetProcessor assetManager = this.assetManager;
    AssetProcessor.Callback callback = new AssetProcessor.Callback() {
      @Override
      public void onCacheResult(PreloadResult cacheResModel) {
        String message;
        // Success and failure only change the log text. Template preparation goes ahead in both
        // cases, so a failed cache does not stop the ad here.
        if (cacheResModel.status == PreloadStatus.SUCCESS) {
          message = "Asset cache success " + ad.k;
        } else {
          message = "Asset cache failed: " + cacheResModel.error + ' ' + ad.k;
        }
        DebugLog.logVerbose("AdProcessor", message);

        // Called through the static method with this processor passed explicitly, because the code
        // runs inside the anonymous callback.
        AdProcessor.prepareTemplate(AdProcessor.this, nativeMediatedAsset);
      }
    };

    assetManager.cacheAssets(preloadTask, callback, AssetProcessor.Type.GENERAL);
  }

  /**
   * Throws NullPointerException if appConfig, partnerConfig, assetManager, eventListener or
   * unitConfig is missing. context is not checked.
   */
  public AdProcessor(Builder builder) {

    // Taken from the shared ReportStore rather than the builder, so it cannot be missing and is
    // not null-checked below.
    mediationRegistry = ReportStore.instance;

    context = builder.context;

    AppConfig appConfig = builder.appConfig;
    if (appConfig == null) {
      throw new NullPointerException();
    }

    this.appConfig = appConfig;

    if (builder.partnerConfig == null) {
      throw new NullPointerException();
    }
    partnerConfig = builder.partnerConfig;
    AssetProcessor assetManager = builder.assetManager;
    if (assetManager == null) {
      throw new NullPointerException();
    }
    this.assetManager = assetManager;

    MediatedAdsEventListener mediatedAdsEventListener = builder.eventListener;
    if (mediatedAdsEventListener == null) {
      throw new NullPointerException();
    }
    this.mediatedAdsEventListener = mediatedAdsEventListener;

    UnitConfig unitConfig = builder.unitConfig;
    if (unitConfig == null) {
      throw new NullPointerException();
    }
    this.unitConfig = unitConfig;
  }

  @Override
  public void onMediatedAsset(NativeMediatedAsset nativeMediatedAsset) {
    // Entry point from the mediation loader. The asset follows the cache step and then
    // prepareTemplate, which ends in onDone or onFailure on this object.
    downloadNativeAssets(nativeMediatedAsset);
  }

  @Override
  public void onDone() {
    // Fallback strings replace null ad.j and ad.k so the available signal always carries non-null
    // identifiers.
    Ad ad = this.ad;

    DebugLog.logVerbose("AdProcessor", "Ad processed: " + ad.k);
    String str = ad.j;
    if (str == null) {
      str = "null_campaign_id";
    }
    String str2 = ad.k;
    if (str2 == null) {
      str2 = "null_session_id";
    }

    AdAvailableEvent adAvailableEvent = new AdAvailableEvent(new AdAvailableSignal(0L, str2, null, null, str, 13, null));
    adAvailableEvent.dispatch();

    Function1<? super Ad, Unit> function1 = onSuccess;
    // The signal is dispatched before the success callback, so reporting has already gone out even
    // if the callback throws.
    function1.invoke(ad);
  }

  public final void startMediation() {

    String v;
    Partner partner = ad.n;
    if (partner != null) {
      v = partner.l;
    } else {
      v = null;
    }
    // A missing partner counts the same as a missing or empty partner.l. Either one stops here
    // with a failure report, before any loader is built.
    boolean b = v == null || v.length() == 0;

    if (b) {
      reportFailure("Placment id is either empty or null");
      return;
    }

    Context context = this.context;

    AdLoader.Builder builder = new AdLoader.Builder(context);

    Ad ad2 = this.ad;
    builder.ad = ad2;
    Partner partner2 = ad2.n;
    if (partner2 != null) {
      builder.partner = partner2;
    }
    AppConfig appConfig = this.appConfig;
    builder.appConfig = appConfig;
    builder.campaignId = appConfig.appId;
    builder.basePath = AppConfig.basePath;
    builder.assetManager = this.assetManager;
    builder.mediationListener = this;
    builder.mediatedAdsEventListener = this.mediatedAdsEventListener;
    builder.unitConfig = this.unitConfig;

    // Throws MissingInfoException instead of reporting failure, so callers see an exception rather
    // than an onFailure call.
    if (builder.partner == null || builder.mediationListener == null || builder.mediatedAdsEventListener == null) {
      DebugLog.logVerbose("MedBase", "[ERROR] Need all the objects to create the MediationBase");
      throw new MissingInfoException(null, 1);
    }

    // Loaders are cached statically by AdLoader.keyOf(ad), so a second processor for the same ad
    // joins the existing loader instead of starting another one.
    HashMap<Integer, AdLoader> instances = AdLoader.instances;
    AdLoader base = instances.get(AdLoader.keyOf(builder.ad));
    if (base != null) {
      DebugLog.logVerbose("MedBase", "MediationBase already created for " + builder.ad.k);
      MediationListener listener = builder.mediationListener;
      // Copies the listener list, adds this processor, and swaps the copy in, so code iterating
      // the old list is not disturbed by the addition.
      CopyOnWriteArrayList<MediationListener> listeners = new CopyOnWriteArrayList<>(base.listeners);
      listeners.add(listener);
      base.listeners = listeners;
    } else {
      // The partner.j value selects the loader. For example "admob_banner" builds an
      // AdmobBannerRenderer and "fan" builds a FacebookNativeAdLoader, and any other value ends in
      // reportFailure below.
      String str = builder.partner.j;
      if ("admob".equals(str)) {
        base = new AdmobNativeRenderer(builder, AdmobHelper.Holder.instance);
      } else if ("mopub".equals(str)) {
        base = new MopubAdLoader(builder);
      } else if ("fan".equals(str)) {
        base = new FacebookNativeAdLoader(builder);
      } else if ("admob_banner".equals(str)) {
        base = new AdmobBannerRenderer(builder, AdmobHelper.Holder.instance);
      } else if ("admob_interstitial".equals(str)) {
        base = new AdmobInterstitialRenderer(builder, AdmobHelper.Holder.instance);
      } else {
        // An unrecognised partner name leaves base null. Nothing is cached or started, and the
        // failure is reported through onFailure.
        base = null;
        reportFailure("Unsupported partner " + str);
        return;
      }

      int key = AdLoader.keyOf(builder.ad);
      DebugLog.logVerbose("MedBase", "MediationBase newly created: " + builder.ad.k + ' ' + key);
      if (base != null) {
        instances.put(key, base);
      }
    }

    if (base != null) {
      // loadAd() runs for reused instances too, not only for new ones.
      base.loadAd();
    }

    ReportStore rs = this.mediationRegistry;
    Ad ad3 = this.ad;

    if (base != null) {
      String str = ad3.k;
      // Recorded under ad.k, or under "" when ad.k is null. putIfAbsent keeps whichever loader was
      // stored first for that key.
      rs.mediationBases.putIfAbsent(str != null ? str : "", base);
    }
  }

  @Override
  public void onError(String errorCodes) {
    // Mediation errors and template failures both end in reportFailure, so all failures are
    // reported the same way.
    reportFailure(errorCodes);
  }

  @Override
  public void onFailure(String error) {
    reportFailure(error);
  }

  /**
   * A null failure throws at the length check. An empty one is reported in the signal as "Campaign
   * Unavailable", but the onFailure callback still gets the empty string, as when a bridge in
   * failed state calls onFailure("").
   */
  public final void reportFailure(String failure) {
    String str;
    if (failure.length() == 0) {
      str = "Campaign Unavailable";
    } else {
      str = failure;
    }

    DebugLog.logVerbose("AdProcessor", "[ERROR] " + ad.k + " Ad processing error: " + failure);

    String str2 = ad.j;
    if (str2 == null) {
      str2 = "null";
    }

    String str3 = ad.k;
    if (str3 == null) {
      str3 = "null";
    }

    InvalidSignalDispatcher adInvalidEvent = new InvalidSignalDispatcher(new AdInvalidSignal(0L, str3, null, null, str2, str, 13, null), null);
    adInvalidEvent.dispatch();

    Function1<? super String, Unit> function1 = onFailure;
    function1.invoke(failure);
  }

  /**
   * Static and given the processor explicitly. It creates or reuses a TemplateBridge keyed by the
   * hash of ad.k, and its next step depends on that bridge's state.
   */
  public static final void prepareTemplate(AdProcessor adProcessor, NativeMediatedAsset nativeMediatedAsset) {

    DebugLog.logVerbose("AdProcessor", "Processing Native Ads hashcode: " + nativeMediatedAsset.hashCode() + ' ' + adProcessor.ad.k);

    TemplateBridge.Builder builder = new TemplateBridge.Builder(adProcessor.context);

    builder.cache = adProcessor.assetManager;
    Ad ad = adProcessor.ad;
    builder.ad = ad;
    builder.partner = ad.n;
    builder.asset = nativeMediatedAsset;
    builder.callback = adProcessor;
    builder.templateId = adProcessor.campaignBasePath;

    if (builder.context == null || builder.asset == null || builder.ad == null || builder.callback == null || builder.partner == null) {
      DebugLog.logVerbose("TMBridg", "Need all the objects to construct the object");
      throw new MissingInfoException(null, 1);
    }

    Map<Integer, TemplateBridge> map = TemplateBridge.bridges;
    String sessionId = builder.ad.k;
    // Uses the hashCode of ad.k as the cache key, with 0 when ad.k is null, so all ads with a null
    // ad.k share one bridge slot.
    int bridgeKey = sessionId != null ? sessionId.hashCode() : 0;

    TemplateBridge bridge = map.get(bridgeKey);

    if (bridge != null) {
      DebugLog.logVerbose("TMBridg", "TemplateManagerBridge already created for " + builder.ad.k);
      StatusListener statusListener2 = builder.callback;
      // The processor is queued under the hashCode of the asset the bridge was built with, not the
      // asset passed in now. If no list exists under that key, the processor is not queued at all.
      List<StatusListener> listeners = bridge.callbacks.get(bridge.asset.hashCode());
      if (listeners != null) {
        listeners.add(statusListener2);
      }
    } else {
      DebugLog.logVerbose("TMBridg", "TemplateManagerBridge newly created for " + builder.ad.k);
      bridge = new TemplateBridge(builder);
      map.put(bridgeKey, bridge);
    }

    DebugLog.logVerbose("TMBridg", "Preparing Template " + bridge.ad.k + " with state " + bridge.state);
    // ordinal 0 starts the preparation, 2 reports success and 3 failure to the waiting listeners
    int ordinal = bridge.state.ordinal();
    if (ordinal != 0) {
      if (ordinal != 2) {
        // Any other state returns here and leaves the bridge cached. Processors queued above are
        // reached later, when the bridge reports completion.
        if (ordinal != 3) return;

        List<StatusListener> failed = bridge.callbacks.get(bridge.asset.hashCode());
        if (failed != null) {
          for (StatusListener statusListener4 : failed) {
            statusListener4.onFailure("");
          }
        }

        List<StatusListener> list = bridge.callbacks.get(bridge.asset.hashCode());
        if (list != null) {
          list.clear();
        }
      } else {

        List<StatusListener> done = bridge.callbacks.get(bridge.asset.hashCode());
        if (done != null) {
          for (StatusListener statusListener3 : done) {
            statusListener3.onDone();
          }
        }

        List<StatusListener> list = bridge.callbacks.get(bridge.asset.hashCode());
        if (list != null) {
          list.clear();
        }
      }

      Integer num = bridgeKey;
      // The bridge is dropped after a finished state is delivered, so the next call for this key
      // builds a new bridge and prepares again.
      TemplateBridge.bridges.remove(num);
    } else {

      // Set before any work starts, so calls for the same key that arrive meanwhile join the queue
      // instead of starting a second preparation.
      bridge.state = TemplateBridge.State.PROCESSING;

      TemplateMeta meta = bridge.ad.q;
      String category = meta.getVersion();
      // Filters on String.hashCode before calling equals. "v1" hashes to 118*31+49 = 3707 and "v2"
      // to 3708, and the equals calls guard against other strings with the same hash.
      int i = category.hashCode();
      if (i == 3707) {
        if (category.equals("v1")) {

          DebugLog.logVerbose("TMBridg", "Preparing V1 template for " + bridge.ad.k);

          // The image path joins campaignBasePath, the separator, the hash of meta.k followed by
          // ad.k, and ".png". It is written back into meta.j so later steps can find it.
          String str10 = bridge.templateId + File.separator + HashUtil.hash(meta.k + bridge.ad.k) + ".png";

          meta.j = str10;

          TemplateManager.Builder builder10 = new TemplateManager.Builder(bridge.context);

          builder10.assetInterface = bridge;
          builder10.crashInterface = bridge;

          // Maps the local image path to meta.k. Only the map values, meta.k, are requested for
          // download below.
          HashMap<String, String> unitPathMap = MapsKt.hashMapOf(new Pair<>(str10, meta.k));
          builder10.unitPathMap = unitPathMap;

          builder10.nativeAdAsset = bridge.cacheKey;

          builder10.templateListener = bridge.new PrepCallback();

          TemplateManager v2;
          String TAG = "TemMngr";
          if (builder10.assetInterface != null && builder10.unitPathMap != null) {
            v2 = new TemplateManager(builder10, null);
          } else {
            DebugLog.logVerbose(TAG, "[ERROR] Need all the objects to create the Object");
            v2 = null;
          }

          // A builder without an asset interface or path map yields null from the check above, and
          // that null surfaces here as a NullPointerException.
          if (v2 == null) {
            throw new NullPointerException();
          }

          DebugLog.logVerbose(TAG, "Downloading template json");

          HashMap<String, String> map4 = v2.unitPathMap;
          if (map4 == null) {
            throw new NullPointerException();
          }

          Collection<String> collection = map4.values();

          List<String> v10 = CollectionsKt.toList(collection);
          AssetDownloadListener callback = new AssetDownloadListener(v2);

          // Returns with the bridge still marked PROCESSING. AssetDownloadListener receives the
          // download result for the TemplateManager.
          v2.resourceLoader.requestResources(v10, TemplateManager.ASSET_TAG, callback);
          return;
        }
      } else if (i == 3708 && category.equals("v2")) {

        DebugLog.logVerbose("TMBridg", "Preparing V2 template for " + bridge.ad.k);

        MediationTypes.resolve(adProcessor.unitConfig);
        Context context = bridge.context;

        TemplateBridge.PrepCallback v0 = bridge.new PrepCallback();

        // The v2 path downloads from ad.q.k, while the v1 path requests meta.k from the same
        // TemplateMeta.
        String templateUrl = bridge.ad.q.k;

        NativeTemplates mystique = NativeTemplates.Holder.INSTANCE;
        // NativeTemplates is a shared singleton. Its context, listener and url are overwritten on each
        // call while its monitor is held.
        synchronized (mystique) {
          mystique.context = context;
          mystique.assetInterface = bridge;
          mystique.templateUrl = templateUrl;
          mystique.templateListener = v0;
          DebugLog.logVerbose("MystqV2", "Initialised Mystiquev2 for " + mystique.templateUrl);

          String url = mystique.templateUrl;
          DebugLog.logVerbose("MystqV2", "Preparing template assets for " + url);
          // An empty url completes at once with onDone and downloads nothing.
          if (url.length() == 0) {
            DebugLog.logVerbose("MystqV2", "Url is empty. Will use default templates");
            StatusListener listener = mystique.templateListener;
            if (listener != null) {
              listener.onDone();
            }
          } else {
            ResourceLoader assetInterface = mystique.assetInterface;
            // The bridge, acting as ResourceLoader, fetches the single url.
            // TemplateAssetDownloadHandler passes the result to the PrepCallback stored here.
            assetInterface.requestResources(Collections.singletonList(url), NativeTemplates.ASSET_TAG, new TemplateAssetDownloadHandler(mystique.templateListener));
          }
          return;
        }
      }

      // Reached for any version other than "v1" or "v2". Each waiting listener gets a failure,
      // then the list is cleared and the cached bridge is dropped.
      List<StatusListener> map5 = bridge.callbacks.get(bridge.asset.hashCode());
      if (map5 != null) {
        for (StatusListener statusListener5 : map5) {
          DebugLog.logVerbose("TMBridg", "Template prep failed " + bridge.ad.k);
          statusListener5.onFailure("Template version received is invalid");
        }
        map5.clear();
      }
      // Drops the bridge so that a later attempt with a valid version starts again from a new
      // bridge.
      TemplateBridge.bridges.remove(bridgeKey);
    }
  }

  /**
   * Holds the inputs for the AdProcessor constructor. Every field except context must be set, or
   * the constructor throws NullPointerException.
   */
  public static final class Builder {

    public final Context context;
    public AppConfig appConfig;
    public PartnerConfig partnerConfig;
    public AssetProcessor assetManager;
    public UnitConfig unitConfig;
    public MediatedAdsEventListener eventListener;

    public Builder(Context context) {
      this.context = context;
    }
  }

}
