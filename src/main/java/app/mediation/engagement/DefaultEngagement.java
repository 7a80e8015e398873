package app.mediation.engagement;

import games.minijoy.minigames.social.R;

import sdk.ads.core.mediation.BasePresenter;
import sdk.ads.core.mediation.MediatedClick;

/**
 * The engagement window of an ad that names no layout: the wrapped one.
 */
public final class DefaultEngagement extends NativeEngagement {
    public DefaultEngagement(BasePresenter mediationPresenter, MediatedClick<?> adView) {
        super(mediationPresenter, adView);
    }

    @Override
    public void show() {
        activity.setContentView(R.layout.engagement_window_wrap_s2s);
        super.show();
    }
}
