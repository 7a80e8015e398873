package ads.nativead;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import games.minijoy.minigames.social.R;
import sdk.ads.core.mediation.BasePresenter;
import sdk.ads.core.mediation.MediatedClick;

/**
 * The AdMob native ad window of an ad that names no layout: the wrapped one.
 */
public final class NativeDefaultRenderer extends AdMobNativeAdPresenter {
    public NativeDefaultRenderer(BasePresenter mediationPresenter, MediatedClick<?> adView, UnifiedNativeAd ad) {
        super(mediationPresenter, adView, ad);
    }

    @Override
    public void bindViews() {
        activity.setContentView(R.layout.engagement_window_wrap_admob);
        super.bindViews();
    }
}
