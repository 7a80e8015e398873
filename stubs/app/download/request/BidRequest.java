// Stand-in for the GreedyGame SDK X ad SDK (not served): a unit's init (bid) request to the ad server. No ad server is reached here, so a sent request fails on the main thread.
package app.download.request;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import app.ads.core.network.ResponseCallback;
import app.value.ValueHolder;

public final class BidRequest<M, R> {
    public final M model;
    private final ResponseCallback<M, R> callback;

    public BidRequest(M model, ResponseCallback<M, R> callback) {
        this.model = model;
        this.callback = callback;
    }

    public DownloadTask send() {
        DownloadTask task = new DownloadTask();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!task.cancelled) {
                callback.onFailure(this, new ValueHolder<>("No ad server", 0, false), new IOException("No ad server"));
            }
        });
        return task;
    }
}
