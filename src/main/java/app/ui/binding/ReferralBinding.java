/*
 * Declares the view binding for the referral screen. The constructor takes twenty-three views in
 * layout order from ReferralBindingImpl and passes the component, root and field count to
 * ViewDataBinding. It keeps six text views as public fields. The buttons, input fields, loaders,
 * progress bar and remaining texts are accepted but not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ReferralBinding extends ViewDataBinding {
    /**
     * These six fields are the ones ReferralBindingImpl clears the tags on and passes to
     * ViewUtils.setSelectedState during a full rebind.
     */
    public final TextView txtClaimStatus;
    public final TextView txtCashRedeemRule;
    public final TextView txtReferRule;
    public final TextView txtInviteLabel;
    public final TextView txtReferralCount;
    public final TextView txtReferralStatus;

    public ReferralBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView animationView,
            Button btnContestClaim, TextView btnCopyCode, TextView btnEnterReferId, TextView btnInvite,
            Button btnReferClaim, TextInputLayout inputLayoutPaymentAddr, TextInputLayout inputLayoutPaymentFullname,
            LinearLayout llCashDetails, LottieAnimationView loader, ProgressBar progressCashRedeem, TextView title,
            TextInputEditText tvPaymentAddr, TextInputEditText tvPaymentFullname, TextView claimStatus,
            TextView txtClaimStatus, TextView txtCashRedeemRule, TextView txtReferRule, TextView txtInviteLabel,
            TextView txtReferralCount, TextView ruleCashRedeem, TextView ruleReferral, TextView txtReferralStatus) {
        super(bindingComponent, root, localFieldCount);
        this.txtClaimStatus = txtClaimStatus;
        this.txtCashRedeemRule = txtCashRedeemRule;
        this.txtReferRule = txtReferRule;
        this.txtInviteLabel = txtInviteLabel;
        this.txtReferralCount = txtReferralCount;
        this.txtReferralStatus = txtReferralStatus;
    }
}
