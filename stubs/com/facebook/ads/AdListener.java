// Stand-in for the Facebook Audience Network ad SDK (5.8.0 AAR served, not added): ad events.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
