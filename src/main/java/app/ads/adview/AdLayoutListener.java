/*
 * On each global layout pass, logs the ad view's size and passes its current width and height to
 * the implementation's updateSize.
 */
package app.ads.adview;

import android.view.ViewTreeObserver;

import com.greedygame.core.adview.GGAdViewImpl;
import com.greedygame.core.adview.GGAdview;

import app.debug.log.DebugLog;

public final class AdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final GGAdview adView;

  @Override
  public final void onGlobalLayout() {
    int companionId = GGAdview.companionId;
    // The log text prints height before width, while updateSize below takes width first.
    DebugLog.logVerbose("GGAdView", adView.unitConfig.m + " size: " + adView.getHeight() + " X " + adView.getWidth());

    ((GGAdViewImpl) adView.adViewImpl).updateSize(adView.getWidth(), adView.getHeight());

  }


  public AdLayoutListener(GGAdview aView) {
    this.adView = aView;
  }
}
