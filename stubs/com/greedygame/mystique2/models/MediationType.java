// Stand-in for the GreedyGame SDK X ad SDK's Mystique templates (not served): which network's native ad a template shows.
package com.greedygame.mystique2.models;

public enum MediationType {
    ADMOB,
    FACEBOOK,
    MOPUB,
    S2S
}
