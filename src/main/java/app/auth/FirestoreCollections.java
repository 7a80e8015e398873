/*
 * Resolves Firestore collection references once, during class initialization, and exposes them as
 * static fields shared by every caller. Each collection name comes from a BuildConfig constant and
 * is turned into a CollectionReference by the static FirestoreHelper.collection call. The shared
 * FirestoreHelper instance is passed as that call's first argument. Callers read the fields
 * directly and never rebuild the references.
 */
package app.auth;

import app.base.BuildConfig;
import app.config.FirestoreHelper;

import com.google.firebase.firestore.CollectionReference;

public final class FirestoreCollections {

    public static final FirestoreCollections instance = new FirestoreCollections();

    public static final CollectionReference usersCollection;
    public static final CollectionReference fcmTokensCollection;
    public static final CollectionReference cashHistoryCollection;
    public static final CollectionReference feedbackCollection;
    public static final CollectionReference claimRequestCollection;
    public static final CollectionReference offersUserCollection;

    static {
        // All reference fields are final and assigned only here, so this block must finish before
        // any of them is read; a failure in it would make the class unusable.
        FirestoreHelper helper = FirestoreHelper.instance;
        String users = BuildConfig.FIRESTORE_COLL_USERS;
        FirestoreHelper.collection(helper, users, false, false, false, 8);
        // The users name is read into a local once and reused by the two calls that take it.
        usersCollection = FirestoreHelper.collection(helper, users, false, false, false, 8);
        String fcmTokens = BuildConfig.FIRESTORE_COLL_FCM_TOKENS;
        fcmTokensCollection = FirestoreHelper.collection(helper, fcmTokens, false, false, false, 10);
        FirestoreHelper.collection(helper, users, false, true, false, 10);
        String cashHistory = BuildConfig.FIRESTORE_COLL_CASH_HISTORY;
        cashHistoryCollection = FirestoreHelper.collection(helper, cashHistory, false, false, false, 10);
        String feedback = BuildConfig.FIRESTORE_COLL_FEEDBACK;
        feedbackCollection = FirestoreHelper.collection(helper, feedback, false, false, false, 10);
        String claimRequests = BuildConfig.FIRESTORE_COLL_CLAIM_REQ;
        claimRequestCollection = FirestoreHelper.collection(helper, claimRequests, false, false, false, 10);
        String offersUser = BuildConfig.FIRESTORE_COLL_OFFERS_USER;
        offersUserCollection = FirestoreHelper.collection(helper, offersUser, false, false, false, 10);
    }

}
