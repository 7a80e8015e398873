/*
 * Orientation-dependent variant of the AdMob presenter. Landscape uses the shared landscape
 * layout, while portrait uses the wrap layout and shows its divider only when the ad has a
 * non-empty store name. The store check must run after setContentView, since the divider exists
 * only once that layout is in place, and before the base binding.
 */
package ads.nativead;

import android.view.View;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import games.minijoy.minigames.social.R;

import app.debug.log.ResourceUtils;
import sdk.ads.core.mediation.BasePresenter;
import sdk.ads.core.mediation.MediatedClick;

public final class AdMobWrapNativeAdPresenter extends AdMobNativeAdPresenter {

    /**
     * Same object as the inherited nativeAd, kept under its own name.
     */
    public final UnifiedNativeAd unifiedAd;

    /**
     * @param mediationPresenter Mediation presenter instance
     * @param adView             mediated ad to render
     * @param ad                 AdMob native ad
     */
    public AdMobWrapNativeAdPresenter(
            BasePresenter mediationPresenter,
            MediatedClick<?> adView,
            UnifiedNativeAd ad) {
        super(mediationPresenter, adView, ad);

        unifiedAd = ad;
    }

    @Override
    public void bindViews() {
        if (ResourceUtils.instance.isLandscape(activity)) {
            activity.setContentView(R.layout.engagement_window_landscape_admob);
        } else {
            activity.setContentView(R.layout.engagement_window_wrap_admob);
            View view = activity.findViewById(R.id.divider);
            String store = unifiedAd.getStore();
            view.setVisibility((store == null || store.length() <= 0) ? View.GONE : View.VISIBLE);
        }
        super.bindViews();
    }
}
