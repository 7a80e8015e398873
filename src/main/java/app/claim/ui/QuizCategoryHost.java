package app.claim.ui;

/**
 * The activity an earn-coins action runs for.
 */
public final class QuizCategoryHost {
    public final BaseInviteActivity activity;

    public QuizCategoryHost(BaseInviteActivity activity) {
        this.activity = activity;
    }
}
