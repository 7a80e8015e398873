/*
 * Swaps the given view into adView as its only child. Then, on target, it signals that content was
 * added and is ready, calls onAdLoaded when a listener is set, and makes the view visible. Target
 * is cast to GGAdview, so any other object throws ClassCastException.
 */
package app.ads.adview;

import android.view.View;

import com.greedygame.core.adview.interfaces.AdLoadCallback;

import com.greedygame.core.adview.GGAdview;

public final class AdViewAddRunnable implements Runnable {
  public final Object target;
  public final GGAdview adView;
  public final View view;

  @Override public final void run() {
    GGAdview $this$render$receiver = (GGAdview) this.target;

    // Clearing adView first leaves the new view as its only child; the callbacks then run on
    // target, which may be a different object.
    adView.removeAllViews();
    adView.addView(this.view);
    GGAdview.onContentAdded($this$render$receiver);
    GGAdview.onContentReady($this$render$receiver);
    AdLoadCallback it = $this$render$receiver.adLoadListener;
    if (it != null) {
      it.onAdLoaded();
    }
    $this$render$receiver.setVisibility(View.VISIBLE);
  }

  public AdViewAddRunnable(Object obj, GGAdview adView, View view) {
    this.target = obj;
    this.adView = adView;
    this.view = view;
  }
}
