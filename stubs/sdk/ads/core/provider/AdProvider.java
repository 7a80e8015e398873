// Stand-in for the GreedyGame SDK X ad SDK (not served): requests ads for a unit from the ad server. With no ad server, every request ends in NO_FILL on the main thread and no ad is ever queued.
package sdk.ads.core.provider;

import android.os.Handler;
import android.os.Looper;

import ad.model.AdWrapper;
import app.ads.nativead.MediatedClickHolder;
import com.greedygame.core.network.model.responses.Ad;
import app.ads.adview.ClickMode;
import com.greedygame.core.AppConfig;
import com.greedygame.core.adview.modals.AdRequestErrors;
import com.greedygame.core.adview.modals.UnitConfig;
import sdk.ads.core.unit.listeners.AdRequestListener;

public final class AdProvider {
    private static final AdProvider INSTANCE = new AdProvider();

    public static AdProvider getInstance() {
        return INSTANCE;
    }

    public void registerAdRequest(UnitConfig unitConfig, AdRequestListener listener) {
    }

    /** The partner's native ad a served ad was mediated to; none is served here. */
    public MediatedClickHolder getMediatedClickHolder(Ad ad) {
        return null;
    }

    public AdWrapper peekAd(String unitId) {
        return null;
    }

    public void requestAd(AppConfig config, UnitConfig unitConfig, AdRequestListener listener, ClickMode refreshPolicy) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onRequestError(AdRequestErrors.NO_FILL));
    }
}
