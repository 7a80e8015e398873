/*
 * Relays MoPub native ad impression and click events to the owning MopubAdLoader and ignores the
 * view that fired them.
 */
package ads.mediation.mopub;

import android.view.View;

import com.mopub.nativeads.NativeAd;

/**
 * Event Listener for the ad
 */
public final class MoPubEventListener implements NativeAd.MoPubNativeEventListener {
  public final MopubAdLoader loader;

  public MoPubEventListener(MopubAdLoader loader) {
    this.loader = loader;
  }

  @Override
  public void onImpression(View view) {
    loader.notifyImpression();
  }

  @Override
  public void onClick(View view) {
    loader.notifyClick();
  }
}
