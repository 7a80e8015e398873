// Stand-in for the GreedyGame SDK X ad SDK (not served): how a served ad's UII window is laid out (a()).
package com.greedygame.core.network.model.responses;

public final class UiiConfiguration {
    public enum b {
        DEFAULT,
        WRAP,
        GRADIENT
    }

    private final b type;

    public UiiConfiguration(b type) {
        this.type = type;
    }

    public b a() {
        return type;
    }
}
