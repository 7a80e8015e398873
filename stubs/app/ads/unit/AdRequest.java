// Stand-in for the GreedyGame SDK X ad SDK (not served): one request for a unit's ads, with its download and its failure; no ad server is reached, so a failure is only logged.
package app.ads.unit;

import app.debug.log.DebugLog;
import app.download.request.DownloadTask;
import com.greedygame.core.adview.modals.UnitConfig;

public final class AdRequest {
    public final String tag;
    public final UnitConfig config;
    public DownloadTask downloadRequest;

    public AdRequest(String tag, UnitConfig config) {
        this.tag = tag;
        this.config = config;
    }

    public void onRequestFailed(String error) {
        DebugLog.logError(tag, "Ad request failed for " + config.m + ": " + error);
    }
}
