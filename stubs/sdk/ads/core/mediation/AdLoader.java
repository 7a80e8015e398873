// Stand-in for the GreedyGame SDK X ad SDK (not served): loads one partner's native ad for a served ad and tells its listener once it is ready or failed.
package sdk.ads.core.mediation;

import android.content.Context;

import com.greedygame.core.network.model.responses.Ad;
import com.greedygame.core.network.model.responses.Partner;

import sdk.ads.core.assets.AssetProcessor;

public abstract class AdLoader {
    public enum State {
        IDLE,
        LOADING,
        FINISHED
    }

    public interface Listener {
        void onAdLoaded(MediatedClick<?> ad);

        void onAdFailed(String message);

        void onAdClicked();

        void onAdImpression();
    }

    public static final class Builder {
        public Context context;
        public Partner partner;
        public Ad template;
        public String subPath;
        public AssetProcessor assetProcessor;
        public Listener listener;
    }

    public final Context context;
    public final Partner partner;
    public final Ad template;
    public final String subPath;
    public final AssetProcessor assetProcessor;
    public final Listener listener;
    public State state = State.IDLE;
    public String failureMessage;
    private MediatedClick<?> loaded;

    public AdLoader(Builder builder) {
        this.context = builder.context;
        this.partner = builder.partner;
        this.template = builder.template;
        this.subPath = builder.subPath;
        this.assetProcessor = builder.assetProcessor;
        this.listener = builder.listener;
    }

    public abstract MediatedClick<?> buildAd();

    /** Starts a load, or tells the listener again how a finished load ended. */
    public void loadAd() {
        if (state != State.FINISHED) {
            state = State.LOADING;
        } else if (loaded != null) {
            listener.onAdLoaded(loaded);
        } else {
            listener.onAdFailed(failureMessage);
        }
    }

    public void complete(Partner partner) {
        state = State.FINISHED;
        loaded = buildAd();
        listener.onAdLoaded(loaded);
    }

    public void fail(String message) {
        state = State.FINISHED;
        failureMessage = message;
        listener.onAdFailed(message);
    }

    public void notifyClick() {
        listener.onAdClicked();
    }

    public void notifyImpression() {
        listener.onAdImpression();
    }

    public void destroy() {
        loaded = null;
    }
}
