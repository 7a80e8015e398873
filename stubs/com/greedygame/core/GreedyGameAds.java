// Stand-in for the GreedyGame SDK X ad SDK (not served): initialization always succeeds and installs the tree's ANR handler, reporting to the stand-in crash reporter; no ad server is reached.
package com.greedygame.core;

import android.os.Handler;
import android.os.Looper;

import app.anr.report.AnrHandler;
import app.anr.report.CrashReporter;
import app.debug.anr.AnrWatchdog;

import com.greedygame.core.interfaces.GreedyGameAdsEventsListener;

import lib.shared.core.lifecycle.DestroyListener;

public final class GreedyGameAds {
    public static final long ANR_TIMEOUT_MS = 5000;
    public static GreedyGameAds INSTANCE;
    public static final Companion k = new Companion();
    private static AnrWatchdog watchdog;
    private final AppConfig config;
    public final CrashReporter c_4;

    private GreedyGameAds(AppConfig config) {
        this.config = config;
        this.c_4 = new CrashReporter(config.getContext().getApplicationContext(), config.getAppId());
    }

    public static synchronized void initWith(AppConfig appConfig, GreedyGameAdsEventsListener listener) {
        INSTANCE = new GreedyGameAds(appConfig);
        AnrHandler handler = new AnrHandler(INSTANCE.c_4);
        if (watchdog == null) {
            watchdog = new AnrWatchdog(ANR_TIMEOUT_MS, handler);
            watchdog.start();
        } else {
            watchdog.listener = handler;
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(listener::onInitSuccess);
        }
    }

    /** Nothing destroys the SDK here, so no listener is ever told. */
    public static void addDestroyListener(DestroyListener listener) {
    }

    public static boolean isSdkInitialized() {
        return INSTANCE != null;
    }

    public static final class Companion {
        public GreedyGameAds getINSTANCE$greedygame_release() {
            return INSTANCE;
        }
    }

    public AppConfig a() {
        return config;
    }
}
