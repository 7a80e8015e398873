package app.base;

/** Build constants of the base data module: Firestore collection names. */
public final class BuildConfig {
    public static final String FIRESTORE_COLL_USERS = "users";
    public static final String FIRESTORE_COLL_FCM_TOKENS = "fcm_tokens";
    public static final String FIRESTORE_COLL_CASH_HISTORY = "cash_history";
    public static final String FIRESTORE_COLL_FEEDBACK = "feedback";
    public static final String FIRESTORE_COLL_CLAIM_REQ = "claim_req";
    public static final String FIRESTORE_COLL_OFFERS_USER = "offers_user";
}
