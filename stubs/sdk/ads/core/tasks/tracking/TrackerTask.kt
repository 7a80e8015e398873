// Stand-in for the GreedyGame SDK X ad SDK (not served): a tracker call to the ad server, which is not reached here: it only logs.
package sdk.ads.core.tasks.tracking

import app.debug.log.DebugLog

class TrackerTask(private val url: String, private val headers: Map<String, String>) {
    fun execute() = DebugLog.logVerbose("TrackerTask", "Not sent: $url")
}
