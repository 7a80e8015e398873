package app.ads.nativead.click;

import sdk.ads.core.assets.AssetProcessor;

import app.core.ResultCallback;
import app.palette.PreloadResult;

/**
 * Forwards cached asset results to a [ResultCallback]
 * @param assetCallback The callback that has to be handled by the class
 */
public final class AssetCallbackAdapter implements AssetProcessor.Callback {
    public final ResultCallback assetCallback;

    public AssetCallbackAdapter(ResultCallback assetCallback) {
        this.assetCallback = assetCallback;
    }

    @Override
    public void onCacheResult(PreloadResult cacheResModel) {
        // Each cached asset result is forwarded unchanged, with no filtering or thread switch
        // here.
        assetCallback.onResult(cacheResModel);
    }
}
