// Stand-in for the GreedyGame SDK X ad SDK (not served): an ad unit's id (m) and its load and impression times (l).
package com.greedygame.core.adview.modals;

public final class UnitConfig {
    public final String m;
    public final Measurements l = new Measurements();

    public UnitConfig(String unitId) {
        this.m = unitId == null ? "" : unitId;
    }

    /** A unit of the given format; the ad count and extras of the real SDK are not kept. */
    public UnitConfig(String unitId, ad.model.AdType adType, int adCount, Object extras) {
        this(unitId);
    }

    public static final class Measurements {
        public long c;
        public long f;
    }
}
