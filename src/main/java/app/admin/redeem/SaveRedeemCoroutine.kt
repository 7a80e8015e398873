/*
 * Saves one contest user through the data view model. An exception is printed and reported only
 * through onFailure, never rethrown.
 */
package app.admin.redeem

import app.contest.model.ContestUserCloud
import panda.contest.earn.dailycash.ui.admin.ContestWinnersDashboardActivity

class SaveRedeemCoroutine(private val activity: ContestWinnersDashboardActivity,
                          private val contestUser: ContestUserCloud,
                          private val onFailure: () -> Unit) {
    suspend fun invoke() {
        try {
            activity.getDataViewModel().saveContestUser(contestUser)
        } catch (e: Exception) {
            onFailure()
            e.printStackTrace()
        }
    }
}
