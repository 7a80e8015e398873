/*
 * Enforces a publisher-configured time limit on an ad request. Each tick logs the remaining time.
 * On finish it cancels any in-flight download and clears the request's reference to it. It then
 * dispatches an invalid-ad signal with code 31 and reports the failure to the request through
 * onRequestFailed.
 */
package app.ads.unit;

import android.os.CountDownTimer;

import app.ads.signal.InvalidSignalDispatcher;
import app.debug.log.DebugLog;
import app.download.request.DownloadTask;

import com.greedygame.core.signals.AdInvalidSignal;

public final class RequestTimeoutTimer extends CountDownTimer {
    public final AdRequest request;

    @Override
    public void onFinish() {
        DebugLog.logError(request.tag, "Ad Request timed out as per setting.Cancelling request "
                + "for " + request.config.m);

        // Cancels any download still running and then clears the field, so the request no longer
        // refers to the cancelled task.
        DownloadTask downloadRequest = request.downloadRequest;
        if (downloadRequest != null) {
            downloadRequest.cancel();
        }
        request.downloadRequest = null;

        // The request has timed out. So we are dispatching an invalid signal
        AdInvalidSignal signal = new AdInvalidSignal(0L, null, null, null, null, "Request Timed out wrt pub config", 31,
                null);
        new InvalidSignalDispatcher(signal, null).dispatch();
        String error = "Request Timed out wrt pub config";
        // Reported after the signal is dispatched, with the same message text as the signal.
        request.onRequestFailed(error);
    }

    public RequestTimeoutTimer(AdRequest request, long millisInFuture, long interval) {
        super(millisInFuture, interval);
        this.request = request;
    }

    @Override
    public void onTick(long nReq) {
        // Logs only; remaining milliseconds do not affect the request.
        DebugLog.logVerbose(request.tag, "network request timeout pending time " + nReq);
    }
}
