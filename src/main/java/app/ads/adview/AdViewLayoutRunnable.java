/*
 * Places a plain view centred in adView and then notifies target as loaded and makes it visible.
 * The sequence matches the custom-layout runnable, except that any layout params the view already
 * carries are replaced.
 */
package app.ads.adview;

import android.view.View;
import android.widget.FrameLayout;

import app.core.ViewHelper;

import com.greedygame.core.adview.interfaces.AdLoadCallback;

import com.greedygame.core.adview.GGAdview;

public final class AdViewLayoutRunnable implements Runnable {
  public final Object target;
  public final GGAdview adView;
  public final View view;

  @Override public final void run() {
    GGAdview $this$render$receiver = (GGAdview) this.target;
    adView.removeAllViews();
    ViewHelper.detach(this.view);
    // Always WRAP_CONTENT (-2) in both directions with Gravity.CENTER (17), whatever params the
    // view had before.
    android.widget.FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
    layoutParams.gravity = 17;
    adView.addView(this.view, layoutParams);
    GGAdview.onContentAdded($this$render$receiver);
    GGAdview.onContentReady($this$render$receiver);
    AdLoadCallback it = $this$render$receiver.adLoadListener;
    if (it != null) {
      it.onAdLoaded();
    }
    $this$render$receiver.setVisibility(View.VISIBLE);
  }

  public AdViewLayoutRunnable(Object obj, GGAdview adView, View view) {
    this.target = obj;
    this.adView = adView;
    this.view = view;
  }
}
