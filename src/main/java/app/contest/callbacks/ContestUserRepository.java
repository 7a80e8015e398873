/*
 * Holds three Firestore collection references, built once when the class loads, and writes contest
 * user documents into one of them. saveContestUser stores the object under its own contestUserId.
 * It reports the outcome to response through ResumeOnFailureE and ResumeOnSuccessE.
 */
package app.contest.callbacks;

import app.BuildConfig;
import app.auth.FirestoreCollections;
import app.contest.model.ContestUserCloud;
import app.config.FirestoreHelper;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.CollectionReference;
import java.util.concurrent.Executor;

public final class ContestUserRepository {
    public static final ContestUserRepository INSTANCE = null;
    public static final CollectionReference contestsCollection;
    public static final CollectionReference contestTemplatesCollection;
    public static final CollectionReference contestUsersCollection;

    static {
        // Only read so that FirestoreCollections is initialised before the collections
        FirestoreCollections firestoreCollections = FirestoreCollections.instance;
        FirestoreHelper base = FirestoreHelper.instance;
        // Each reference comes from FirestoreHelper.collection with a BuildConfig name, so the
        // collection names are fixed at build time.
        contestsCollection = FirestoreHelper.collection(base, BuildConfig.FIRESTORE_COLL_CONTESTS, false, false, false, 10);
        contestTemplatesCollection = FirestoreHelper.collection(base, BuildConfig.FIRESTORE_COLL_CONTEST_TEMPLATES, false, false, false, 10);
        contestUsersCollection = FirestoreHelper.collection(base, BuildConfig.FIRESTORE_COLL_CONTEST_USERS, false, false, false, 10);
    }

    public static final void saveContestUser(ContestUserCloud contestUserCloud, y.q.b.l<? super y.g<y.l>, y.l> response) {
        String contestUserId = contestUserCloud.getContestUserId();
        y.q.c.h.c(contestUserId);
        // set replaces any existing document with the same id, so saving the same contestUserId
        // twice keeps only the last object.
        Task<Void> task = contestUsersCollection.document(contestUserId).set(contestUserCloud);
        Executor executor = c.h.b.d.l.l.a;
        // A Task either succeeds or fails, so only one of these two listeners runs and response is
        // called once per save.
        task.addOnFailureListener(executor, new ResumeOnFailureE(response));
        task.addOnSuccessListener(executor, new ResumeOnSuccessE(response));
    }
}
