/*
 * Empties the target GGAdview of its child views; the cast throws for any other object.
 */
package app.ads.adview;

import com.greedygame.core.adview.GGAdview;

public final class AdViewClearRunnable implements Runnable {
  public final Object target;
  public AdViewClearRunnable(Object obj) {
    this.target = obj;
  }

  @Override public final void run() {
    ((GGAdview) target).removeAllViews();
  }
}
