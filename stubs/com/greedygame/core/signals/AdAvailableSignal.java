// Stand-in for the GreedyGame SDK X ad SDK (not served): the signal that an ad was prepared and is available; the last two arguments are Kotlin's default-argument mask and marker.
package com.greedygame.core.signals;

public final class AdAvailableSignal {
    public final String sessionId;

    public AdAvailableSignal(long timestamp, String sessionId, String status, String partner, String campaignId, int defaults,
                             Object marker) {
        this.sessionId = sessionId;
    }
}
