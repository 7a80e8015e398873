/*
 * Adds and renders the video once its container has been laid out. A one-shot global layout
 * listener creates a centered, full-size MediaLayout inside the container and hands it to the
 * window's video ad for rendering.
 */
package ads.mediation.mopub;

import android.view.Gravity;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.mopub.nativeads.MediaLayout;

public final class VideoLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

  public final BaseEngagementWindow presenter;
  public final FrameLayout container;

  public VideoLayoutListener(BaseEngagementWindow presenter, FrameLayout container) {
    this.presenter = presenter;
    this.container = container;
  }

  @Override
  public void onGlobalLayout() {
    // Removed first so that the addView below, which triggers another layout, does not add a
    // second MediaLayout.
    container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    MediaLayout mediaLayout = new MediaLayout(presenter.activity);
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
    mediaLayout.setLayoutParams(layoutParams);
    mediaLayout.setGravity(Gravity.CENTER);
    container.addView(mediaLayout);
    presenter.videoAd.render(mediaLayout);
  }
}
