/*
 * Serves a template's resources by passing preloading, byte reads, URI resolution and batched
 * downloads to an AssetProcessor, and tracks how template preparation ends. The constructor copies
 * the builder's fields, failing on the first null, and registers the builder's listener under the
 * asset's hash code. PrepCallback notifies and clears the listeners under that key and marks the
 * bridge SUCCESS. On failure it first swaps in a default TemplateMeta, so both outcomes take the
 * same completion path. Throwables can be sent to a crash reporter along with the ad's k field.
 */
package app.ads.processor;

import android.content.Context;
import android.net.Uri;

import app.anr.report.CrashReporter;
import app.ads.utils.AdUtils;
import app.core.ResourceLoader;
import app.core.ResultCallback;
import app.core.StatusListener;
import app.debug.log.DebugLog;
import app.palette.AdConfig;
import app.palette.PreloadResult;
import app.palette.PreloadTask;
import com.android.volley.Request;
import sdk.ads.core.assets.AssetProcessor;

import com.greedygame.core.GreedyGameAds;
import com.greedygame.core.models.NativeMediatedAsset;
import com.greedygame.core.network.model.responses.Ad;
import com.greedygame.core.network.model.responses.Partner;
import com.greedygame.core.network.model.responses.TemplateMeta;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import y.q.c.h;

public final class TemplateBridge implements ResourceLoader {
    public static final Map<Integer, TemplateBridge> bridges = new LinkedHashMap<>();
    /**
     * Listeners keyed by the asset's hash code; the constructor seeds the one entry and
     * PrepCallback drains it.
     */
    public final ConcurrentHashMap<Integer, List<StatusListener>> callbacks = new ConcurrentHashMap();
    public final Context context;
    public final NativeMediatedAsset asset;
    public final Ad ad;
    public final AdConfig cacheKey;
    public final String templateId;
    public final Partner partner;
    public final AssetProcessor assetCache;
    /**
     * Volatile, so a value written by PrepCallback is visible to other threads; it starts
     * INITIALIZED, and PrepCallback sets SUCCESS for either outcome.
     */
    public volatile State state = State.INITIALIZED;

    public enum State {
        INITIALIZED,
        PROCESSING,
        SUCCESS,
        FAILURE
    }

    /**
     * Passes each PreloadResult from the processor unchanged to the wrapped ResultCallback.
     */
    public static final class ListenerAdapter implements AssetProcessor.Callback {
        public final ResultCallback resultCallback;

        public ListenerAdapter(ResultCallback resultCallback) {
            this.resultCallback = resultCallback;
        }

        @Override
        public void onCacheResult(PreloadResult preloadResult) {
            h.f(preloadResult, "cacheResModel");
            this.resultCallback.onResult(preloadResult);
        }
    }

    public final class PrepCallback implements StatusListener {
        @Override
        public void onDone() {
            DebugLog.logVerbose("TMBridg", "Template prep successful " + TemplateBridge.this.ad.k);
            // Uses the same hash-code key as the constructor; the list is null when nothing is
            // stored under that key, and then nobody is notified.
            List<StatusListener> list = (List) TemplateBridge.this.callbacks.get(Integer.valueOf(TemplateBridge.this.asset.hashCode()));
            if (list != null) {
                for (StatusListener listener : list) {
                    listener.onDone();
                }
            }
            // Clearing after notifying means a repeated onDone call finds an empty list and does
            // not notify the same listeners twice.
            if (list != null) {
                list.clear();
            }
            // Set only after the listeners run, so a listener that reads state inside onDone still
            // sees the earlier value.
            TemplateBridge.this.state = State.SUCCESS;
        }

        @Override
        public void onFailure(String error) {
            h.f(error, "error");
            StringBuilder message = new StringBuilder("Template prep failed ");
            message.append(TemplateBridge.this.ad.k);
            message.append(" ");
            message.append(error);
            message.append(" . Switching to default template");
            DebugLog.logVerbose("TMBridg", message.toString());
            // The failure is not reported to listeners; instead the ad gets a default
            // TemplateMeta, and onDone then runs the normal success path.
            TemplateBridge.this.ad.q = new TemplateMeta(null, null, 3, null);
            onDone();
        }
    }

    /**
     * All seven builder fields are required; at the first null one, construction stops by throwing
     * and no bridge is produced.
     */
    public TemplateBridge(Builder builder) {
        Context context2 = builder.context;
        if (context2 == null) {
            h.j();
            throw null;
        }
        this.context = context2;
        AssetProcessor cache = builder.cache;
        if (cache == null) {
            h.j();
            throw null;
        } else {
            this.assetCache = cache;
            NativeMediatedAsset nativeMediatedAsset = builder.asset;
            if (nativeMediatedAsset == null) {
                h.j();
                throw null;
            } else {
                this.asset = nativeMediatedAsset;
                Ad ad2 = builder.ad;
                if (ad2 == null) {
                    h.j();
                    throw null;
                } else {
                    this.ad = ad2;
                    this.cacheKey = AdUtils.toAdConfig(ad2);
                    String templateId2 = builder.templateId;
                    if (templateId2 == null) {
                        h.j();
                        throw null;
                    } else {
                        this.templateId = templateId2;
                        Partner partner2 = builder.partner;
                        if (partner2 == null) {
                            h.j();
                            throw null;
                        } else {
                            this.partner = partner2;
                            ConcurrentHashMap<Integer, List<StatusListener>> concurrentHashMap = this.callbacks;
                            Integer valueOf = Integer.valueOf(this.asset.hashCode());
                            StatusListener callback = builder.callback;
                            if (callback != null) {
                                // Starts the listener list with the builder's single callback;
                                // PrepCallback looks it up by this same key.
                                concurrentHashMap.put(valueOf, y.m.c_2.f(callback));
                                return;
                            }
                            h.j();
                            throw null;
                        }
                    }
                }
            }
        }
    }

    /**
     * Callers set the public fields directly; only context is fixed by the constructor, and every
     * field must be non-null before the bridge is built.
     */
    public static final class Builder {
        public AssetProcessor cache;
        public final Context context;
        public NativeMediatedAsset asset;
        public Ad ad;
        public String templateId;
        public StatusListener callback;
        public Partner partner;

        public Builder(Context context2) {
            this.context = context2;
        }
    }

    /**
     * Does nothing when the shared ads instance or its crash reporter is absent.
     */
    public void reportError(Throwable th) {
        h.f(th, "throwable");
        GreedyGameAds ads = GreedyGameAds.k.getINSTANCE$greedygame_release();
        if (ads != null) {
            CrashReporter reporter = ads.c_4;
            if (reporter != null) {
                reporter.report(th, false, "imageprocess", this.ad.k);
            }
        }
    }

    /**
     * This method and the next two pass their url argument straight to the asset processor and
     * return its result, where there is one, as it comes.
     */
    @Override
    public void preload(List<String> urls) {
        h.f(urls, "urls");
        assetCache.prefetch(urls);
    }

    @Override
    public byte[] readBytes(String url) {
        h.f(url, "url");
        return assetCache.getBytes(url);
    }

    @Override
    public Uri resolveUri(String url) {
        h.f(url, "url");
        return assetCache.resolveUri(url);
    }

    @Override
    public void requestResources(List<String> list, String str, ResultCallback resultCallback) {
        h.f(list, "urls");
        h.f(str, "directive");
        h.f(resultCallback, "assetDownloadListener");
        PreloadTask task = new PreloadTask(y.m.c_2.s(list), str, Request.Priority.HIGH);
        assetCache.cacheAssets(task, new ListenerAdapter(resultCallback), AssetProcessor.Type.TEMPLATE);
    }
}
