package ads.mediation.mopub;

import android.view.View;

import com.mopub.nativeads.StaticNativeAd;
import com.mopub.nativeads.VideoNativeAd;

import games.minijoy.minigames.social.R;

import sdk.ads.core.mediation.BasePresenter;
import sdk.ads.core.mediation.MediatedClick;

import app.debug.log.ResourceUtils;

/**
 * Uses the wrap engagement window layout and displays the ad
 */
public final class EngagementWindowWrap extends BaseEngagementWindow {


  /**
   * Constructor for a static ad
   */
  public EngagementWindowWrap(
    BasePresenter mediationPresenter,
    MediatedClick<?> adView,
    StaticNativeAd ad
  ) {
    super(mediationPresenter, adView, ad);
  }


  /**
   * Constructor for a video ad
   */
  public EngagementWindowWrap(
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
   * PortraitMode : uses the wrap layout with the divider hidden
   */
  @Override
  public void showWindow() {

    // The layout must be set before super.showWindow(). Landscape shares its layout with
    // EngagementWindowGradient.
    if (ResourceUtils.isLandscape(activity)) {
      activity.setContentView(R.layout.engagement_window_landscape_mopub);
    } else {
      activity.setContentView(R.layout.engagement_window_wrap_mopub);
      // The wrap layout must contain R.id.divider; otherwise findViewById returns null and
      // setVisibility throws.
      View divider = activity.findViewById(R.id.divider);
      divider.setVisibility(View.GONE);
    }

    super.showWindow();
  }
}
