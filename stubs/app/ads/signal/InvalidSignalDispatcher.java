// Stand-in for the GreedyGame SDK X ad SDK (not served): sends an invalid-ad signal to the ad server, which is not reached here: it only logs.
package app.ads.signal;

import app.debug.log.DebugLog;
import com.greedygame.core.signals.AdInvalidSignal;

public final class InvalidSignalDispatcher {
    private final AdInvalidSignal signal;

    public InvalidSignalDispatcher(AdInvalidSignal signal, Object callback) {
        this.signal = signal;
    }

    public void dispatch() {
        DebugLog.logVerbose("SignalTask", "Not sent: invalid ad, " + signal.reason);
    }
}
