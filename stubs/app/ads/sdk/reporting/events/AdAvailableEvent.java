// Stand-in for the GreedyGame SDK X ad SDK (not served): sends an ad-available signal to the ad server, which is not reached here: it only logs.
package app.ads.sdk.reporting.events;

import com.greedygame.core.signals.AdAvailableSignal;

import app.debug.log.DebugLog;

public final class AdAvailableEvent {
    private final AdAvailableSignal signal;

    public AdAvailableEvent(AdAvailableSignal signal) {
        this.signal = signal;
    }

    public void dispatch() {
        DebugLog.logVerbose("SignalTask", "Not sent: ad available, " + signal.sessionId);
    }
}
