package ad.model;

/**
 * The format of an ad unit.
 */
public enum AdType {
    INTERSTITIAL
}
