package app.claim.ui;

import c.a.a.d;

import panda.contest.earn.dailycash.ui.UpdatesFragment;

/**
 * The referral input dialog, its fragment and the code entered in it.
 */
public final class ReferralDialogHolder {
    public final d dialog;
    public final UpdatesFragment fragment;
    public final String referredBy;

    public ReferralDialogHolder(d dialog, UpdatesFragment fragment, String referredBy) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.referredBy = referredBy;
    }
}
