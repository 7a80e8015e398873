// Stand-in for the GreedyGame SDK X ad SDK's AdMob interstitial mediation (not served): an ad service that is not rebuilt here, so its load fails as the native one's does.
package app.ads.sdk.mediation.admob;

import app.ads.sdk.admob.AdmobHelper;

public final class AdmobInterstitialRenderer extends AdmobNativeRenderer {
    public AdmobInterstitialRenderer(Builder builder, AdmobHelper helper) {
        super(builder, helper);
    }
}
