/*
 * Builds a claim request from the claim dialog and the fragment's wallet data, then writes it to
 * the claim request collection. The Firestore success and failure listeners both feed one
 * ClaimResponseHandler, which passes the outcome on to the UI thread. The object passed to e is
 * not used.
 */
package app.claim.ui;

import c.a.a.d;
import com.google.android.gms.tasks.Task;

import com.google.android.material.textfield.TextInputEditText;

import app.contest.callbacks.FailureResumerK;
import app.contest.callbacks.VoidSuccessResumerG;
import app.auth.FirestoreCollections;
import app.contest.model.ClaimReqCloud;
import panda.contest.earn.dailycash.ui.viewmodel.UserViewModel;

import java.util.Date;
import java.util.concurrent.Executor;

import app.clock.TimeFormatter;
import panda.contest.earn.dailycash.ui.UpdatesFragment;

import y.g;
import y.q.b.l;
import y.q.c.h;
import y.q.c.i;

public final class SubmitClaimAction extends i implements l<kotlin.Result<kotlin.Unit>, kotlin.Unit> {
    public final TextInputEditText $tvPaymentAddr;
    public final TextInputEditText $tvPaymentFullName;
    public final d dialog;
    public final UpdatesFragment fragment;

    public SubmitClaimAction(UpdatesFragment updatesFragment, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, d dVar) {
        super(1);
        this.fragment = updatesFragment;
        this.$tvPaymentFullName = textInputEditText;
        this.$tvPaymentAddr = textInputEditText2;
        this.dialog = dVar;
    }

    @Override
    public Object e(Object obj) {
        ClaimReqCloud claimReqCloud = new ClaimReqCloud();
        UpdatesFragment updatesFragment = this.fragment;
        claimReqCloud.setUserId(updatesFragment.getWalletViewModel().getUserId());
        TextInputEditText textInputEditText = this.$tvPaymentFullName;
        h.d(textInputEditText, "tvPaymentFullName");
        // String.valueOf turns null text into the string "null" rather than throwing.
        claimReqCloud.setBeneficiaryName(String.valueOf(textInputEditText.getText()));
        TextInputEditText textInputEditText2 = this.$tvPaymentAddr;
        h.d(textInputEditText2, "tvPaymentAddr");
        claimReqCloud.setPaymentAddress(String.valueOf(textInputEditText2.getText()));
        // The cash amount and the invite count come from the fragment's current fields, not from
        // the dialog.
        claimReqCloud.setRedeemableCash(this.fragment.cashAmount);
        // An empty fail reason is what the status binder treats as no failure.
        claimReqCloud.setRedeemFailReason("");
        claimReqCloud.setInviteCount(this.fragment.referCount);
        claimReqCloud.setCreateTimestamp(new Date(TimeFormatter.instance.getServerTimeMillis()));
        UserViewModel walletViewModel = this.fragment.getWalletViewModel();
        ClaimResponseHandler claimResponseHandler = new ClaimResponseHandler(this);
        h.e(claimReqCloud, "claimReqCloud");
        h.e(claimResponseHandler, "response");
        // Every request written here is typed "refer".
        claimReqCloud.setType("refer");
        h.e(claimReqCloud, "claimReqCloud");
        h.e(claimResponseHandler, "response");
        FirestoreCollections firestoreCollections = FirestoreCollections.instance;
        com.google.firebase.firestore.CollectionReference userRef = FirestoreCollections.claimRequestCollection;
        String userId = claimReqCloud.getUserId();
        // h.c guards the user id, which becomes the document key; set() replaces any earlier
        // request stored for that user.
        h.c(userId);
        // The request is stored as the document keyed by the user's id.
        Task<Void> task = userRef.document(userId).set(claimReqCloud);
        VoidSuccessResumerG successListener = new VoidSuccessResumerG<>(claimResponseHandler);
        Executor executor = c.h.b.d.l.l.a;
        // Both listeners run on the same executor and wrap the same handler, so whichever way the
        // task completes, one of them reports the outcome.
        task.addOnSuccessListener(executor, successListener);
        task.addOnFailureListener(executor, new FailureResumerK(claimResponseHandler));
        return y.l.a;
    }
}
