/*
 * Runnable that handles the outcome of a referral-code update held in result. It hides the
 * dialog's progress bar. On success it picks a message by whether the wallet view model has a user
 * session, may launch a coroutine that checks the referral bonus, and then dismisses the dialog.
 * When g.a yields a throwable, it shows either a not-found message or a generic failure message.
 */
package app.claim.ui;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import app.data.model.UserProfile;
import panda.contest.earn.dailycash.ui.viewmodel.UserViewModel;
import app.user.merge.ReferralBonusCoroutine;

import games.minijoy.minigames.social.R;

import panda.contest.earn.dailycash.ui.UpdatesFragment;

import u.c.b0.a;

import y.g;
import y.l;
import y.q.c.h;

public final class ReferralUpdateRunnable implements Runnable {
        public final ReferralDialogHolder holder;
        public final Object result;

        @Override
        public final void run() {
            ProgressBar bar = (ProgressBar)this.holder.dialog.s.findViewById(R.id.progress_refer);
            h.d(bar, "dialog.view.progress_refer");
            bar.setVisibility(View.GONE);
            if (!(result instanceof g.a)){
                Object spc = this.result;
                UpdatesFragment fragment = this.holder.fragment;
                int defaultIndex = UpdatesFragment.defaultIndex;
                // Without a session, only the verify prompt is shown and no bonus check is
                // started.
                if(fragment.getWalletViewModel().hasUserSession()){
                    Context con = this.holder.fragment.requireContext();
                    h.d(con, "requireContext()");
                    a.q0(con, "Successfully, Updated Referral Code.", 0, 4);
                    UserViewModel viewModel = this.holder.fragment.getWalletViewModel();
                    String referredBy = this.holder.referredBy;
                    // An empty referredBy, or either of the two listed values, skips the bonus
                    // check entirely.
                    if (referredBy.length() != 0 && !h.a(referredBy, "5c1a1a4d155f0eac4aa388716705fa3e")
                            && !h.a(referredBy, "dd311822426057195257cf336b077992")) {
                        UserProfile user = viewModel.getCurrentUser();
                        // The bonus check is not started for the user's own code
                        if (!h.a(referredBy, user != null ? user.getReferralCode() : null) && !h.a(referredBy, viewModel.getStoredReferralCode())) {
                            System.out.println("CHECKING REFER BONUS ....");
                            // Runs ReferralBonusCoroutine through a.C on what q.i.b.e_2.E returns
                            // for the view model, with n.a.d0_2.b_3 passed as the context
                            // argument. The lambda ignores the scope and forwards only the
                            // continuation.
                            a.C(q.i.b.e_2.E(viewModel), n.a.d0_2.b_3, null, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (s, c) -> new ReferralBonusCoroutine(viewModel, referredBy).invoke(c), 2, null);
                        }
                    }
                }
                else{
                    Context con = holder.fragment.requireContext();
                    h.d(con, "requireContext()");
                    a.q0(con,"Great, Now Verify To Complete Referral Process." , 0, 4);
                }
                // Dismissal comes after both session branches, so the dialog closes on every
                // successful result.
                this.holder.dialog.dismiss();
            }
            Throwable throwable = g.a(result);
            if (throwable != null) {
                Context ctx;
                String msg;
                // When h.a matches the throwable's message against REFERRAL_NOT_FOUND, the
                // not-found text is chosen; any other message gets the generic text.
                if (h.a(throwable.getMessage(), "REFERRAL_NOT_FOUND")) {
                    ctx = holder.fragment.requireContext();
                    h.d(ctx, "requireContext()");
                    msg = "Referral Code Not Found !!!";
                }
                else {
                    ctx = holder.fragment.requireContext();
                    h.d(ctx, "requireContext()");
                    msg = "Unable to update referral code !!!";
                }
                a.m0(ctx, msg, 0, 4);
            }
        }

        public ReferralUpdateRunnable(ReferralDialogHolder holder, Object result) {
            this.holder = holder;
            this.result = result;
        }
    }
