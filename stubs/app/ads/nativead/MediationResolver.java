// Stand-in for the GreedyGame SDK X ad SDK (not served): which network renders a served ad: its partner's name for SDK fills, S2S otherwise.
package app.ads.nativead;

import com.greedygame.core.mediation.FillType;
import com.greedygame.core.network.model.responses.Partner;
import com.greedygame.mystique2.models.MediationType;

public final class MediationResolver {
    private MediationResolver() {
    }

    public static MediationType getMediationType(Partner partner) {
        if (partner == null || partner.k != FillType.SDK || partner.j == null) {
            return MediationType.S2S;
        }
        if (partner.j.startsWith("admob")) {
            return MediationType.ADMOB;
        }
        if (partner.j.equals("fan")) {
            return MediationType.FACEBOOK;
        }
        return partner.j.equals("mopub") ? MediationType.MOPUB : MediationType.S2S;
    }
}
