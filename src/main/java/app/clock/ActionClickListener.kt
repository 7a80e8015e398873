package app.clock

import android.app.Activity
import android.view.View
import app.ad.AdPlacement
import app.claim.ui.BaseInviteActivity

class ActionClickListener(val onAction: (() -> Unit)?, val refreshParent: Boolean, val activity: Activity?, val placement: AdPlacement, val onViewClick: ((View) -> Unit))
    : View.OnClickListener {
    override fun onClick(v: View) {
        // The optional action runs first, then the ad, then onViewClick.
        val temp = onAction
        if (temp != null) {
            temp()
        }

        if(refreshParent){
            // The cast throws unless activity is a BaseInviteActivity, so refreshParent must be false
            // for any other or null activity.
            val parentActivity = activity as BaseInviteActivity
            parentActivity.showAd(placement)
        }
        onViewClick(v)
    }
}
