/*
 * Bridges MoPub native network callbacks to MopubAdLoader. A loaded ad goes to onNativeLoad, and a
 * failure is reported through fail with the error code appended to a fixed message.
 */
package ads.mediation.mopub;

import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;

/**
 * Listener for network callbacks
 */
public final class MoPubNetworkListener implements MoPubNative.MoPubNativeNetworkListener {

  public final MopubAdLoader loader;

  public MoPubNetworkListener(MopubAdLoader loader) {
    this.loader = loader;
  }

  @Override
  public void onNativeLoad(NativeAd nativeAd) {
    loader.onNativeLoad(nativeAd);
  }

  @Override
  public void onNativeFail(NativeErrorCode errorCode) {
    loader.fail("MoPub ad load failed reason--" + errorCode);
  }

}
