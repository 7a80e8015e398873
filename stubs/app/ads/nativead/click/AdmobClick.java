// Stand-in for the GreedyGame SDK X ad SDK (not served): maps an AdMob native ad into the ad's template layout on a click; that renderer is not rebuilt, so nothing is mapped.
package app.ads.nativead.click;

import app.nativead.LayoutProvider;
import sdk.ads.core.mediation.MediatedClick;

public final class AdmobClick implements ClickAction {
    public AdmobClick(MediatedClick<?> mediatedClick, LayoutProvider view) {
    }

    @Override
    public void onClick() {
    }
}
