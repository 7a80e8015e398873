package app.ads;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

import y.q.c.h;

/**
 * Constructing this initializes the Mobile Ads SDK with the given context.
 */
public final class AdMobManager {
    public final Context $context;

    public AdMobManager(Context context, boolean debug) {
        h.e(context, "context");
        this.$context = context;
        MobileAds.initialize(context);
    }
}
