/*
 * Turns a preload result into a status callback. The listener gets a failure when no URL
 * downloaded, and done otherwise.
 */
package app.nativead;

import app.core.ResultCallback;
import app.core.StatusListener;
import app.palette.PreloadResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TemplateAssetDownloadHandler implements ResultCallback {

    public final StatusListener callback;

    public TemplateAssetDownloadHandler(@Nullable StatusListener callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(@NotNull PreloadResult cacheResModel) {
        // Success needs only one downloaded URL, so a partial download still reports done.
        if (cacheResModel.successUrls.isEmpty()) {
            // When no listener was given, the result is dropped without notice.
            if (callback != null) {
                callback.onFailure("Template Asset download failed");
            }
        } else {
            if (callback != null) {
                callback.onDone();
            }
        }
    }
}
