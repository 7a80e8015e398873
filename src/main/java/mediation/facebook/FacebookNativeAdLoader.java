/*
 * Loads a single Facebook Audience Network native ad for mediation and reports its lifecycle to
 * the base loader. loadAd creates the ad and its listener under a lock. When the ad loads, its
 * text and image URLs are copied into the template's asset object and the images are cached; only
 * the cache callback finally completes or fails the load. Clicks and the first impression are
 * forwarded to the base loader, buildAd wraps the loaded ad for rendering, and destroy releases
 * the ad after the base cleanup.
 */
package mediation.facebook;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.internal.api.NativeAdBaseApi;
import com.facebook.ads.internal.api.NativeAdImageApi;
import com.greedygame.core.models.NativeMediatedAsset;

import java.util.List;

import app.palette.PreloadTask;
import app.debug.log.DebugLog;
import com.android.volley.Request;
import sdk.ads.core.assets.AssetProcessor;
import sdk.ads.core.mediation.AdLoader;
import sdk.ads.core.mediation.MediatedClick;

public final class FacebookNativeAdLoader extends AdLoader {
    public NativeAd nativeAd;
    /**
     * Set on the first impression callback so that later ones are not reported again.
     */
    public boolean impressionFired;

    public FacebookNativeAdLoader(Builder builder) {
        super(builder);
    }

    @Override
    public MediatedClick<?> buildAd() {
        NativeAd nativeAd1 = this.nativeAd;
        if (nativeAd1 != null) {
            return new MediatedClick<>(nativeAd1, this.template.s, MediatedClick.Kind.EMPTY, this.partner);
        }
        throw new NullPointerException();
    }

    @Override
    public void loadAd() {
        // The state decides the path: FINISHED goes straight to the base loadAd, LOADING waits for
        // the pending callback, and any other state starts a new request.
        synchronized (this) {
            State currentState = this.state;
            if (currentState == State.FINISHED) {
                DebugLog.logVerbose("FaceMed", "Ad loading is finished");
                super.loadAd();
            } else if (currentState == State.LOADING) {
                DebugLog.logVerbose("FaceMed", "Ad is already loading. Wait for the callback");
            } else {
                // The Audience Network SDK has to be on the classpath
                boolean sdkAvailable;
                try {
                    // Probing for the SDK class lets a missing Audience Network library end in
                    // fail() instead of a class-loading error.
                    Class.forName("com.facebook.ads.NativeAd");
                    sdkAvailable = true;
                } catch (ClassNotFoundException e) {
                    DebugLog.logVerbose("PlyHlpr", "[ERROR] ClassNotFoundException com.facebook.ads.NativeAd");
                    sdkAvailable = false;
                }
                if (sdkAvailable) {
                    NativeAd nativeAd2 = new NativeAd(this.context, this.partner.l);
                    this.nativeAd = nativeAd2;
                    // The listener is attached before loadAd is called below, so no SDK callback
                    // arrives without it.
                    nativeAd2.setAdListener(new NativeAdListener() {

                        @Override
                        public void onMediaDownloaded(Ad ad) {
                            DebugLog.logVerbose("FaceMed", "FAN Completed Downloading assets");
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            DebugLog.logVerbose("FaceMed", "Ad load failed: " + adError.getErrorCode());
                            // The error code is only logged; the failure reason passed on is the
                            // SDK's error message.
                            FacebookNativeAdLoader.this.fail(new StringBuilder("Facebook ad load failed reason--").append(adError.getErrorMessage()).toString());
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            NativeAd loadedAd = FacebookNativeAdLoader.this.nativeAd;
                            // Callbacks for any ad other than the current one are ignored.
                            if (loadedAd != null && loadedAd.equals(ad)) {
                                DebugLog.logVerbose("FaceMed", "Facebook ad loaded");
                                FacebookNativeAdLoader loader = FacebookNativeAdLoader.this;
                                NativeMediatedAsset asset = loader.template.s;
                                NativeAdBase adBase = loader.nativeAd;
                                if (adBase != null) {
                                    // The ad's call to action, body and headline go into asset
                                    // fields l, m and p. The cover image URL goes into o and the
                                    // icon URL into n; an absent image leaves o or n null.
                                    asset.l = adBase.getAdCallToAction();
                                    asset.m = adBase.getAdBodyText();
                                    asset.p = adBase.getAdHeadline();
                                    NativeAdBaseApi internalNativeAd = adBase.getInternalNativeAd();
                                    NativeAdImageApi adCoverImage = internalNativeAd.getAdCoverImage();
                                    asset.o = adCoverImage != null ? adCoverImage.getUrl() : null;
                                    NativeAdBaseApi internalNativeAd2 = adBase.getInternalNativeAd();
                                    NativeAdImageApi adIcon = internalNativeAd2.getAdIcon();
                                    asset.n = adIcon != null ? adIcon.getUrl() : null;
                                    List<String> assetUrls = loader.template.s.a();
                                    // All asset URLs are cached at immediate priority under the
                                    // loader's sub path, and FacebookAssetCacheCallback then
                                    // completes or fails this loader.
                                    PreloadTask preloadTask = new PreloadTask(assetUrls, loader.subPath, Request.Priority.IMMEDIATE);
                                    AssetProcessor assetProcessor = loader.assetProcessor;
                                    FacebookAssetCacheCallback callback = new FacebookAssetCacheCallback(loader);
                                    String tag = AssetProcessor.TAG;
                                    assetProcessor.cacheAssets(preloadTask, callback, AssetProcessor.Type.GENERAL);
                                    return;
                                }
                                throw new NullPointerException();
                            }
                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                            // Clicks are forwarded each time; only impressions are de-duplicated.
                            FacebookNativeAdLoader.this.notifyClick();
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                            FacebookNativeAdLoader loader = FacebookNativeAdLoader.this;
                            if (loader.impressionFired) {
                                DebugLog.logVerbose("FaceMed", "[ERROR] Impression already fired");
                                return;
                            }
                            loader.notifyImpression();
                            FacebookNativeAdLoader.this.impressionFired = true;
                        }
                    });
                    NativeAdBase nativeAd3 = this.nativeAd;
                    if (nativeAd3 != null) {
                        nativeAd3.loadAd();
                        super.loadAd();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    fail("Facebook sdk not found");
                }
            }
        }
    }

    @Override
    public void destroy() {
        // The base cleanup runs first, then the ad is released if loadAd ever created one.
        super.destroy();
        NativeAdBase nativeAd2 = this.nativeAd;
        if (nativeAd2 != null) {
            nativeAd2.destroy();
        }
    }
}
