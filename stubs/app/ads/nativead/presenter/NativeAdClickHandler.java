// Stand-in for the GreedyGame SDK X ad SDK (not served): handles a click on a served native ad's screen by firing its click trackers and opening its link.
package app.ads.nativead.presenter;

import com.greedygame.core.network.model.responses.Ad;

import sdk.ads.core.mediation.BasePresenter;
import sdk.ads.core.mediation.MediatedClick;
import sdk.ads.core.ui.AdScreen;
import sdk.ads.engine.browser.AdBrowser;

public final class NativeAdClickHandler {
    private final BasePresenter presenter;
    private final Ad ad;

    public NativeAdClickHandler(BasePresenter presenter, MediatedClick<?> mediatedClick, Ad ad) {
        this.presenter = presenter;
        this.ad = ad;
    }

    public void handle() {
        ad.a(true, null);
        ad.b();
        AdBrowser.open(((AdScreen) presenter.getView()).getAdContext(), ad.m != null ? ad.m : "");
    }
}
