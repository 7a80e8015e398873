// Stand-in for the GreedyGame SDK X ad SDK (not served): holds the partner's native ad that a served ad was mediated to.
package app.ads.nativead;

import sdk.ads.core.mediation.MediatedClick;

public final class MediatedClickHolder {
    private final MediatedClick<?> mediatedClick;

    public MediatedClickHolder(MediatedClick<?> mediatedClick) {
        this.mediatedClick = mediatedClick;
    }

    public MediatedClick<?> getMediatedClick() {
        return mediatedClick;
    }
}
