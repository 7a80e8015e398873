package app.ads;

import android.content.Context;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;

import y.q.c.h;

public final class FanManager {
    public final Context $context;
    public final String tag;

    public FanManager(Context context, boolean debug) {
        h.e(context, "context");
        this.$context = context;
        // The fully qualified class name becomes the tag for all listener log lines.
        String name = FanManager.class.getName();
        h.d(name, "FANManager::class.java.name");
        this.tag = name;
        // This mode is set whatever the debug argument is.
        AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE);
        AudienceNetworkAds.initialize(context);
    }
}
