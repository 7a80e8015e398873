/*
 * Completes a contest claim payout. It marks and saves the claim's users as redeemed, then records
 * the paid cash in the claim's redeem history. On the main thread it refreshes the list, shows a
 * toast and notifies the winner through a push token looked up in the FCM tokens collection.
 * invoke suspends until every user save finishes, so the failure flag is final before anything
 * reads it.
 */
package app.admin.redeem

import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.auth.FirestoreCollections
import app.clock.TimeFormatter
import app.contest.callbacks.SingleDocListener2
import app.contest.callbacks.FailureResumerA
import app.contest.model.FcmTokenCloud
import app.claim.ui.BaseInviteActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import panda.contest.earn.dailycash.ui.admin.ContestWinnersDashboardActivity

class RedeemCoroutine (
    private val activity: ContestWinnersDashboardActivity,
    private val request: ContestWinnersDashboardActivity.ContestClaimData) {

    private var updated = false
    suspend fun invoke() {
        // Reset so that a failure from an earlier run does not carry over; only a failed user save
        // sets it to true.
        updated = false
        UpdateRedeemedCoroutine(activity, request).invoke {
            updated = true
        }

        // Throws if the claim has no claimReqCloud.
        val item = request.claimReqCloud!!
        // Keyed by the formatted server time, so an entry with an equal key replaces the earlier
        // one.
        item.redeemHistory[TimeFormatter.instance.formatTimestamp(
            TimeFormatter.instance.getServerTimeMillis())] =
            request.redeemableCash.toFloat()

        (activity as BaseInviteActivity)
            .getReferralViewModel()
            .redeemCash(
                item.userId!!,
                0f,
                item.redeemHistory,
                IgnoreResultHandler
            )
        // launch returns at once, so invoke finishes before the UI update and the notification
        // run.
        activity.getDataViewModel().viewModelScope.launch(Dispatchers.Main) {
            // True only when no user save failed.
            request.paymentSuccess = !updated //TODO update correctly
            activity.adapter?.notifyDataSetChanged() // Refresh the list
            Toast.makeText(activity, "Successfully Updated..", Toast.LENGTH_SHORT).show()

            //Chance to break nothing updated
            item.userId!!.let {
                // The same callback is given to both the success and the failure listeners of the
                // token read.
                val response: (Result<FcmTokenCloud?>) -> Unit = { result ->
                    result.onSuccess { token ->
                        try {
                            // A missing or empty token skips the notification.
                            if(!token?.token.isNullOrEmpty())
                            //send notification to winner
                                ContestWinnersDashboardActivity.sendPaymentNotification(
                                    activity,
                                    token!!.token!!,
                                    request,
                                    false
                                )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }.onFailure { e -> e.printStackTrace() }
                }
                FirestoreCollections
                    .fcmTokensCollection
                    .document(it)
                    .get()
                    .addOnSuccessListener(SingleDocListener2<Any>(response))
                    .addOnFailureListener(FailureResumerA(response))
            }
        }
    }
}
