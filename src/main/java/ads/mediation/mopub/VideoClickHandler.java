package ads.mediation.mopub;

import com.mopub.nativeads.ClickInterface;

public final class VideoClickHandler implements ClickInterface {

  public VideoClickHandler(BaseEngagementWindow ad) {

  }

}
