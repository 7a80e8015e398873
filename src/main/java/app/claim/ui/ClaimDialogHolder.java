package app.claim.ui;

import c.a.a.d;

import panda.contest.earn.dailycash.ui.UpdatesFragment;

/**
 * The wallet's cash dialog and its fragment, for the claim result.
 */
public final class ClaimDialogHolder {
    public final d dialog;
    public final UpdatesFragment fragment;

    public ClaimDialogHolder(d dialog, UpdatesFragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }
}
