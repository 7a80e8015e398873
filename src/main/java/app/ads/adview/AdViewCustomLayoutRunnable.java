/*
 * Shows the provider's view centred in adView, keeping its own layout params when it has them,
 * then runs the same added, ready, loaded and visible steps on target as the other render
 * runnables.
 */
package app.ads.adview;

import android.view.View;
import android.widget.FrameLayout;

import app.core.ViewHelper;
import app.nativead.LayoutProvider;

import com.greedygame.core.adview.interfaces.AdLoadCallback;

import com.greedygame.core.adview.GGAdview;

public final class AdViewCustomLayoutRunnable implements Runnable {
  public final Object target;
  public final GGAdview adView;
  public final LayoutProvider content;

  @Override public final void run() {
    GGAdview $this$render$receiver = (GGAdview) this.target;
    android.widget.FrameLayout.LayoutParams frameLayoutParams;
    adView.removeAllViews();
    // Detaching first matters because Android's addView throws IllegalStateException for a child
    // that still has a parent.
    ViewHelper.detach(this.content);
    frameLayoutParams =
        this.content.getViewLayoutParams();
    // Without params from the provider, the view falls back to WRAP_CONTENT (-2) in both
    // directions and Gravity.CENTER (17).
    if (frameLayoutParams == null) {
      frameLayoutParams = new FrameLayout.LayoutParams(-2, -2);
      frameLayoutParams.gravity = 17;
    }
    adView.addView(this.content, frameLayoutParams);

    GGAdview.onContentAdded($this$render$receiver);
    GGAdview.onContentReady($this$render$receiver);
    AdLoadCallback it = $this$render$receiver.adLoadListener;
    if (it != null) {
      it.onAdLoaded();
    }
    // Visibility is set last, after the listener has been told the ad loaded.
    $this$render$receiver.setVisibility(View.VISIBLE);
  }

  public AdViewCustomLayoutRunnable(Object obj, GGAdview adView, LayoutProvider layoutProvider) {
    this.target = obj;
    this.adView = adView;
    this.content = layoutProvider;
  }
}
