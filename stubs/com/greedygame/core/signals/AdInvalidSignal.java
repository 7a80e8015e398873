// Stand-in for the GreedyGame SDK X ad SDK (not served): the signal that a served ad or request was invalid, with its reason; the last two arguments are Kotlin's default-argument mask and marker.
package com.greedygame.core.signals;

public final class AdInvalidSignal {
    public final String reason;

    public AdInvalidSignal(long timestamp, String sessionId, String campaignId, String status, String partner, String reason,
                           int defaults, Object marker) {
        this.reason = reason;
    }
}
