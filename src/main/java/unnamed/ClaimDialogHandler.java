package unnamed;

import panda.contest.earn.dailycash.ui.UpdatesFragment;

/**
 * The wallet fragment whose cash dialog the claim buttons belong to.
 */
public final class ClaimDialogHandler {
    public final UpdatesFragment fragment;

    public ClaimDialogHandler(UpdatesFragment fragment) {
        this.fragment = fragment;
    }
}
