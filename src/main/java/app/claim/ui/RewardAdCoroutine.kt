/*
 * Shows a rewarded ad through the activity's adManager. The caller's listener is wrapped, so
 * whichever outcome arrives (failure, close or reward) first hides the activity's progress bar and
 * dismisses the optional dialog, then passes the event on.
 */
package app.claim.ui

import android.view.View
import android.widget.ProgressBar
import app.ads.AdManager.RewardListener
import com.afollestad.materialdialogs.MaterialDialog
import games.minijoy.minigames.social.R
import panda.contest.earn.dailycash.ui.MainActivity

suspend fun showRewardAd(
    activity: MainActivity,
    dialog: MaterialDialog?,
    callback: RewardListener?
) {
    // All three callbacks do the same cleanup. findViewById returns null when no progress view is
    // present, hence the safe call.
    val listener = object : RewardListener {
        override fun onAdFailed() {
            activity.findViewById<ProgressBar>(R.id.progress)?.visibility = View.GONE
            dialog?.dismiss()
            callback?.onAdFailed()
        }

        override fun onAdClosed() {
            activity.findViewById<ProgressBar>(R.id.progress)?.visibility = View.GONE
            dialog?.dismiss()
            callback?.onAdClosed()
        }

        override fun onReward(amount: Double) {
            activity.findViewById<ProgressBar>(R.id.progress)?.visibility = View.GONE
            dialog?.dismiss()
            callback?.onReward(amount)
        }
    }
    // With a null adManager the listener reports a failure, so the progress bar and dialog are
    // cleared.
    val adManager = activity.adManager
    if (adManager == null) listener.onAdFailed() else adManager.showRewardedAd(listener)
}
