package ads.mediation.mopub;

import com.mopub.common.SdkInitializationListener;

/**
 * Listener for sdk intialization
 */
public final class SdkInitListener implements SdkInitializationListener {

  public SdkInitListener(MopubAdLoader loader) {

  }

}
