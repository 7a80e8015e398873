// Stand-in for the GreedyGame ad SDK's logger (not served): hands each message on to the tree's DebugLog.
package app.core.logging;

import app.debug.log.DebugLog;

public final class Logger {
    private Logger() {
    }

    public static void debug(String tag, String message) {
        DebugLog.logVerbose(tag, message);
    }

    public static void error(String tag, String message, Throwable error) {
        DebugLog.logVerboseError(tag, message, error);
    }
}
