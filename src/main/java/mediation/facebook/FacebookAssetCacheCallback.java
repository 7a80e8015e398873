/*
 * Receives the outcome of caching a Facebook ad's image assets and reports it to the loader that
 * started the caching. Success marks the loader complete for its partner, and failure makes the
 * loader fail. Any other status throws NoWhenBranchMatchedException.
 */
package mediation.facebook;

import app.palette.PreloadResult;
import app.debug.log.DebugLog;
import kotlin.NoWhenBranchMatchedException;
import sdk.ads.core.assets.AssetProcessor;
import sdk.ads.core.mediation.AdLoader;

public final class FacebookAssetCacheCallback implements AssetProcessor.Callback {
    public final FacebookNativeAdLoader loader;

    public FacebookAssetCacheCallback(FacebookNativeAdLoader loader2) {
        this.loader = loader2;
    }

    @Override // sdk.ads.core.assets.AssetProcessor.Callback
    public void onCacheResult(PreloadResult cacheResModel) {
        switch (cacheResModel.status) {
            case SUCCESS: {
                DebugLog.logVerbose("FaceMed", "Asset cache success");
                AdLoader loaderRef = this.loader;
                // The loader reports the ad as loaded only here, after its assets have been
                // cached.
                loaderRef.complete(loaderRef.partner);
                return;
            }
            case FAILURE:
                DebugLog.logVerbose("FaceMed", "Asset cache failed: " + this.loader.failureMessage);
                this.loader.fail("Facebook asset cache Failed");
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
