/*
 * Sends clicks on a video ad to its click destination URL through the engagement window's
 * NativeClickHandler and the window's videoAd.
 */
package ads.mediation.mopub;

import android.view.View;

import com.mopub.nativeads.ClickInterface;

public final class VideoClickHandler implements ClickInterface {

  public final BaseEngagementWindow ad;

  public VideoClickHandler(BaseEngagementWindow ad) {
    this.ad = ad;
  }

  /** Opens the video ad's click destination. */
  @Override
  public void handleClick(View view) {
    ad.clickHandler.openClickDestinationUrl(ad.videoAd.getClickDestinationUrl(), view);
  }

}
