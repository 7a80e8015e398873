/*
 * Handles clicks on a dialog shown for UpdatesFragment, with kind choosing the action: 0 dismisses
 * the dialog and calls the fragment's showReferralInputDialog, 1 calls inviteReferral on the
 * hosting activity and then dismisses, and 2 validates a cash claim. The claim path checks, in
 * order, a user session, a referral minimum, a gem minimum, a cash minimum, the name field and the
 * number field. It stops at the first failure with a message passed to u.c.b0.a.m0. When all
 * checks pass it works out this month's claim days and either labels the next date or deducts gems
 * and submits the claim.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import app.claim.ui.BaseInviteActivity;
import app.claim.ui.SubmitClaimAction;
import panda.contest.earn.dailycash.ui.viewmodel.UserViewModel;
import app.data.model.ReferData;
import app.data.model.UserProfile;

import games.minijoy.minigames.social.R;

import java.util.Calendar;

import panda.contest.earn.dailycash.ui.UpdatesFragment;

import y.t.c_2;

public final class ClaimClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Read as a ClaimDialogHandler, whose fragment field supplies the UpdatesFragment that all
     * three kinds use.
     */
    public final Object fragmentHolder;
    /**
     * Cast to c.a.a.d on every branch; kind 2 finds the form widgets through its s field.
     */
    public final Object dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((c.a.a.d) this.dialog).dismiss();
                ((ClaimDialogHandler) this.fragmentHolder).fragment.showReferralInputDialog();
                return;
            // The cast to BaseInviteActivity throws ClassCastException if the fragment sits in
            // another activity, and the dialog is dismissed only after inviteReferral returns.
            case 1:
                ((BaseInviteActivity) ((ClaimDialogHandler) this.fragmentHolder).fragment.requireActivity()).inviteReferral();
                ((c.a.a.d) this.dialog).dismiss();
                return;
            case 2: {
                // Stays null until the submit path fills it from rangeDetails; before that it
                // serves only as the fallback value concatenated into the three limit messages.
                Integer gemsRequired = null;
                UpdatesFragment updatesFragment = ((ClaimDialogHandler) this.fragmentHolder).fragment;
                c.a.a.d claimDialog = (c.a.a.d) this.dialog;
                int defaultIndex = UpdatesFragment.defaultIndex;
                Context toastContext;
                String toastMessage;
                // Without a user session none of the limit checks run and the verify message is
                // sent at the end.
                if (updatesFragment.getWalletViewModel().hasUserSession()) {
                    ReferData rangeConfig = updatesFragment.rangeConfig;
                    // The referral minimum applies only for range id 1; a null rangeConfig skips
                    // this check entirely.
                    if (rangeConfig != null && rangeConfig.getUserReferRangeId() == 1) {
                        long referCount = updatesFragment.referCount;
                        ReferData.ReferRange rangeDetails = updatesFragment.rangeDetails;
                        Integer referMin;
                        if (rangeDetails != null) {
                            referMin = rangeDetails.getReferMin();
                        } else {
                            referMin = null;
                        }
                        y.q.c.h.c(referMin);
                        // Example: referCount 3 against referMin 5 stops here with a request to
                        // share to 5 people.
                        if (referCount < referMin.intValue()) {
                            Context context = updatesFragment.requireContext();
                            y.q.c.h.d(context, "requireContext()");
                            ReferData.ReferRange currentDetails = updatesFragment.rangeDetails;
                            u.c.b0.a.m0(context, "Please share to minimum " + (currentDetails != null ? Integer.valueOf(currentDetails.getReferMin()) : gemsRequired) + " people to claim !!!", 0, 4);
                            return;
                        }
                    }
                    UserProfile userProfile = updatesFragment.getWalletViewModel().getCurrentUser();
                    Long gems;
                    if (userProfile != null) {
                        gems = userProfile.getGems();
                    } else {
                        gems = null;
                    }
                    y.q.c.h.c(gems);
                    // The current user's gem total must reach the range's gemsRequired; 40 gems
                    // against 50 required stops at the next check.
                    long gemCount = gems;
                    ReferData.ReferRange gemsDetails = updatesFragment.rangeDetails;
                    Integer gemsNeeded;
                    if (gemsDetails != null) {
                        gemsNeeded = gemsDetails.getGemsRequired();
                    } else {
                        gemsNeeded = null;
                    }
                    y.q.c.h.c(gemsNeeded);
                    if (gemCount < gemsNeeded.intValue()) {
                        Context context = updatesFragment.requireContext();
                        y.q.c.h.d(context, "requireContext()");
                        ReferData.ReferRange currentDetails = updatesFragment.rangeDetails;
                        u.c.b0.a.m0(context, "Please collect " + (currentDetails != null ? Integer.valueOf(currentDetails.getGemsRequired()) : gemsRequired) + " Gems to claim !!!", 0, 4);
                        return;
                    }
                    // A float balance is compared with an int minimum, so 99.5 against 100 fails
                    // while 100.0 passes.
                    float cashAmount = updatesFragment.cashAmount;
                    ReferData cashConfig = updatesFragment.rangeConfig;
                    Integer cashMinRequired;
                    if (cashConfig != null) {
                        cashMinRequired = cashConfig.getCashMinRequired();
                    } else {
                        cashMinRequired = null;
                    }
                    y.q.c.h.c(cashMinRequired);
                    if (cashAmount < cashMinRequired.intValue()) {
                        Context context = updatesFragment.requireContext();
                        y.q.c.h.d(context, "requireContext()");
                        ReferData currentConfig = updatesFragment.rangeConfig;
                        u.c.b0.a.m0(context, "Require minimum " + (currentConfig != null ? Integer.valueOf(currentConfig.getCashMinRequired()) : gemsRequired) + " cash in refer wallet to claim !!!", 0, 4);
                        return;
                    }
                    // The form widgets are looked up on each click, so the checks use what the
                    // dialog holds at that moment.
                    TextInputEditText fullNameInput = (TextInputEditText) claimDialog.s.findViewById(R.id.tv_payment_fullname);
                    y.q.c.h.d(fullNameInput, "tvPaymentFullName");
                    Editable fullNameText = fullNameInput.getText();
                    CharSequence fullName;
                    if (fullNameText != null) {
                        fullName = y.w.h.x(fullNameText);
                    } else {
                        fullName = null;
                    }
                    // A null or zero-length name stops the claim; its message goes out through the
                    // shared call after the branches.
                    if (fullName == null || fullName.length() == 0) {
                        toastContext = updatesFragment.requireContext();
                        y.q.c.h.d(toastContext, "requireContext()");
                        toastMessage = "Please Enter Your Full Name !!!";
                    } else {
                        TextInputEditText addressInput = (TextInputEditText) claimDialog.s.findViewById(R.id.tv_payment_addr);
                        y.q.c.h.d(addressInput, "tvPaymentAddr");
                        Editable addressText = addressInput.getText();
                        CharSequence address;
                        if (addressText != null) {
                            address = y.w.h.x(addressText);
                        } else {
                            address = null;
                        }
                        // An empty address and a number value whose length is not exactly 10 both
                        // fall through to the same number message below.
                        if (address != null && address.length() != 0) {
                            Editable numberText = addressInput.getText();
                            CharSequence number;
                            if (numberText != null) {
                                number = y.w.h.x(numberText);
                            } else {
                                number = null;
                            }
                            y.q.c.h.c(number);
                            if (number.length() == 10) {
                                // Calendar field 5 is DAY_OF_MONTH. The month length is capped at
                                // 30, so a 31-day month produces the same claim days as a 30-day
                                // one.
                                Calendar instance = Calendar.getInstance();
                                int actualMaximum = instance.getActualMaximum(5);
                                if (actualMaximum > 30) {
                                    actualMaximum = 30;
                                }
                                ReferData claimConfig = updatesFragment.rangeConfig;
                                Integer claimTimes;
                                if (claimConfig != null) {
                                    claimTimes = claimConfig.getCashClaimTimesAMonth();
                                } else {
                                    claimTimes = null;
                                }
                                y.q.c.h.c(claimTimes);
                                // Integer division turns claims per month into the gap in days
                                // between claim days: 30 days and 3 claims give a step of 10, so
                                // the loop visits days 1, 11 and 21. A claimTimes of 0 throws
                                // ArithmeticException here. A claimTimes larger than the month
                                // gives a step of 0, which is rejected below.
                                int cashClaimTimesAMonth = actualMaximum / claimTimes.intValue();
                                int today = instance.get(5);
                                // The j, k and l fields of this progression supply the start, the
                                // end and the step direction used below.
                                y.t.a dayRange = new c_2(1, actualMaximum);
                                y.q.c.h.e(dayRange, "$this$step");
                                boolean isStepPositive = cashClaimTimesAMonth > 0;
                                Integer step = cashClaimTimesAMonth;
                                y.q.c.h.e(step, "step");
                                // A step of 0 comes from more claims per month than days and ends
                                // in IllegalArgumentException.
                                if (!isStepPositive) {
                                    throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
                                }
                                int claimDay = dayRange.j;
                                int rangeLast = dayRange.k;
                                // The step takes the sign of the base progression's l, so the
                                // search walks in the same direction.
                                int signedStep = dayRange.l <= 0 ? -cashClaimTimesAMonth : cashClaimTimesAMonth;
                                y.t.a steppedRange = new y.t.a(claimDay, rangeLast, signedStep);
                                int lastDay = steppedRange.k;
                                int stepValue = steppedRange.l;
                                // first claim day of the month that is not before today, or -1 when there is none
                                search: {
                                    // The loop runs only if the progression is non-empty in its
                                    // direction. It stops at the first claim day on or after
                                    // today, or gives up once lastDay is reached. Example: a
                                    // 31-day month capped to 30 with claimTimes 30 gives step 1;
                                    // on day 31 no day qualifies, so claimDay becomes -1.
                                    if (stepValue >= 0 ? claimDay <= lastDay : claimDay >= lastDay) {
                                        while (true) {
                                            if (claimDay >= today) {
                                                break search;
                                            }
                                            if (claimDay == lastDay) {
                                                break;
                                            }
                                            claimDay += stepValue;
                                        }
                                    }
                                    claimDay = -1;
                                }
                                // Only the future-date path reads the calendar again, so writing
                                // -1 here has no effect on the other two outcomes.
                                instance.set(5, claimDay);
                                TextView textView = (TextView) claimDialog.s.findViewById(R.id.txt_refer_claim_next_date);
                                y.q.c.h.d(textView, "dialog.view.txt_refer_claim_next_date");
                                textView.setSelected(true);
                                if (claimDay == -1) {
                                    ((TextView) claimDialog.s.findViewById(R.id.txt_refer_claim_next_date)).setText("Activates Next Month");
                                    return;
                                }
                                // A claim is submitted only on a claim day itself: with step 10,
                                // today 11 lands here, while today 12 moves on to day 21.
                                if (today == claimDay) {
                                    ((TextView) claimDialog.s.findViewById(R.id.txt_refer_claim_next_date)).setText("Activated Now");
                                    ProgressBar progressBar = (ProgressBar) claimDialog.s.findViewById(R.id.progress_cash_redeem);
                                    y.q.c.h.d(progressBar, "dialog.view.progress_cash_redeem");
                                    // Shows the progress bar (0 is View.VISIBLE). Then
                                    // gemsRequired is filled from rangeDetails and passed to
                                    // deductGems along with a SubmitClaimAction that holds the
                                    // fragment, both inputs and the dialog.
                                    progressBar.setVisibility(0);
                                    UserViewModel viewModel = updatesFragment.getWalletViewModel();
                                    ReferData.ReferRange claimDetails = updatesFragment.rangeDetails;
                                    if (claimDetails != null) {
                                        gemsRequired = claimDetails.getGemsRequired();
                                    }
                                    y.q.c.h.c(gemsRequired);
                                    viewModel.deductGems(gemsRequired, new SubmitClaimAction(updatesFragment, fullNameInput, addressInput, claimDialog));
                                    return;
                                }
                                Context dateContext = updatesFragment.requireContext();
                                y.q.c.h.d(instance, "calendar");
                                // Flag 16 is DateUtils.FORMAT_SHOW_DATE, so the label gives the
                                // date of the next claim day without a time.
                                String nextDate = DateUtils.formatDateTime(dateContext, instance.getTimeInMillis(), 16).toString();
                                ((TextView) claimDialog.s.findViewById(R.id.txt_refer_claim_next_date)).setText("Activates On " + nextDate);
                                return;
                            }
                        }
                        toastContext = updatesFragment.requireContext();
                        y.q.c.h.d(toastContext, "requireContext()");
                        toastMessage = "Please Enter Paytm Number !!!";
                    }
                } else {
                    toastContext = updatesFragment.requireContext();
                    y.q.c.h.d(toastContext, "requireContext()");
                    toastMessage = "Please Verify First....";
                }
                // Shared exit for the verify, name and number messages; the earlier limit checks
                // call m0 themselves and return directly.
                u.c.b0.a.m0(toastContext, toastMessage, 0, 4);
                return;
            }
            default:
                // Any other kind throws NullPointerException, since throwing null does.
                throw null;
        }
    }

    public ClaimClickListener(int kind, Object fragmentHolder, Object dialog) {
        this.kind = kind;
        this.fragmentHolder = fragmentHolder;
        this.dialog = dialog;
    }
}
