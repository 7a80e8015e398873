/*
 * Adapts a StaticNativeAd to MoPub's ClickInterface by passing each clicked view straight to the
 * ad's own handleClick.
 */
package ads.mediation.mopub;

import android.view.View;

import com.mopub.nativeads.ClickInterface;
import com.mopub.nativeads.StaticNativeAd;

public final class StaticClickHandler implements ClickInterface {

  public final StaticNativeAd ad;

  public StaticClickHandler(StaticNativeAd ad) {
    this.ad = ad;
  }

  @Override
  public void handleClick(View view) {
    ad.handleClick(view);
  }


}
