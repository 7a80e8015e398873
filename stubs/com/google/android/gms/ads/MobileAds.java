// Stand-in for the Google Mobile Ads (AdMob) ad SDK (19.0.1 AAR served, not added): initialization succeeds; no ad server is reached.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
