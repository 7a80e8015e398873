// Stand-in for the GreedyGame SDK X ad SDK (not served): what a mediation loader tells once its partner's native assets are ready or its load failed.
package app.ads.sdk.mediation.listener;

import com.greedygame.core.models.NativeMediatedAsset;

public interface MediationListener {
    void onMediatedAsset(NativeMediatedAsset nativeMediatedAsset);

    void onError(String errorCodes);
}
