// Stand-in for the GreedyGame SDK X ad SDK (not served): presents a served ad in the SDK's full-screen ad screen (its view), which is not rebuilt.
package sdk.ads.core.mediation;

import app.retry.listener.RequestListener;
import com.greedygame.core.network.model.responses.Ad;

public abstract class BasePresenter {
    private final RequestListener view;
    public Ad ad;
    public MediatedClick<?> mediatedClick;
    public boolean visible;

    public BasePresenter(RequestListener view) {
        this.view = view;
    }

    public RequestListener getView() {
        return view;
    }

    public void loadAdView() {
    }

    /** Told whether the served ad filled the screen. */
    public void handleAdFill(boolean isFill) {
    }

    /** Told of a click on the ad screen. */
    public void handleClick() {
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
