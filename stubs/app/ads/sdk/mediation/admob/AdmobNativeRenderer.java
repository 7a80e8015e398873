// Stand-in for the GreedyGame SDK X ad SDK's AdMob native mediation (not served), and the base of its banner and interstitial ones: an ad service that is not rebuilt here, so its load fails.
package app.ads.sdk.mediation.admob;

import app.ads.sdk.admob.AdmobHelper;
import sdk.ads.core.mediation.AdLoader;
import sdk.ads.core.mediation.MediatedClick;

public class AdmobNativeRenderer extends AdLoader {
    public AdmobNativeRenderer(Builder builder, AdmobHelper helper) {
        super(builder);
    }

    @Override
    public MediatedClick<?> buildAd() {
        return null;
    }

    @Override
    public void loadAd() {
        fail("AdMob mediation is not available");
    }
}
