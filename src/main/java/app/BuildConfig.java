package app;

/** Build constants of the contest data module: Firestore collection names. */
public final class BuildConfig {
    public static final String FIRESTORE_COLL_CONTESTS = "contests";
    public static final String FIRESTORE_COLL_CONTEST_TEMPLATES = "contest_templates";
    public static final String FIRESTORE_COLL_CONTEST_USERS = "contest_users";
}
