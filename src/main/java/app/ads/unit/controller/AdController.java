package app.ads.unit.controller;

/**
 * Receives the events of the ad that a container holds.
 */
public interface AdController {
    void onAdClicked();

    void onImpression();

    void onAdClosed();

    void onAdLeftApplication();

    void onAdOpened();
}
