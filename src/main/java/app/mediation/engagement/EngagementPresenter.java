/*
 * Chooses and shows a native engagement screen for the current ad. It also opens the ad's link in
 * a browser once the screen becomes visible. loadAdView builds a MediatedClick from the ad's
 * fields when none is set yet. It then picks a renderer by orientation and the configured style,
 * and closes the screen when there is no click. The view passed to the constructor must be an
 * AdScreen, because both overridden methods cast it.
 */
package app.mediation.engagement;

import android.content.Context;

import com.greedygame.core.network.model.responses.UiiConfiguration;

import java.util.Objects;

import sdk.ads.engine.browser.AdBrowser;
import sdk.ads.core.mediation.BasePresenter;
import sdk.ads.core.mediation.MediatedClick;
import sdk.ads.core.mediation.NativeRenderer;
import sdk.ads.core.ui.AdScreen;
import app.retry.listener.RequestListener;

import kotlin.NoWhenBranchMatchedException;

import app.debug.log.ResourceUtils;

public final class EngagementPresenter extends BasePresenter {
    public final RequestListener baseView;

    public EngagementPresenter(RequestListener baseView) {
        super(baseView);
        this.baseView = baseView;
    }

    @Override
    public RequestListener getView() {
        return baseView;
    }

    @Override
    public void loadAdView() {
        // A click is built only when none is set yet and both ad.n and ad.s are present; an
        // existing click is kept as it is.
        if (mediatedClick == null && ad != null && ad.n != null && ad.s != null) {
            mediatedClick = new MediatedClick<>(null, ad.s, MediatedClick.Kind.S2S_CLIENT, ad.n);
        }
        if (mediatedClick != null) {
            NativeRenderer nR;
            // In landscape the style setting is ignored and WrapEngagement is used, whose show
            // then sets the landscape layout.
            if (ResourceUtils.instance.isLandscape(
                    Objects.requireNonNull((AdScreen) baseView)
            )) {
                nR = new WrapEngagement(this, mediatedClick);
            } else {
                UiiConfiguration.b uiiType = null;
                if (ad != null && ad.r != null) {
                    uiiType = ad.r.a();
                }
                // A missing ad.r, or a null style from it, falls back to DefaultEngagement, the
                // same renderer as ordinal 0.
                if (uiiType == null) {
                    nR = new DefaultEngagement(this, mediatedClick);
                } else {
                    // Ordinal 0 maps to DefaultEngagement, 1 to WrapEngagement and 2 to
                    // GradientEngagement; any other ordinal throws NoWhenBranchMatchedException.
                    switch (uiiType.ordinal()) {
                        case 0:
                            nR = new DefaultEngagement(this, mediatedClick);
                            break;
                        case 1:
                            nR = new WrapEngagement(this, mediatedClick);
                            break;
                        case 2:
                            nR = new GradientEngagement(this, mediatedClick);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
            }

            nR.show();
        } else {
            ((AdScreen) baseView).close();
        }
    }

    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        Context context;
        // The cast runs on every call, shown or hidden, so a view that is not an AdScreen fails
        // here either way.
        context = ((AdScreen) baseView).getAdContext();
        // Opens the browser only when the presenter becomes visible and a non-empty link is present.
        if (visible && ad != null && ad.m != null && !ad.m.isEmpty()) {
            AdBrowser.open(context, ad.m);
        }
    }
}
