package app.claim.ui;

import panda.contest.earn.dailycash.ui.UpdatesFragment;

/**
 * What the cash dialog's loaders fill in: the summed contest earnings and the user's claim request.
 */
public final class ClaimDetailsCallback {
    public final UpdatesFragment fragment;
    public final y.q.c.r_2 earningsRef;
    public final y.q.c.t_2 claimRef;

    public ClaimDetailsCallback(UpdatesFragment fragment, y.q.c.r_2 earningsRef, y.q.c.t_2 claimRef) {
        this.fragment = fragment;
        this.earningsRef = earningsRef;
        this.claimRef = claimRef;
    }
}
