package app.ads.adview;

/**
 * How an ad unit refreshes: by itself, or when its observers ask.
 */
public enum ClickMode {
    AUTO,
    MANUAL
}
