// Stand-in for the GreedyGame SDK X ad SDK (not served): shows an ad's UII, the SDK's full-screen renderer, which is not rebuilt: nothing is shown.
package sdk.ads.core.uii;

import ad.model.AdWrapper;
import com.greedygame.core.adview.modals.UnitConfig;
import sdk.ads.core.uii.listeners.UiiStateListener;

public final class UiiManager {
    private static final UiiManager INSTANCE = new UiiManager();

    public static UiiManager instance() {
        return INSTANCE;
    }

    public void showUii(AdWrapper adContainer, UnitConfig unitConfig, UiiStateListener listener, boolean isInterstitial) {
    }
}
