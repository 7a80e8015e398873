package ads.mediation.mopub;

import com.mopub.nativeads.NativeAd;

/**
 * Event Listener for the ad
 */
public final class MoPubEventListener implements NativeAd.MoPubNativeEventListener {

}
