// Stand-in for the GreedyGame SDK X ad SDK (not served): its cache of ad assets. No ad server is reached, so nothing is fetched: each cache request fails for all its URLs, and no URL resolves to a cached file.
package sdk.ads.core.assets;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

import app.palette.PreloadResult;
import app.palette.PreloadStatus;
import app.palette.PreloadTask;

public final class AssetProcessor {
    public static final String TAG = "AssetProcessor";

    public enum Type {
        GENERAL,
        TEMPLATE
    }

    public interface Callback {
        void onCacheResult(PreloadResult result);
    }

    public Uri resolveUri(String url) {
        return null;
    }

    public byte[] getBytes(String url) {
        return null;
    }

    public void prefetch(List<String> urls) {
    }

    public void cacheAssets(PreloadTask task, Callback callback, Type type) {
        callback.onCacheResult(new PreloadResult(PreloadStatus.FAILURE, Collections.emptyList(), task.assetUrls, "Not fetched"));
    }
}
