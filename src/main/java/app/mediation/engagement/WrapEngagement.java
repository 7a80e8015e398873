/*
 * Renders the wrap style by setting the landscape layout or the wrap layout, then lets
 * NativeEngagement fill in the views. In portrait the divider is shown only when asset.r is a
 * non-empty string.
 */
package app.mediation.engagement;

import android.view.View;

import games.minijoy.minigames.social.R;

import sdk.ads.core.mediation.BasePresenter;
import sdk.ads.core.mediation.MediatedClick;
import app.debug.log.ResourceUtils;

public final class WrapEngagement extends NativeEngagement {

    public WrapEngagement(BasePresenter mediationPresenter, MediatedClick<?> adView) {
        super(mediationPresenter, adView);
    }

    @Override
    public void show() {
        if (ResourceUtils.instance.isLandscape(activity)) {
            activity.setContentView(R.layout.engagement_window_landscape_s2s);
        } else {
            activity.setContentView(R.layout.engagement_window_wrap_s2s);
            // The divider is looked up only in portrait; the landscape layout is left untouched,
            // so it needs no divider id.
            activity.findViewById(R.id.divider).setVisibility(
                    asset.r != null && asset.r.length() > 0 ? View.VISIBLE
                            : View.GONE);
        }
        super.show();
    }

}
