package app.ads.listener;

/**
 * What an interstitial's load is handed, to hear of its events.
 */
public interface InterstitialEventsListener {
}
