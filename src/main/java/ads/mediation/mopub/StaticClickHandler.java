package ads.mediation.mopub;

import com.mopub.nativeads.ClickInterface;
import com.mopub.nativeads.StaticNativeAd;

public final class StaticClickHandler implements ClickInterface {

  public StaticClickHandler(StaticNativeAd ad) {

  }


}
