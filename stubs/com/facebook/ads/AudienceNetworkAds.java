// Stand-in for the Facebook Audience Network ad SDK (5.8.0 AAR served, not added): initialization succeeds; no ad server is reached.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private static boolean initialized;

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }
}
