// Stand-in for the Google Mobile Ads (AdMob) ad SDK (19.0.1 AAR served, not added): an error with code, message and domain.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }

    @Override
    public String toString() {
        return "{ Code: " + code + ", Message: " + message + ", Domain: " + domain + " }";
    }
}
