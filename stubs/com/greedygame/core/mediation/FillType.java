// Stand-in for the GreedyGame SDK X ad SDK (not served): how a partner's ad is filled.
package com.greedygame.core.mediation;

public enum FillType {
    S2S,
    SDK
}
