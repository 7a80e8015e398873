/*
 * Runs on the activity's Timer thread. Under the contests monitor it asks the view model for
 * updated statuses, and if the notification dialog is not showing it posts a ContestNotifier to
 * the UI thread. The notifier walks those contests and skips any already marked in the activity's
 * contestFlags map, which outlives each run. For a PLAY contest whose entry is unfinished, or for
 * any JOIN_AND_PLAY contest, it marks the flag and shows the shared dialog with a button that
 * navigates to the contest home.
 */
package app.claim.ui

import app.contest.model.ContestCloud
import games.minijoy.minigames.social.R
import java.util.TimerTask
import panda.contest.earn.dailycash.ui.MainActivity

class ContestPollTask(
    private val activity: MainActivity
) : TimerTask() {

    private class ContestNotifier(
        private val contests: List<ContestCloud>,
        private val task: ContestPollTask
    ) : Runnable {
        override fun run() {
            val owner = task.activity
            val flags = owner.contestFlags
            for (contest in contests) {
                // Each contest is announced at most once
                if (flags.containsKey(contest.contestId) && flags[contest.contestId]!!) {
                    continue
                }
                when (contest.status) {
                    ContestCloud.ContestStatus.UPCOMING.status -> continue
                    ContestCloud.ContestStatus.ABOUT_TO_START.status -> continue
                    ContestCloud.ContestStatus.PLAY.status -> {
                        // The flag is set before the finished check, so a PLAY contest whose entry
                        // is already finished is also never looked at again.
                        flags[contest.contestId!!] = true
                        if (!contest.contestUserCloud?.finished!!) {
                            owner.contestNotificationDialog.run {
                                message(text = "Your joined contest is live now.")
                                positiveButton(text = "PLAY NOW") {
                                    owner.navController.navigate(R.id.navigation_contest_home, null, null)
                                }
                                negativeButton(text = "DISMISS")
                                show()
                            }
                        }
                    }
                    // Unlike PLAY, this is shown whether or not the user has an entry for the
                    // contest.
                    ContestCloud.ContestStatus.JOIN_AND_PLAY.status -> {
                        flags[contest.contestId!!] = true
                        owner.contestNotificationDialog.run {
                            message(text = "Contest is ready to play.")
                            positiveButton(text = "JOIN AND PLAY") {
                                owner.navController.navigate(R.id.navigation_contest_home, null, null)
                            }
                            negativeButton(text = "DISMISS")
                            show()
                        }
                    }
                    // Every other status, including unknown ones, continues without setting a
                    // flag, so the contest is checked again on the next poll.
                    ContestCloud.ContestStatus.FINALIZING.status -> continue
                    ContestCloud.ContestStatus.RESULTS.status -> continue
                    ContestCloud.ContestStatus.ALREADY_JOINED.status -> continue
                    else -> continue
                }
            }
        }
    }

    override fun run() {
        val owner = activity
        // Holds contests' monitor while it is filtered.
        synchronized(owner.contests) {
            val banner = owner.getDataViewModel().updateContestStatuses(owner.contests)
            // Only notify while no contest dialog is on screen
            if (!owner.contestNotificationDialog.isShowing) {
                val notifier = ContestNotifier(
                    contests = banner,
                    task = this
                )
                // The dialog work is posted because this method runs on the Timer's own background
                // thread.
                owner.runOnUiThread(notifier)
            }
        }
    }
}
