/*
 * Runs a pausable countdown that, on completion, resends the current request of the handler
 * registered as the retry state's listener. The state's listener is read when the timer finishes,
 * not when it is built, so clearing it first turns completion into a no-op.
 */
package app.retry.timer;

import app.core.PausableTimer;
import app.debug.log.DebugLog;

import app.handler.RequestRetryHandler;

/**
 * Pausable timer that sends the handler's next request when it finishes.
 */
public final class RetryCountDownTimer extends PausableTimer {
    public final RetryState state;
    public final long durationMs;


    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        DebugLog.logVerbose("PausableCountDownTimer", "Timer Complete for " + this.durationMs);
        if (state.mListener == null) {
            return;
        }

        RetryState.Listener state = this.state.mListener;
        // The listener must be a RequestRetryHandler, or this cast throws ClassCastException.
        RequestRetryHandler handler = (RequestRetryHandler) state;
        DebugLog.logVerbose("RequestRetryHandler", "Sending next request "
                                                   + (handler.currentRequest == null ? null : handler.currentRequest
                .describe()));

        if (handler.currentRequest != null) {
            handler.currentRequest.send();
        }
    }

    /**
     * durationMs is only logged; duration and interval drive the base timer.
     */
    public RetryCountDownTimer(RetryState state, long durationMs, long duration, long interval) {
        super(duration, interval);

        this.state = state;
        this.durationMs = durationMs;
    }
}
