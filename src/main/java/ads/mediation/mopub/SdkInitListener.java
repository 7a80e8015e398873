/*
 * Starts the loader's ad request when MoPub SDK initialization reports finished, which ties the
 * request to the end of initialization.
 */
package ads.mediation.mopub;

import com.mopub.common.SdkInitializationListener;

/**
 * Listener for sdk intialization
 */
public final class SdkInitListener implements SdkInitializationListener {

  public final MopubAdLoader loader;

  public SdkInitListener(MopubAdLoader loader) {
    this.loader = loader;
  }

  @Override
  public void onInitializationFinished() {
    loader.requestAd();
  }

}
