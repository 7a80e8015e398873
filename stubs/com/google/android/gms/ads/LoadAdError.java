// Stand-in for the Google Mobile Ads (AdMob) ad SDK (19.0.1 AAR served, not added): an ad load error.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
