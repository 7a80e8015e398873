// Stand-in for the ad SDK's store of loaded ads (not served): the active ad and the queue of prepared ads per unit id, the mediation loader per session, and the request listener per unit. A unit's finished init hands its active ad, or NO_FILL when it has none, to that unit's listener.
package app.ads.processor;

import java.util.ArrayDeque;
import java.util.concurrent.ConcurrentHashMap;

import ad.model.AdWrapper;
import app.ads.core.unit.provider.ProviderCallback;
import app.ads.sdk.mediation.listener.MediatedAdsEventListener;
import app.debug.log.DebugLog;
import com.greedygame.core.adview.modals.AdRequestErrors;
import com.greedygame.core.adview.modals.UnitConfig;
import sdk.ads.core.mediation.AdLoader;
import sdk.ads.core.unit.listeners.AdRequestListener;

public final class ReportStore implements ProviderCallback, MediatedAdsEventListener {
    public static final ReportStore Companion = null;
    public static final ReportStore instance = new ReportStore();
    public final ConcurrentHashMap<String, AdWrapper> items = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, ArrayDeque<AdWrapper>> adQueues = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, AdLoader> mediationBases = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, AdRequestListener> listeners = new ConcurrentHashMap<>();

    public void setActiveAd(AdWrapper ad, String unitId) {
        items.put(unitId, ad);
        adQueues.putIfAbsent(unitId, new ArrayDeque<>());
    }

    public void reportError(String error) {
        DebugLog.logVerbose("AdProvider", "Init error: " + error);
    }

    public void onInitFinished(UnitConfig unitConfig) {
        AdRequestListener listener = listeners.get(unitConfig.m);
        AdWrapper ad = items.get(unitConfig.m);
        if (listener == null) {
            return;
        }
        if (ad != null) {
            listener.onAdContainerLoaded(ad);
        } else {
            listener.onRequestError(AdRequestErrors.NO_FILL);
        }
    }
}
