package ads.mediation.mopub;

import com.mopub.nativeads.StaticNativeAd;
import com.mopub.nativeads.VideoNativeAd;

import games.minijoy.minigames.social.R;

import sdk.ads.core.mediation.BasePresenter;
import sdk.ads.core.mediation.MediatedClick;

import app.debug.log.ResourceUtils;

/**
 * Uses the gradient wrap engagement window layout and displays the ad
 */
public final class EngagementWindowGradient extends BaseEngagementWindow {


  /**
   * Constructor for a static ad
   */
  public EngagementWindowGradient(
    BasePresenter mediationPresenter,
    MediatedClick<?> adView,
    StaticNativeAd ad
  ) {
    super(mediationPresenter, adView, ad);
  }

  /**
   * Constructor for a video ad
   */
  public EngagementWindowGradient(
    BasePresenter mediationPresenter,
    MediatedClick<?> adView,
    VideoNativeAd ad
  ) {
    super(mediationPresenter, adView, ad);
  }

  /**
   * Displays the EngagementWindow
   *
   * LandscapeMode : uses the landscape layout
   * PortraitMode : uses the gradient wrap layout
   */
  @Override
  public void showWindow() {

    // The content view is set first, then the shared logic in super.showWindow() runs on it.
    // Landscape uses the same layout as EngagementWindowWrap.
    if (ResourceUtils.isLandscape(activity)) {
      activity.setContentView(R.layout.engagement_window_landscape_mopub);
    } else {
      activity.setContentView(R.layout.engagement_window_gradient_wrap_mopub);
    }

    super.showWindow();
  }

}
