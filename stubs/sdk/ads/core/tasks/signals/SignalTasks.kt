// Stand-in for the GreedyGame SDK X ad SDK (not served): the tasks that send signals and trackers to the ad server, which is not reached here: each only logs.
package sdk.ads.core.tasks.signals

import app.debug.log.DebugLog
import com.greedygame.core.signals.ImpressionSignal
import com.greedygame.core.signals.UiiClickSignal

open class SignalTask(private val signal: Any) {
    fun execute() = DebugLog.logVerbose("SignalTask", "Not sent: $signal")
}

class ImpressionTask(signal: ImpressionSignal) : SignalTask(signal)

class UiiOpenTask(signal: ImpressionSignal) : SignalTask(signal)

class UiiCloseTask(signal: UiiClickSignal) : SignalTask(signal)
