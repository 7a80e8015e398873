// Stand-in for the GreedyGame SDK X ad SDK (not served): a partner's loaded native ad, with the assets it shows.
package sdk.ads.core.mediation;

import com.greedygame.core.models.NativeMediatedAsset;
import com.greedygame.core.network.model.responses.Partner;

public final class MediatedClick<T> {
    public enum Kind {
        EMPTY,
        S2S_CLIENT
    }

    public final T nativeAd;
    public final NativeMediatedAsset asset;
    public final Kind kind;
    public final Partner partner;

    public MediatedClick(T nativeAd, NativeMediatedAsset asset, Kind kind, Partner partner) {
        this.nativeAd = nativeAd;
        this.asset = asset;
        this.kind = kind;
        this.partner = partner;
    }
}
