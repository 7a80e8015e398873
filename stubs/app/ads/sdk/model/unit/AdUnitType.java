// Stand-in for the GreedyGame SDK X ad SDK (not served): the kind of ad a screen shows, by partner and fill; the presenter picks S2S ones by ordinal (1 and 7), and a unit's init routes on the ordinals in this order.
package app.ads.sdk.model.unit;

public enum AdUnitType {
    ERROR,
    S2S,
    ADMOB,
    ADMOB_BANNER,
    ADMOB_INTERSTITIAL,
    MOPUB,
    FACEBOOK,
    S2S_INTERSTITIAL,
    BRAND
}
