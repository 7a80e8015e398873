// Stand-in for the GreedyGame SDK X ad SDK (not served): resolves which partner views a unit's v2 template may hold; the template engine that uses them is not rebuilt, so this resolves nothing.
package app.ads.sdk.mediation;

import com.greedygame.core.adview.modals.UnitConfig;

public final class MediationTypes {
    private MediationTypes() {
    }

    public static void resolve(UnitConfig unitConfig) {
    }
}
