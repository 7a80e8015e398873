// Stand-in for the GreedyGame SDK X ad SDK (not served): maps an Audience Network native ad into the ad's template layout on a click; that renderer is not rebuilt, so nothing is mapped.
package app.ads.nativead.click;

import app.nativead.LayoutProvider;
import sdk.ads.core.mediation.MediatedClick;

public final class FacebookClick implements ClickAction {
    public FacebookClick(MediatedClick<?> mediatedClick, LayoutProvider view) {
    }

    @Override
    public void onClick() {
    }
}
