/*
 * Marks each of the claim's contest users as redeemed at the current server time and saves each
 * one in its own child coroutine.
 */
package app.admin.redeem

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import panda.contest.earn.dailycash.ui.admin.ContestWinnersDashboardActivity
import java.util.Date
import app.clock.TimeFormatter

class UpdateRedeemedCoroutine(
    private val activity: ContestWinnersDashboardActivity,
    private val request: ContestWinnersDashboardActivity.ContestClaimData) {
    /**
     * coroutineScope returns only after every save ends; a null list saves nothing.
     */
    suspend fun invoke(onFailure: () -> Unit) = coroutineScope {
        request.contestUserCloudList?.forEach { user ->
            user.redeemed = true
            user.redeemTimestamp = Date(TimeFormatter.instance.getServerTimeMillis())
            launch { SaveRedeemCoroutine(activity, user, onFailure).invoke() }
        }
    }

}
