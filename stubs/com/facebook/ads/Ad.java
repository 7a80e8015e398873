// Stand-in for the Facebook Audience Network ad SDK (5.8.0 AAR served, not added): an ad.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();

    void loadAd();

    void destroy();
}
