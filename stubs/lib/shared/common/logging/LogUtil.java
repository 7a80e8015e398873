// Stand-in for the GreedyGame SDK X ad SDK (not served): its verbose log, handing on to the tree's DebugLog.
package lib.shared.common.logging;

import app.debug.log.DebugLog;

public final class LogUtil {
    private LogUtil() {
    }

    public static void v(String tag, String msg) {
        DebugLog.logVerbose(tag, msg);
    }
}
