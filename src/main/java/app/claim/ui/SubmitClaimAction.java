package app.claim.ui;

import c.a.a.d;
import c.h.b.d.l.j0;

import com.google.android.material.textfield.TextInputEditText;

import app.contest.callbacks.ResponseFailureListener;
import app.contest.callbacks.ResponseSuccessListener;
import app.contest.FirestoreCollections;
import app.contest.model.ClaimReqCloud;
import app.user.merge.QuizViewModel;

import java.util.Date;
import java.util.concurrent.Executor;

import app.clock.TimeFormatter;
import panda.contest.earn.dailycash.ui.UpdatesFragment;

import y.g;
import y.q.b.l;
import y.q.c.h;
import y.q.c.i;

public final class SubmitClaimAction extends i implements l<g<? extends y.l>, y.l> {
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
        ClaimReqCloud claimReqCloud = new ClaimReqCloud(null, null, null, null, 0.0f, null, 0L, null, null, 511, null);
        UpdatesFragment updatesFragment = this.fragment;
        claimReqCloud.setUserId(updatesFragment.getWalletViewModel().getUserId());
        TextInputEditText textInputEditText = this.$tvPaymentFullName;
        h.d(textInputEditText, "tvPaymentFullName");
        claimReqCloud.setBeneficiaryName(String.valueOf(textInputEditText.getText()));
        TextInputEditText textInputEditText2 = this.$tvPaymentAddr;
        h.d(textInputEditText2, "tvPaymentAddr");
        claimReqCloud.setPaymentAddress(String.valueOf(textInputEditText2.getText()));
        claimReqCloud.setRedeemableCash(this.fragment.cashAmount);
        claimReqCloud.setRedeemFailReason("");
        claimReqCloud.setInviteCount(this.fragment.referCount);
        claimReqCloud.setCreateTimestamp(new Date(TimeFormatter.currentTimeMillis()));
        QuizViewModel walletViewModel = this.fragment.getWalletViewModel();
        ClaimResponseHandler claimResponseHandler = new ClaimResponseHandler(this);
        h.e(claimReqCloud, "claimReqCloud");
        h.e(claimResponseHandler, "response");
        claimReqCloud.setType("refer");
        h.e(claimReqCloud, "claimReqCloud");
        h.e(claimResponseHandler, "response");
        FirestoreCollections firestoreCollections = FirestoreCollections.INSTANCE;
        c.h.e.y.b userRef = FirestoreCollections.claimRequests;
        String userId = claimReqCloud.getUserId();
        h.c(userId);
        // The request is stored as the document keyed by the user's id.
        c.h.b.d.l.j<Void> task = userRef.n(userId).c(claimReqCloud);
        ResponseSuccessListener successListener = new ResponseSuccessListener<>(claimResponseHandler);
        j0 taskImpl = (j0) task;
        Executor executor = c.h.b.d.l.l.a;
        taskImpl.g(executor, successListener);
        taskImpl.e(executor, new ResponseFailureListener(claimResponseHandler));
        return y.l.a;
    }
}
