// Stand-in for the GreedyGame SDK X ad SDK (not served): draws a partner's native ad into the ad screen; show() binds the views.
package sdk.ads.core.mediation;

public abstract class NativeRenderer {
    public final BasePresenter presenter;
    public MediatedClick<?> mediatedAd;

    public NativeRenderer(BasePresenter presenter, MediatedClick<?> mediatedAd) {
        this.presenter = presenter;
        this.mediatedAd = mediatedAd;
    }

    public final void attachAdView(MediatedClick<?> mediatedAd) {
        this.mediatedAd = mediatedAd;
    }

    public void bindViews() {
    }

    public void show() {
        bindViews();
    }
}
