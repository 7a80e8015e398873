// Stand-in for the GreedyGame SDK X ad SDK (not served): a running ad request's download, which can be cancelled; no ad server is reached, so none runs here.
package app.download.request;

public final class DownloadTask {
    public boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
