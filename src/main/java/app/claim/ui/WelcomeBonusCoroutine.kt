/*
 * Fetches refer data for the fragment's invite count and stores the config and the matching range
 * on the fragment. It computes referEarnings and shows that amount on the fragment's ticker. If
 * the welcome flag is unset, or prefs are unavailable, a modal dialog shows the same amount and
 * offers an invite button. Dismissing that dialog opens the referral input dialog. The flag is
 * then stored so the dialog appears once.
 */
package app.claim.ui

import android.widget.TextView
import app.clock.AppPrefs
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.robinhood.ticker.TickerView
import games.minijoy.minigames.social.R
import panda.contest.earn.dailycash.ui.UpdatesFragment

suspend fun showWelcomeBonus(fragment: UpdatesFragment) {
    val config = fragment.getWalletViewModel().fetchReferData(fragment.inviteCount)
    fragment.rangeConfig = config
    // firstOrNull gives null when no range matches userReferRangeId.
    fragment.rangeDetails = fragment.rangeConfig!!.referRange.firstOrNull {
        it.id == fragment.rangeConfig!!.userReferRangeId
    }
    fragment.referEarnings = fragment.cashAmount
    // The first range guarantees at least its minimum payout
    if (fragment.rangeDetails != null && fragment.rangeDetails!!.id == 1) {
        // Example: referMin 5 and cash 10 give a floor of 50, so a cashAmount of 30 becomes 50,
        // while 80 stays 80.
        if (fragment.cashAmount < (fragment.rangeDetails!!.referMin.toFloat() * fragment.rangeDetails!!.cash)) {
            fragment.referEarnings = fragment.rangeDetails!!.referMin.toFloat() * fragment.rangeDetails!!.cash
        }
    }
    fragment.requireView().findViewById<TickerView>(R.id.txt_paytm_cash)!!.text = (
        "\u20b9 " +
            fragment.referEarnings.toString()
        )
    val prefs = AppPrefs.prefs
    val shouldShow = if (prefs != null) {
        !prefs.getBoolean("_welcome_bonus_message", false)
    } else {
        true
    }
    if (shouldShow) {
        val mg = MaterialDialog(
            fragment.requireContext(),
            ModalDialog
        )
        mg.customView(R.layout.layout_welcome_bonus)
        mg.getActionBar()?.hide()
        // This runs on every dismissal, including the one made by the invite button.
        mg.onDismiss {
            fragment.showReferralInputDialog()
        }
        mg.show()
        mg.view.findViewById<TextView>(R.id.txt_paytm_cash)!!.text = (
            "\u20b9 " +
                fragment.referEarnings.toString()
            )
        mg.view.findViewById<TextView>(R.id.btn_invite)!!.setOnClickListener {
            (fragment.requireActivity() as BaseInviteActivity).inviteReferral()
            mg.dismiss()
        }
        mg.getCustomView().setBackgroundResource(R.drawable.bg_layout_trans)
        mg.view.setBackgroundResource(R.drawable.bg_layout_trans)
        // With null prefs the flag is never written, so the dialog shows on every call.
        prefs?.edit()?.putBoolean("_welcome_bonus_message", true)?.apply()
    }
}
