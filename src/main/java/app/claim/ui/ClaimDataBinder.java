/*
 * Fills the claim dialog from a loaded claim request. On success it writes the beneficiary name
 * and payment address into the two input fields, sets the status line from the redeemable cash and
 * the fail reason, and stores the claim in the ClaimDetailsCallback's claimRef. The incoming
 * kotlin.Result is first rewrapped so that success and failure can be told apart by an instanceof
 * g.a check.
 */
package app.claim.ui;

import android.widget.TextView;

import c.a.a.d;

import com.google.android.material.textfield.TextInputEditText;

import app.contest.model.ClaimReqCloud;

import games.minijoy.minigames.social.R;

import y.g;
import y.q.b.l;
import y.q.c.h;
import y.q.c.i;

public final class ClaimDataBinder extends i implements l<kotlin.Result<ClaimReqCloud>, kotlin.Unit> {
    public final TextView $tvStatus;
    public final ClaimDetailsCallback outer;
    public final d dialog;

    public ClaimDataBinder(ClaimDetailsCallback claimDetailsCallback, d dVar, TextView textView) {
        super(1);
        this.outer = claimDetailsCallback;
        this.dialog = dVar;
        this.$tvStatus = textView;
    }

    @Override
    public Object e(Object o) {
        // The claim listeners hand over a kotlin.Result; read as the value or a y.g.a failure.
        Object obj = app.util.ResultBox.failureOf(o) == null ? app.util.ResultBox.valueOf(o) : new g.a(app.util.ResultBox.failureOf(o));
        // z starts true and is cleared below when there is no fail reason, so it ends true only
        // for a non-empty reason.
        boolean z = true;
        if (!(obj instanceof g.a)) {
            ClaimReqCloud claimReqCloud = (ClaimReqCloud) obj;
            String str = null;
            String beneficiaryName = claimReqCloud != null ? claimReqCloud.getBeneficiaryName() : null;
            ((TextInputEditText) this.dialog.s.findViewById(R.id.tv_payment_fullname)).setText(beneficiaryName == null ? "" : beneficiaryName);
            TextInputEditText textInputEditText = (TextInputEditText) this.dialog.s.findViewById(R.id.tv_payment_addr);
            if (claimReqCloud != null) {
                str = claimReqCloud.getPaymentAddress();
            }
            textInputEditText.setText(str != null ? str : "");
            Float redeemableCash = claimReqCloud != null ? claimReqCloud.getRedeemableCash() : null;
            // The threshold is inclusive: 10.0 shows the processing message, while 9.99 or a null
            // amount leaves the status text as it was.
            if (redeemableCash != null && redeemableCash >= 10.0f) {
                TextView textView = this.$tvStatus;
                h.d(textView, "tvStatus");
                textView.setText("Your earned amount is in processing. It will be transferred to your paytm wallet within 2-3 working days. Please be patient.");
                this.$tvStatus.setTextColor(q.i.c.a.b(this.outer.fragment.requireContext(), android.R.color.holo_orange_dark));
            }
            String redeemFailReason = claimReqCloud != null ? claimReqCloud.getRedeemFailReason() : null;
            if (redeemFailReason == null || redeemFailReason.length() == 0) {
                z = false;
            }
            // Checked after the cash branch so that, when both apply, the red fail reason
            // overwrites the orange processing message.
            if (z) {
                TextView textView2 = this.$tvStatus;
                h.d(textView2, "tvStatus");
                textView2.setText(claimReqCloud != null ? claimReqCloud.getRedeemFailReason() : null);
                this.$tvStatus.setTextColor(q.i.c.a.b(this.outer.fragment.requireContext(), android.R.color.holo_red_dark));
            }
            // Kept in the callback's shared holder even when the loaded claim is null.
            this.outer.claimRef.j = claimReqCloud;
        }
        // A failure only prints its stack trace; the fields and the status line stay unchanged.
        Throwable error = g.a(obj);
        if (error != null) {
            error.printStackTrace();
        }
        return kotlin.Unit.INSTANCE;
    }
}
