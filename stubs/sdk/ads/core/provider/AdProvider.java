// Stand-in for the GreedyGame SDK X ad SDK (not served): requests ads for a unit from the ad server by sending the unit's init (bid) request, whose answer the tree's BidInitHandler handles into the ad store. With no ad server, every init fails and ends in NO_FILL on the main thread, and no ad is ever queued.
package sdk.ads.core.provider;

import ad.model.AdWrapper;
import app.ads.nativead.MediatedClickHolder;
import app.ads.processor.ReportStore;
import app.ads.unit.BidInitHandler;
import app.download.request.BidRequest;
import com.greedygame.core.models.BidModel;
import com.greedygame.core.network.model.responses.Ad;
import app.ads.adview.ClickMode;
import com.greedygame.core.AppConfig;
import com.greedygame.core.adview.modals.UnitConfig;
import sdk.ads.core.unit.listeners.AdRequestListener;

public final class AdProvider {
    private static final AdProvider INSTANCE = new AdProvider();

    public static AdProvider getInstance() {
        return INSTANCE;
    }

    public void registerAdRequest(UnitConfig unitConfig, AdRequestListener listener) {
        ReportStore.instance.listeners.put(unitConfig.m, listener);
    }

    /** The partner's native ad a served ad was mediated to; none is served here. */
    public MediatedClickHolder getMediatedClickHolder(Ad ad) {
        return null;
    }

    public AdWrapper peekAd(String unitId) {
        return ReportStore.instance.items.get(unitId);
    }

    public void requestAd(AppConfig config, UnitConfig unitConfig, AdRequestListener listener, ClickMode refreshPolicy) {
        BidInitHandler handler = new BidInitHandler(config, unitConfig, ReportStore.instance, ReportStore.instance);
        handler.pendingRequest = new BidRequest<>(new BidModel(unitConfig.m), handler).send();
    }
}
