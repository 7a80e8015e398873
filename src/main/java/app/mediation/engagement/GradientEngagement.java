/*
 * Renders the gradient style by setting either the landscape layout or the gradient wrap layout on
 * the activity, then lets NativeEngagement fill in the views.
 */
package app.mediation.engagement;

import games.minijoy.minigames.social.R;

import sdk.ads.core.mediation.BasePresenter;
import sdk.ads.core.mediation.MediatedClick;
import app.debug.log.ResourceUtils;

public final class GradientEngagement extends NativeEngagement {

    public GradientEngagement(BasePresenter mediationActivity, MediatedClick<?> adView) {
        super(mediationActivity, adView);
    }

    @Override
    public void show() {
        if (ResourceUtils.instance.isLandscape(activity)) {
            activity.setContentView(R.layout.engagement_window_landscape_s2s);
        } else {
            activity.setContentView(R.layout.engagement_window_gradient_wrap_s2s);
        }
        // This must come after setContentView, because the parent looks up its views by id in the
        // layout just set.
        super.show();
    }
}
