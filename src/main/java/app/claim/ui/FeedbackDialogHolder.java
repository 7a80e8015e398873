package app.claim.ui;

import panda.contest.earn.dailycash.ui.UpdatesFragment;

/**
 * The wallet fragment the feedback was given in.
 */
public final class FeedbackDialogHolder {
    public final UpdatesFragment fragment;

    public FeedbackDialogHolder(UpdatesFragment fragment) {
        this.fragment = fragment;
    }
}
