/*
 * Picks the AdMob engagement layout for the current orientation, then hands off to the shared
 * AdMob binding, which fills that layout's views from the native ad. The content view has to be
 * set before the base binding runs, because the base class finds every asset view by id.
 */
package ads.nativead;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import games.minijoy.minigames.social.R;

import app.debug.log.ResourceUtils;
import sdk.ads.core.mediation.BasePresenter;
import sdk.ads.core.mediation.MediatedClick;

public final class AdMobGradientNativeAdPresenter extends AdMobNativeAdPresenter {

    /**
     * @param mediationPresenter Mediation presenter instance
     * @param adView             mediated ad to render
     * @param ad                 AdMob native ad
     */
    public AdMobGradientNativeAdPresenter(
            BasePresenter mediationPresenter,
            MediatedClick<?> adView,
            UnifiedNativeAd ad) {
        super(mediationPresenter, adView, ad);


    }

    @Override
    public void bindViews() {
        if (ResourceUtils.instance.isLandscape(activity)) {
            activity.setContentView(R.layout.engagement_window_landscape_admob);
        } else {
            activity.setContentView(R.layout.engagement_window_gradient_wrap_admob);
        }
        super.bindViews();
    }
}
