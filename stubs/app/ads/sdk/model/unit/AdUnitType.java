// Stand-in for the GreedyGame SDK X ad SDK (not served): the kind of ad a screen shows, by partner and fill; the presenter picks S2S ones by ordinal (1 and 7).
package app.ads.sdk.model.unit;

public enum AdUnitType {
    ERROR,
    S2S,
    ADMOB,
    FACEBOOK,
    MOPUB,
    ADMOB_BANNER,
    ADMOB_INTERSTITIAL,
    S2S_INTERSTITIAL,
    BRAND
}
