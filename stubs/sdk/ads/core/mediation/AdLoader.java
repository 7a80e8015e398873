// Stand-in for the GreedyGame SDK X ad SDK (not served): loads one partner's native ad for a served ad and tells its mediation listeners once its assets are ready or the load failed. Loaders are shared per ad key in instances.
package sdk.ads.core.mediation;

import android.content.Context;

import com.greedygame.core.AppConfig;
import com.greedygame.core.adview.modals.UnitConfig;
import com.greedygame.core.network.model.responses.Ad;
import com.greedygame.core.network.model.responses.Partner;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ads.sdk.mediation.listener.MediatedAdsEventListener;
import app.ads.sdk.mediation.listener.MediationListener;
import app.debug.log.DebugLog;
import sdk.ads.core.assets.AssetProcessor;

public abstract class AdLoader {
    public static final HashMap<Integer, AdLoader> instances = new HashMap<>();

    public enum State {
        IDLE,
        LOADING,
        FINISHED
    }

    public static final class Builder {
        public final Context context;
        public Partner partner;
        public Ad ad;
        public AppConfig appConfig;
        public String campaignId;
        public String basePath;
        public AssetProcessor assetManager;
        public MediationListener mediationListener;
        public MediatedAdsEventListener mediatedAdsEventListener;
        public UnitConfig unitConfig;

        public Builder(Context context) {
            this.context = context;
        }
    }

    public final Context context;
    public final Partner partner;
    public final Ad template;
    public final String subPath;
    public final AssetProcessor assetProcessor;
    public CopyOnWriteArrayList<MediationListener> listeners = new CopyOnWriteArrayList<>();
    public State state = State.IDLE;
    public String failureMessage;
    private MediatedClick<?> loaded;

    public AdLoader(Builder builder) {
        this.context = builder.context;
        this.partner = builder.partner;
        this.template = builder.ad;
        this.subPath = builder.basePath;
        this.assetProcessor = builder.assetManager;
        listeners.add(builder.mediationListener);
    }

    /** The key a served ad's loader is shared under: its session and partner. */
    public static int keyOf(Ad ad) {
        return Objects.hash(ad.k, ad.n == null ? null : ad.n.j);
    }

    public abstract MediatedClick<?> buildAd();

    /** Starts a load, or tells the listeners again how a finished load ended. */
    public void loadAd() {
        if (state != State.FINISHED) {
            state = State.LOADING;
        } else if (loaded != null) {
            notifyLoaded();
        } else {
            notifyFailed();
        }
    }

    public void complete(Partner partner) {
        state = State.FINISHED;
        loaded = buildAd();
        notifyLoaded();
    }

    public void fail(String message) {
        state = State.FINISHED;
        failureMessage = message;
        notifyFailed();
    }

    private void notifyLoaded() {
        for (MediationListener listener : listeners) {
            listener.onMediatedAsset(template.s);
        }
    }

    private void notifyFailed() {
        for (MediationListener listener : listeners) {
            listener.onError(failureMessage);
        }
    }

    public void notifyClick() {
        DebugLog.logVerbose("MedBase", "Partner click " + template.k);
    }

    public void notifyImpression() {
        DebugLog.logVerbose("MedBase", "Partner impression " + template.k);
    }

    public void destroy() {
        loaded = null;
    }
}
