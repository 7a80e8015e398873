/*
 * Copies each contest's joined entry from joinedContests onto it, replaces the activity's shared
 * contests list with the status-updated result, then schedules a ContestPollTask on the activity's
 * timer for 500 ms later, repeating every 5000 ms.
 */
package app.claim.ui

import androidx.lifecycle.Observer
import app.contest.model.ContestCloud
import app.contest.model.ContestUserCloud
import panda.contest.earn.dailycash.ui.MainActivity

class ContestListObserver(
    private val activity: MainActivity,
    private val joinedContests: Map<String, ContestUserCloud?>
) : Observer<List<ContestCloud>> {

    override fun onChanged(contests: List<ContestCloud>) {
        val owner = activity
        for (c in contests) {
            if (joinedContests.containsKey(c.contestId)) {
                c.contestUserCloud = joinedContests[c.contestId]
            }
        }
        // Refilled under contests' monitor, which the timer's ContestPollTask holds while it reads.
        synchronized(owner.contests) {
            owner.contests.clear()
            owner.contests.addAll(owner.getDataViewModel().updateContestStatuses(contests.toMutableList()))
        }
        try {
            // Every onChanged schedules another task. Timer.schedule throws if the timer was
            // cancelled, and that exception is swallowed, so the list is still refreshed.
            owner.timer.schedule(ContestPollTask(owner), 500L, 5000L)
        } catch (e: Exception) {
        }
    }
}
