// Stand-in for the GreedyGame SDK X ad SDK (not served): the error listener its downloads report to, which logs.
package app.download.request;

import com.android.volley.Response;

import app.debug.log.DebugLog;

public final class DownloadErrorListeners {
    public static final Response.ErrorListener DEFAULT = error -> DebugLog.logVerbose("DwnRqst", "[ERROR] " + error);

    private DownloadErrorListeners() {
    }
}
