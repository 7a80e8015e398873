/*
 * Copies the text "My Referral: " followed by the current user's referral code to the clipboard
 * under the label panda-referral-code, then shows a short toast. When getCurrentUser returns null,
 * StringBuilder.append writes the text "null" in place of the code.
 */
package app.claim.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import panda.contest.earn.dailycash.ui.UpdatesFragment

class ReferralCopyListener(
    private val fragment: UpdatesFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        val owner = fragment
        val clipboard = owner.requireContext().getSystemService(
            Context.CLIPBOARD_SERVICE
        ) as ClipboardManager
        val builder = StringBuilder()
        builder.append("My Referral: ")
        val h = owner.getWalletViewModel().getCurrentUser()
        builder.append(h?.referralCode)
        clipboard.setPrimaryClip(
            ClipData.newPlainText(
                "panda-referral-code",
                builder.toString()
            )
        )
        Toast.makeText(
            owner.requireContext(),
            "Now share your referral code with friends :)",
            Toast.LENGTH_SHORT
        ).show()
    }
}
