/*
 * Drives a wallet-and-profile screen: it binds the current user's profile, coins and gems into the
 * inflated layout, and wires tap handlers that open a cash-redeem dialog, a rating dialog, a help
 * dialog, an invite flow and a referral-code dialog. Two lazily created view models supply data:
 * UserViewModel for the user, referrals and referral submission, and ContestViewModel for
 * joined-contest earnings. The redeem dialog and its claim button share two small holders, one for
 * the earning amount and one for the pending claim request. Claim requests and low-rating feedback
 * are written to Firestore documents keyed by the user id, and their results are posted back to
 * the UI thread.
 */
package panda.contest.earn.dailycash.ui;

import android.app.ActionBar;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import c.a.a.d;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.squareup.picasso.Picasso;

import com.afollestad.materialdialogs.internal.main.DialogLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

import games.minijoy.minigames.social.R;

import app.claim.ui.BaseInviteActivity;
import app.claim.ui.ClaimDataBinder;
import app.claim.ui.ClaimDetailsCallback;
import app.claim.ui.ClaimDialogHolder;
import app.claim.ui.ClaimRequestRunnable;
import app.claim.ui.CompactCountFormatter;
import app.claim.ui.EarningsTotalBinder;
import app.claim.ui.FeedbackDialogHolder;
import app.claim.ui.FeedbackResultHandler;
import app.claim.ui.RatingDialogListener;
import app.claim.ui.ReferralCopyListener;
import app.claim.ui.ReferralDialogHolder;
import app.claim.ui.ReferralUpdateRunnable;
import app.contest.list.ContestViewModel;
import panda.contest.earn.dailycash.ui.viewmodel.UserViewModel;
import app.data.model.ReferData;
import app.data.model.UserProfile;
import app.auth.FirestoreCollections;
import app.contest.callbacks.DocumentExistsListener;
import app.contest.callbacks.FailureListener;
import app.contest.callbacks.FailureResumerE;
import app.contest.callbacks.FailureResumerG;
import app.contest.callbacks.VoidSuccessResumerD;
import app.contest.callbacks.VoidSuccessResumerE;
import app.contest.model.ClaimReqCloud;
import app.contest.model.FeedbackCloud;
import app.clock.TimeFormatter;
import app.util.ResultBox;
import app.util.AppUtils;
import unnamed.ClaimClickListener;
import unnamed.ClaimDialogHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executor;

import q.l.e_2;
import q.r.s_2;

import y.f;
import y.q.b.l;
import y.q.b.p_2;
import y.q.c.h;
import y.q.c.i;
import y.q.c.r_2;
import kotlin.jvm.internal.Reflection;

public final class UpdatesFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = e_2.b(inflater, R.layout.fragment_updates, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache holds View references from the view being destroyed; clearing it makes the
        // next findViewCached look views up again in the new view instead of returning stale ones.
        HashMap findViewCache = this._$_findViewCache;
        if (findViewCache != null) {
            findViewCache.clear();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Resolved only on first getValue, inside the redeem dialog when the user is verified; until
     * then no ContestViewModel is obtained.
     */
    public final kotlin.Lazy claimViewModel;

    /**
     * Read through getWalletViewModel, which resolves it on first use and returns the same
     * instance afterwards.
     */
    public final kotlin.Lazy walletViewModel;


    /**
     * Maps a view id to the View found for it; created on first findViewCached call and cleared in
     * onDestroyView.
     */
    public HashMap _$_findViewCache;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Observing with the view lifecycle owner ties the observer to this view, so it is removed
        // when the view is destroyed and re-added when onViewCreated runs again.
        LiveData liveData = getWalletViewModel().getCurrentUserLiveData();

        if (liveData != null) {
            liveData.observe(this.getViewLifecycleOwner(), new s_2() {
                @Override
                public void a(Object o) {
                    UserProfile userProfile = (UserProfile) o;
                    // The profile picture is only loaded for verified users; unverified users keep
                    // whatever the layout shows in iv_profile.
                    if (getWalletViewModel().isVerified()) {
                        Picasso.get().load(userProfile.getPic()).into((CircleImageView) findViewCached(R.id.iv_profile), null);
                    }
                    // Pushes the profile into binding variable 14; executePendingBindings applies
                    // it now rather than on the next frame, before the coin and gem text is set by
                    // hand below.
                    binding.setVariable(14, userProfile);
                    binding.executePendingBindings();

                    TextView txtCoin = (TextView) findViewCached(R.id.txt_coins);
                    // Coins and gems are shown through CompactCountFormatter rather than as raw
                    // numbers, and are refreshed on every profile emission.
                    txtCoin.setText(String.valueOf(CompactCountFormatter.formatCompact(userProfile.getCoins())));
                    TextView txtGem = (TextView) findViewCached(R.id.txt_gems);
                    txtGem.setText(String.valueOf(CompactCountFormatter.formatCompact(userProfile.getGems())));
                }
            });
        }

        if (!h.a("minigames", "minigames")) {
            LiveData liveDataRefer = getWalletViewModel().getCashHistoryLiveData();

            if (liveDataRefer != null) {
                liveDataRefer.observe(this.getViewLifecycleOwner(), new CashHistoryObserver<>(this));
            }
        }

        if (!h.a("minigames", "minigames")) {
            LinearLayout llCash = (LinearLayout) findViewCached(R.id.ll_cash);
            llCash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Logs the wallet-open event and requests an interstitial before the redeem
                    // dialog is built, so both happen on each tap of ll_cash.
                    AppUtils.logEvent("CONTEST", y.m.c_2.g(new f<>("action", "WALLET_OPEN")));
                    BaseInviteActivity.showInterstitialWithDefaults((BaseInviteActivity) UpdatesFragment.this.requireActivity(), null, false, 2);
                    // earningRef.j starts at 0.0 and is read by the claim button at click time; it
                    // is passed to both ClaimDetailsCallback instances below, so whatever they
                    // store there is the amount the claim checks.
                    r_2 earningRef = new r_2();
                    earningRef.j = 0.0F;
                    // claimRef.j starts null; the claim button creates a ClaimReqCloud in it when
                    // it is still null at claim time.
                    y.q.c.t_2 claimRef = new y.q.c.t_2<>();
                    claimRef.j = null;

                    Context context = UpdatesFragment.this.requireContext();
                    d dialog = new d(context, c.a.a.a.a);
                    c.a.a.e_2.g(dialog, R.layout.layout_cash_redeem, null, false, false, false, false, 62);
                    ActionBar actionBar = dialog.getActionBar();
                    if (actionBar != null) actionBar.hide();

                    // Fills in the redeem dialog's referral, rule and earnings views; it is added
                    // to dialog.u and, if the dialog is already showing, handed to c.a.a.e_2.q at
                    // once.
                    final class CashDialogShowCallback extends i implements l<d, y.l> {
                        @Override
                        public Object e(Object obj) {
                            d _dialog = (d) obj;

                            // A banner ad is loaded into ll_ad_view each time this callback runs.
                            BaseInviteActivity activity = (BaseInviteActivity) UpdatesFragment.this.requireActivity();
                            LinearLayout llAdView = (LinearLayout) _dialog.s.findViewById(R.id.ll_ad_view);
                            activity.loadBannerAd(llAdView);

                            UserProfile userProfile = getWalletViewModel().getUserProfile();
                            Integer cashMinRequired = null;
                            String referredBy;
                            if (userProfile != null) {
                                referredBy = userProfile.getReferredBy();
                            } else {
                                referredBy = null;
                            }
                            // Chooses the referral line: a real referrer shows "You are referred
                            // by: ..." and returns early; no referrer or the fixed constant falls
                            // through to show a tappable enter-referral button.
                            referralInfo: {
                                if (referredBy != null && referredBy.length() != 0) {
                                    UserProfile userProfile1 = getWalletViewModel().getUserProfile();
                                    // The compared constant is the same value the skip button in
                                    // showReferralInputDialog submits, so a user who skipped is
                                    // treated like one with no referrer.
                                    if (!h.a(userProfile1 != null ? userProfile1.getReferredBy() : null, "5c1a1a4d155f0eac4aa388716705fa3e")) {
                                        TextView txtEnterReferId = (TextView) _dialog.s.findViewById(R.id.btn_enter_refer_id);
                                        txtEnterReferId.setVisibility(View.VISIBLE);
                                        UserProfile userProfile2 = getWalletViewModel().getUserProfile();
                                        String referredBy1;
                                        int length;
                                        if (userProfile2 != null && (referredBy1 = userProfile2.getReferredBy()) != null) {
                                            length = referredBy1.length();
                                        } else {
                                            length = 0;
                                        }
                                        // Codes longer than 8 characters are resolved to a name
                                        // via getReferrerName; for example a 20-character id shows
                                        // the returned name, while "ABCD1234" (8 characters) falls
                                        // to the raw-code branch below.
                                        if (length > 8) {
                                            UserViewModel quizViewModel = getWalletViewModel();
                                            UserProfile userProfile3 = getWalletViewModel().getUserProfile();
                                            String referredBy2;
                                            if (userProfile3 != null) {
                                                referredBy2 = userProfile3.getReferredBy();
                                            } else {
                                                referredBy2 = null;
                                            }
                                            String referredByName = quizViewModel.getReferrerName(referredBy2);
                                            TextView txtEnterReferId1 = (TextView) _dialog.s.findViewById(R.id.btn_enter_refer_id);
                                            txtEnterReferId1.setText("You are referred by: " + referredByName);
                                            break referralInfo;
                                        }
                                        // For referrers of 8 characters or fewer the stored value
                                        // itself is shown after the label.
                                        TextView txtEnterReferId1 = (TextView) _dialog.s.findViewById(R.id.btn_enter_refer_id);
                                        StringBuilder builder = new StringBuilder().append("You are referred by: ");
                                        UserProfile userProfile3 = getWalletViewModel().getUserProfile();
                                        txtEnterReferId1.setText(builder.append(userProfile3 != null ? userProfile3.getReferredBy() : null).toString());
                                        break referralInfo;
                                    }
                                }
                                // Reached when referredBy is null, empty or the fixed constant;
                                // only this path attaches ClaimClickListener with index 0 to
                                // btn_enter_refer_id.
                                TextView txtEnterReferId = (TextView) _dialog.s.findViewById(R.id.btn_enter_refer_id);
                                txtEnterReferId.setVisibility(View.VISIBLE);
                                ((TextView) _dialog.s.findViewById(R.id.btn_enter_refer_id))
                                        .setOnClickListener(new ClaimClickListener(0, new ClaimDialogHandler(UpdatesFragment.this), _dialog));
                            }
                            // A user's own referral code and copy button are only offered once
                            // verified; otherwise the code text is replaced by a prompt and the
                            // copy button removed.
                            if (getWalletViewModel().isVerified()) {
                                TextView txtYourCode = (TextView) _dialog.s.findViewById(R.id.txt_your_code);
                                UserProfile userProfile1 = getWalletViewModel().getUserProfile();
                                txtYourCode.setText(String.valueOf(userProfile1 != null ? userProfile1.getReferralCode() : null));
                                ((TextView) _dialog.s.findViewById(R.id.btn_copy_code)).setOnClickListener(new ReferralCopyListener(UpdatesFragment.this));
                            } else {
                                TextView txtYourCode = (TextView) _dialog.s.findViewById(R.id.txt_your_code);
                                txtYourCode.setText("VERIFY FIRST !!!");
                                TextView btnCopyCode = (TextView) _dialog.s.findViewById(R.id.btn_copy_code);
                                btnCopyCode.setVisibility(View.GONE);
                            }

                            TextView txtReferEarnings = (TextView) _dialog.s.findViewById(R.id.txt_refer_earnings);
                            // Shows the referEarnings field as it is when the dialog opens; later
                            // changes to the field do not update an open dialog.
                            txtReferEarnings.setText("₹ " + UpdatesFragment.this.referEarnings);

                            TextView txtInviteCountTotal = (TextView) _dialog.s.findViewById(R.id.txt_invite_count_total);
                            TextView txtInviteCountTotal1 = (TextView) _dialog.s.findViewById(R.id.txt_invite_count_total);
                            // Appends inviteCount to whatever text txt_invite_count_total already
                            // holds from the layout, so the label reads as the layout text
                            // followed by the count.
                            txtInviteCountTotal.setText(new StringBuilder().append(txtInviteCountTotal1.getText().toString())
                                    .append(UpdatesFragment.this.inviteCount).toString());

                            ReferData rangeConfig = UpdatesFragment.this.rangeConfig;
                            // Two rules are possible: with range id 1 and referCount at or below
                            // the range's referMin, the credit rule and a gems requirement are
                            // shown; every other case falls through to the redeem rule built from
                            // the range cash and cashMinRequired.
                            cashRules: {
                                if (rangeConfig != null && rangeConfig.getUserReferRangeId() == 1) {
                                    long referCount = UpdatesFragment.this.referCount;
                                    ReferData.ReferRange rangeDetails = UpdatesFragment.this.rangeDetails;
                                    Integer referMin;
                                    if (rangeDetails != null) {
                                        referMin = rangeDetails.getReferMin();
                                    } else {
                                        referMin = null;
                                    }
                                    // Example: referMin 5 and referCount 3 gives 3 <= 5, so
                                    // rule_cash_credit is formatted with 5 and "* Also N Gems
                                    // required." is appended; referCount 6 skips to the redeem
                                    // rule.
                                    if (referCount <= referMin.intValue()) {
                                        Context context = UpdatesFragment.this.requireContext();
                                        String ruleText = context.getResources().getString(R.string.rule_cash_credit);
                                        Object[] formatArgs = new Object[1];
                                        ReferData.ReferRange rangeDetails1 = UpdatesFragment.this.rangeDetails;
                                        Integer referMin1;
                                        if (rangeDetails1 != null) {
                                            referMin1 = rangeDetails1.getReferMin();
                                        } else {
                                            referMin1 = null;
                                        }
                                        formatArgs[0] = referMin1;
                                        String format = String.format(ruleText, Arrays.copyOf(formatArgs, 1));
                                        TextView lblCashRedeem = (TextView) _dialog.s.findViewById(R.id.txt_rule_cash_redeem);
                                        StringBuilder builder = new StringBuilder().append(format).append("\n* Also ");
                                        ReferData.ReferRange rangeDetails2 = UpdatesFragment.this.rangeDetails;
                                        lblCashRedeem.setText(builder.append(rangeDetails2 != null
                                                ? Integer.valueOf(rangeDetails2.getGemsRequired()) : cashMinRequired)
                                                .append(" Gems required.").toString());
                                        break cashRules;
                                    }
                                }
                                // Redeem rule path: rule_cash_redeem is filled with the range's
                                // cash as a float string and the config's cashMinRequired as an
                                // integer string.
                                Context context = UpdatesFragment.this.requireContext();
                                Resources resources = context.getResources();
                                Object[] formatArgs = new Object[2];
                                ReferData.ReferRange rangeDetails = UpdatesFragment.this.rangeDetails;
                                Float cash;
                                if (rangeDetails != null) {
                                    cash = rangeDetails.getCash();
                                } else {
                                    cash = null;
                                }
                                formatArgs[0] = String.valueOf(cash.floatValue());
                                ReferData rangeConfig1 = UpdatesFragment.this.rangeConfig;
                                if (rangeConfig1 != null) {
                                    // cashMinRequired is only assigned here, so the credit-rule
                                    // branch above never sees a value from the config.
                                    cashMinRequired = rangeConfig1.getCashMinRequired();
                                }
                                formatArgs[1] = String.valueOf(cashMinRequired.intValue());
                                String ruleText = resources.getString(R.string.rule_cash_redeem, formatArgs);
                                String format = String.format(ruleText, Arrays.copyOf(new Object[0], 0));
                                TextView lblCashRedeem = (TextView) _dialog.s.findViewById(R.id.txt_rule_cash_redeem);
                                lblCashRedeem.setText(format);
                            }

                            ((TextView) _dialog.s.findViewById(R.id.btn_invite)).setOnClickListener(new ClaimClickListener(1, new ClaimDialogHandler(UpdatesFragment.this), _dialog));
                            ((Button) _dialog.s.findViewById(R.id.btn_refer_claim)).setOnClickListener(new ClaimClickListener(2, new ClaimDialogHandler(UpdatesFragment.this), _dialog));

                            // For verified users the loader replaces ll_cash_details while two
                            // lookups run in parallel: the claim document and the joined contests.
                            // Both report through ClaimDetailsCallback instances sharing
                            // earningRef and claimRef.
                            if (getWalletViewModel().isVerified()) {
                                LottieAnimationView loader = (LottieAnimationView) _dialog.s.findViewById(R.id.loader);
                                loader.setVisibility(View.VISIBLE);
                                LinearLayout llCashDetails = (LinearLayout) _dialog.s.findViewById(R.id.ll_cash_details);
                                llCashDetails.setVisibility(View.GONE);

                                TextView txtClaimStatus = (TextView) _dialog.s.findViewById(R.id.txt_claim_status);
                                String userId = getWalletViewModel().getUserId();
                                ClaimDataBinder claimDataBinder = new ClaimDataBinder(new ClaimDetailsCallback(UpdatesFragment.this, earningRef, claimRef), _dialog, txtClaimStatus);
                                // Load the user's claim document
                                Task<DocumentSnapshot> claimTask = FirestoreCollections.claimRequestCollection.document(userId).get();
                                DocumentExistsListener successListener = new DocumentExistsListener<>(claimDataBinder, userId);
                                Executor executor = c.h.b.d.l.l.a;
                                claimTask.addOnSuccessListener(executor, successListener);
                                claimTask.addOnFailureListener(executor, new FailureListener(claimDataBinder));

                                // First resolution of the contest view model happens here, only on
                                // the verified path.
                                ContestViewModel contestViewModel = (ContestViewModel) UpdatesFragment.this.claimViewModel.getValue();
                                String userId1 = getWalletViewModel().getUserId();
                                contestViewModel.getJoinedContests(userId1, new EarningsTotalBinder(new ClaimDetailsCallback(UpdatesFragment.this, earningRef, claimRef), _dialog));
                            }
                            return y.l.a;
                        }

                        public CashDialogShowCallback() {
                            super(1);
                        }
                    }
                    CashDialogShowCallback showCallback = new CashDialogShowCallback();
                    dialog.u.add(showCallback);
                    if (dialog.isShowing()) {
                        c.a.a.e_2.q(dialog.u, dialog);
                    }
                    dialog.setOnShowListener(new c.a.a.h.c_2(dialog));

                    // Backgrounds are set after show so they apply to the dialog as displayed, and
                    // the claim button is wired after that.
                    dialog.show();
                    c.a.a.e_2.l(dialog).setBackgroundResource(R.drawable.bg_layout_trans);
                    dialog.s.setBackgroundResource(R.drawable.bg_layout_trans);
                    Button btnContestClaim = (Button) dialog.s.findViewById(R.id.btn_contest_claim);
                    btnContestClaim.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Read at click time, so the value reflects whatever the earnings
                            // lookups have put in earningRef by then, or 0.0 if they have not.
                            float earning = earningRef.j;
                            f[] eventParams = new f[2];
                            eventParams[0] = new f<>("earning", earning);
                            eventParams[1] = new f<>("action", "WALLET_CLAIM");
                            AppUtils.logEvent("CONTEST", y.m.c_2.g(eventParams));
                            Context toastContext;
                            String message;
                            // Checks run in order and the first failure picks the toast:
                            // unverified, earning below 10.0, empty full name, then an address
                            // that is empty or not exactly 10 characters. Example: verified,
                            // earning 12.5, name "A B", a 10-character address leads to a
                            // submitted request.
                            if (!getWalletViewModel().isVerified()) {
                                toastContext = UpdatesFragment.this.requireContext();
                                message = "Please Verify First....";
                            } else if (earningRef.j < 10.0F) {
                                toastContext = UpdatesFragment.this.requireContext();
                                message = "Require minimum ₹10.0 cash in wallet to claim !!!";
                            } else {
                                TextInputEditText tvPaymentFullName = (TextInputEditText) dialog.s.findViewById(R.id.tv_payment_fullname);
                                Editable fullNameText = tvPaymentFullName.getText();
                                CharSequence cashText;
                                if (fullNameText != null) {
                                    cashText = y.w.h.x(fullNameText);
                                } else {
                                    cashText = null;
                                }
                                if (cashText == null || cashText.length() == 0) {
                                    toastContext = UpdatesFragment.this.requireContext();
                                    message = "Please Enter Your Full Name !!!";
                                } else {
                                    TextInputEditText tvPaymentAddr = (TextInputEditText) dialog.s.findViewById(R.id.tv_payment_addr);
                                    Editable addrText = tvPaymentAddr.getText();
                                    CharSequence cashText1;
                                    if (addrText != null) {
                                        cashText1 = y.w.h.x(addrText);
                                    } else {
                                        cashText1 = null;
                                    }
                                    if (cashText1 != null && cashText1.length() != 0) {
                                        Editable addrText1 = tvPaymentAddr.getText();
                                        CharSequence paymentNumber = null;
                                        if (addrText1 != null) {
                                            paymentNumber = y.w.h.x(addrText1);
                                        }
                                        // The address, after y.w.h.x, must be exactly 10
                                        // characters; 9 or 11 falls through to the "Please Enter"
                                        // toast below.
                                        if (paymentNumber.length() == 10) {
                                            if (claimRef.j == null) {
                                                claimRef.j = new ClaimReqCloud();
                                            }

                                            // An existing request whose redeemable cash is already
                                            // at least 10.0 counts as in progress, so a second
                                            // request is not written.
                                            if (((ClaimReqCloud) claimRef.j).getRedeemableCash() >= 10.0F) {
                                                AppUtils.showShortToast(UpdatesFragment.this.requireContext(), "Already In Process !!!", 0);
                                            } else {
                                                ProgressBar progressCashRedeem = (ProgressBar) dialog.s.findViewById(R.id.progress_cash_redeem);
                                                // The progress bar is shown before the write;
                                                // ClaimRequestRunnable receives the dialog holder to
                                                // handle the result.
                                                progressCashRedeem.setVisibility(View.VISIBLE);

                                                ((ClaimReqCloud) claimRef.j).setUserId(getWalletViewModel().getUserId());
                                                ((ClaimReqCloud) claimRef.j).setBeneficiaryName(String.valueOf(tvPaymentFullName.getText()));
                                                ((ClaimReqCloud) claimRef.j).setPaymentAddress(String.valueOf(tvPaymentAddr.getText()));
                                                ((ClaimReqCloud) claimRef.j).setRedeemableCash(earningRef.j);
                                                ((ClaimReqCloud) claimRef.j).setRedeemFailReason("");
                                                ((ClaimReqCloud) claimRef.j).setInviteCount(0L);
                                                ((ClaimReqCloud) claimRef.j).setCreateTimestamp(new Date(TimeFormatter.instance.getServerTimeMillis()));

                                                ClaimReqCloud claimReqCloud = (ClaimReqCloud) claimRef.j;
                                                // Receives the write outcome from either the success
                                                // or failure listener and hands the result to
                                                // ClaimRequestRunnable on the UI thread.
                                                final class ClaimResultHandler extends i implements l<y.g<? extends y.l>, y.l> {
                                                    @Override
                                                    public Object e(Object o) {
                                                        Object result = ((y.g) o).j;
                                                        UpdatesFragment.this.requireActivity().runOnUiThread(new ClaimRequestRunnable(new ClaimDialogHolder(dialog, UpdatesFragment.this), result));
                                                        return y.l.a;
                                                    }

                                                    public ClaimResultHandler() {
                                                        super(1);
                                                    }
                                                }
                                                ClaimResultHandler resultHandler = new ClaimResultHandler();
                                                claimReqCloud.setType("contest");
                                                // Store the redeem request under the user's id
                                                CollectionReference claimsCollection = FirestoreCollections.claimRequestCollection;
                                                String userId = claimReqCloud.getUserId();
                                                // Firestore set replaces the whole document under
                                                // the user id, so the new request overwrites any
                                                // earlier one for that user.
                                                Task<Void> redeemTask = claimsCollection.document(userId).set(claimReqCloud);
                                                VoidSuccessResumerE successListener = new VoidSuccessResumerE<>(resultHandler);
                                                Executor executor = c.h.b.d.l.l.a;
                                                redeemTask.addOnSuccessListener(executor, successListener);
                                                redeemTask.addOnFailureListener(executor, new FailureResumerG(resultHandler));
                                            }
                                            return;
                                        }
                                    }
                                    // Reached when the address is empty after y.w.h.x or its
                                    // length is not 10.
                                    toastContext = UpdatesFragment.this.requireContext();
                                    message = "Please Enter Paytm Number !!!";
                                }
                            }
                            // One toast call serves every failed check; only the submit path and
                            // the in-process path return without reaching it.
                            AppUtils.showToast(toastContext, message, 0);
                        }
                    });
                }
            });
        } else {
            LinearLayout llCash = (LinearLayout) findViewCached(R.id.ll_cash);
            llCash.setVisibility(View.GONE);
        }

        LinearLayout llCoins = (LinearLayout) findViewCached(R.id.ll_coins);
        // Throttled clicks guard these rows against rapid repeat taps; GemsInfoClickListener's
        // first argument (0 coins, 1 gems, 2 profile) selects which handler behaviour applies.
        AppUtils.setThrottledClick(llCoins, requireActivity(), true, new GemsInfoClickListener(0, this));

        LinearLayout llGems = (LinearLayout) findViewCached(R.id.ll_gems);
        AppUtils.setThrottledClick(llGems, requireActivity(), true, new GemsInfoClickListener(1, this));

        LinearLayout llInvite = (LinearLayout) findViewCached(R.id.ll_invite);
        llInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((BaseInviteActivity) requireActivity()).inviteReferral();
            }
        });

        CircleImageView ivProfile = (CircleImageView) findViewCached(R.id.iv_profile);
        AppUtils.setThrottledClick(ivProfile, requireActivity(), false, new GemsInfoClickListener(2, this));

        LinearLayout llReview = (LinearLayout) findViewCached(R.id.ll_review);
        llReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Context activity = (BaseInviteActivity) requireActivity();

                final class FeedbackHandler extends i implements p_2<Float, String, y.l> {
                    @Override
                    public Object d(Object o, Object o1) {
                        // The handler receives the rating and free-text feedback, logs both to
                        // stdout and sends only the rating to analytics.
                        float rating = ((Number) o).floatValue();
                        String feedbackText = (String) o1;
                        String ratingLog = "RATING: " + rating + "    " + feedbackText;
                        System.out.println((Object) ratingLog);
                        AppUtils.logEvent("REVIEW", y.m.c_2.g(new f<>("rating", rating)));
                        // Ratings below 4 are stored as feedback; 4 or more just hide the review
                        // row. Example: 3.5 writes a FeedbackCloud, 4.0 hides ll_review.
                        if (rating < 4) {
                            UserViewModel quizViewModel = getWalletViewModel();
                            FeedbackResultHandler responder = new FeedbackResultHandler(new FeedbackDialogHolder(UpdatesFragment.this));
                            FeedbackCloud feedbackCloud = new FeedbackCloud();
                            String userId = quizViewModel.getUserId();
                            // Without a user id the document key becomes "null-" followed by the
                            // current epoch millis, so anonymous feedback entries get distinct
                            // keys instead of overwriting one another.
                            feedbackCloud.setUserId(userId == null
                                    ? new StringBuilder().append("null-").append(new Date().getTime()).toString() : userId);
                            feedbackCloud.setRating(rating);
                            feedbackCloud.setFeedback(feedbackText);
                            feedbackCloud.setCreateTimestamp(new Date());
                            // Store the feedback under the user's id
                            CollectionReference feedbackCollection = FirestoreCollections.feedbackCollection;
                            String feedbackUserId = feedbackCloud.getUserId();
                            // Feedback is keyed by user id, so a signed-in user's newer feedback
                            // replaces the older document.
                            Task<Void> feedbackTask = feedbackCollection.document(feedbackUserId).set(feedbackCloud);
                            VoidSuccessResumerD successListener = new VoidSuccessResumerD<>(responder);
                            Executor executor = c.h.b.d.l.l.a;
                            feedbackTask.addOnSuccessListener(executor, successListener);
                            feedbackTask.addOnFailureListener(executor, new FailureResumerE(responder));
                        } else {
                            LinearLayout llReview1 = (LinearLayout) findViewCached(R.id.ll_review);
                            llReview1.setVisibility(View.GONE);
                        }
                        return y.l.a;
                    }

                    public FeedbackHandler() {
                        super(2);
                    }
                }
                FeedbackHandler feedbackHandler = new FeedbackHandler();

                // Uses the package-named preferences file in mode 0 (private), the same file
                // checked for "_RATING" when the view is created.
                SharedPreferences preferences = activity.getSharedPreferences(activity.getPackageName(), 0);
                d dialog = new d(activity, new c.a.a.g.c_2(c.a.a.c_2.WRAP_CONTENT));

                d.m(dialog, R.string.title_review, null, 2);
                d.g(dialog, R.string.message_review, null, null, 6);
                d.i(dialog, R.string.btn_later, null, null, 6);
                dialog.s.setDebugMode(false);
                c.a.a.e_2.g(dialog, R.layout.dialog_rating, null, false, false, false, false,
                        62);
                dialog.show();

                DialogLayout dialogLayout = dialog.s;
                ScaleRatingBar rating = (ScaleRatingBar) dialogLayout.findViewById(R.id.simple_rating_bar);
                // The rating bar listener gets the preferences, the dialog and feedbackHandler, so
                // reacting to a rating and any stored state both go through RatingDialogListener.
                rating.setOnRatingChangeListener(new RatingDialogListener(dialogLayout, dialog, preferences, feedbackHandler, activity));

                ViewGroup buttonsLayout = dialogLayout.getButtonsLayout();
                if (buttonsLayout != null) {
                    buttonsLayout.setBackgroundResource(android.R.color.transparent);
                }
                dialogLayout.setBackgroundResource(R.drawable.bg_grad_dialog);
            }
        });


        Context appContext = requireContext();

        // Once "_RATING" exists in the preferences the review row stays hidden on every later view
        // creation.
        if (appContext.getSharedPreferences(appContext.getPackageName(), 0).contains("_RATING")) {
            LinearLayout llReview1 = (LinearLayout) findViewCached(R.id.ll_review);
            llReview1.setVisibility(View.GONE);
        }
        LinearLayout llHelp = (LinearLayout) findViewCached(R.id.ll_help);
        llHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The help dialog loads a banner ad into its adView and offers an email button.
                final Context context = requireContext();
                final d dialog = new d(context, c.a.a.a.a);
                c.a.a.e_2.g(dialog, R.layout.layout_help, null, false, false, false, false, 62);
                d.m(dialog, R.string.title_help, null, 2);
                d.d(dialog, R.mipmap.ic_help, null, 2);
                dialog.show();

                BaseInviteActivity inviteActivity = (BaseInviteActivity) requireActivity();
                LinearLayout adView = (LinearLayout) dialog.s.findViewById(R.id.adView);
                inviteActivity.loadBannerAd(adView);

                AppCompatButton btnHelpEmail = (AppCompatButton) dialog.s.findViewById(R.id.btn_help_email);
                btnHelpEmail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BaseInviteActivity activity = (BaseInviteActivity) requireActivity();
                        try {
                            String uriText =
                                    "mailto:" + activity.getResources().getString(R.string.contact_us_email);
                            String subject = activity.getResources().getString(R.string.contact_us_email_subject);
                            String body = "I have some issue, help me !!!";

                            // ACTION_SENDTO with a mailto URI limits the chooser to email apps;
                            // the subject and body are added as extras.
                            Intent intent = new Intent(Intent.ACTION_SENDTO);
                            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                            intent.putExtra(Intent.EXTRA_TEXT, body);
                            intent.setData(Uri.parse(uriText));

                            activity.startActivity(intent);
                        } catch (ActivityNotFoundException ex) {
                            AppUtils.showToast(activity, "No email application found.", 0);
                        }
                        // The help dialog closes whether or not an email app was found.
                        dialog.dismiss();
                    }
                });
                dialog.s.setBackgroundResource(R.drawable.bg_grad_dialog);
            }
        });
    }

    /**
     * Looks up a view once and reuses it through _$_findViewCache; a lookup that finds nothing is
     * stored as null and is therefore repeated on the next call.
     */
    public View findViewCached(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            View rootView = getView();
            // Before the view exists or after it is gone, null is returned and nothing is cached.
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    /**
     * Opens the referral-code entry dialog: skip submits the fixed constant and ignores the
     * result, while submit validates the code and reports the result through
     * ReferralUpdateRunnable.
     */
    public final void showReferralInputDialog() {
        Context context = requireContext();
        final d dialog = new d(context, c.a.a.a.a);
        c.a.a.e_2.g(dialog, R.layout.layout_referral_input, null, false, false, false, false,
                62);
        ActionBar actionBar = dialog.getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        dialog.show();
        c.a.a.e_2.l(dialog).setBackgroundResource(R.drawable.bg_layout_trans);
        dialog.s.setBackgroundResource(R.drawable.bg_layout_trans);
        EditText txtReferralCode = (TextInputEditText) dialog.s.findViewById(R.id.txt_referral_code);
        // The AllCaps filter uppercases input as it is typed, so submitted codes are always
        // uppercase.
        txtReferralCode.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        ((Button) dialog.s.findViewById(R.id.btn_skip))
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Skipping submits the same fixed constant the redeem dialog compares against,
                // marking the user as having no real referrer.
                getWalletViewModel().submitReferralCode("5c1a1a4d155f0eac4aa388716705fa3e", ResultIgnoringLambda.INSTANCE);
            }
        });
        ((Button) dialog.s.findViewById(R.id.btn_submit))
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextInputEditText referralInput = (TextInputEditText) dialog.s.findViewById(R.id.txt_referral_code);
                String referralCode = String.valueOf(referralInput.getText());
                // Empty input is rejected first, then any length other than 8; for example "ABC"
                // gets the 8-character toast and nothing is submitted.
                if (referralCode.length() == 0) {
                    AppUtils.showToast(UpdatesFragment.this.requireContext(), "Referral Code Cannot Be Empty !!!", 0);
                    return;
                }
                if (referralCode.length() != 8) {
                    AppUtils.showToast(UpdatesFragment.this.requireContext(), "Referral Code Should be 8 Digits Only !!!", 0);
                    return;
                }
                ProgressBar progressRefer = (ProgressBar) dialog.s.findViewById(R.id.progress_refer);
                // The progress bar is shown only after validation passes, just before the
                // asynchronous submission.
                progressRefer.setVisibility(View.VISIBLE);
                final class ReferralResultHandler extends i implements l<kotlin.Result<? extends kotlin.Unit>, y.l> {
                    @Override
                    public Object e(Object o) {
                        // The view model hands over a kotlin.Result; the runnable reads the value or a y.g.a failure.
                        Object result = ResultBox.failureOf(o) == null ? ResultBox.valueOf(o) : u.c.b0.a.n(ResultBox.failureOf(o));
                        // The view model's callback may arrive off the main thread, so the dialog
                        // update is posted with runOnUiThread; the holder carries the dialog and
                        // submitted code.
                        UpdatesFragment.this.requireActivity().runOnUiThread(new ReferralUpdateRunnable(new ReferralDialogHolder(dialog, UpdatesFragment.this, referralCode), result));
                        return y.l.a;
                    }

                    public ReferralResultHandler() {
                        super(1);
                    }
                }
                getWalletViewModel().submitReferralCode(referralCode, new ReferralResultHandler());
            }
        });
    }

    /**
     * Both view models are set up as kotlin.Lazy values from q.i.b.e_2.q, so none is obtained
     * until first getValue.
     */
    public UpdatesFragment() {
        pollDelay = 15000;
        new ArrayList<>();
        active = true;
        claimViewModel = q.i.b.e_2.q(this, Reflection.getOrCreateKotlinClass(ContestViewModel.class), new ViewModelStoreProvider(0, this),
                new DefaultFactoryProvider(0, this));
        walletViewModel = q.i.b.e_2.q(this, Reflection.getOrCreateKotlinClass(UserViewModel.class), new ViewModelStoreProvider(1, this),
                new DefaultFactoryProvider(1, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    public static final int defaultIndex;
    public ViewDataBinding binding;
    /**
     * Shown in the redeem dialog as the "₹" referral earnings figure.
     */
    public float referEarnings;
    public float cashAmount;
    /**
     * Appended to the invite count label in the redeem dialog.
     */
    public int inviteCount;
    /**
     * Compared with the range's referMin to choose which cash rule the redeem dialog shows.
     */
    public long referCount;
    /**
     * Its range id and cashMinRequired feed the cash rule text; when null the redeem-rule branch
     * is used.
     */
    public ReferData rangeConfig;
    /**
     * Supplies referMin, gemsRequired and cash for the rule text in the redeem dialog.
     */
    public ReferData.ReferRange rangeDetails;
    public final int pollDelay;
    public boolean active;

    static {
        defaultIndex = 0;
    }

    /**
     * Every use of the user view model goes through here, so the lazy value is resolved on first
     * call and reused afterwards.
     */
    public final UserViewModel getWalletViewModel() {
        return (UserViewModel) walletViewModel.getValue();
    }
}
