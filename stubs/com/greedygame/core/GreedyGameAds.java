// Stand-in for the GreedyGame SDK X ad SDK (not served): initialization always succeeds; no ad server is reached.
package com.greedygame.core;

import android.os.Handler;
import android.os.Looper;

import com.greedygame.core.interfaces.GreedyGameAdsEventsListener;

public final class GreedyGameAds {
    private static boolean initialized;

    private GreedyGameAds() {
    }

    public static void initWith(AppConfig appConfig, GreedyGameAdsEventsListener listener) {
        initialized = true;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(listener::onInitSuccess);
        }
    }

    public static boolean isSdkInitialized() {
        return initialized;
    }
}
