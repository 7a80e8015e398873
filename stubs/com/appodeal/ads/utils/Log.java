// Stand-in for the Appodeal ad SDK (not served): log settings.
package com.appodeal.ads.utils;

public final class Log {
    private Log() {
    }

    public enum LogLevel {
        none,
        debug,
        verbose
    }
}
