package ads.mediation.mopub;

import com.mopub.nativeads.MoPubNative;

/**
 * Listener for network callbacks
 */
public final class MoPubNetworkListener implements MoPubNative.MoPubNativeNetworkListener {

  public MoPubNetworkListener(MopubAdLoader loader) {

  }

}
