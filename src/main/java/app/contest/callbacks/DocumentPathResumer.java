/*
 * Reads one document snapshot on success and calls the continuation's e. When the document exists
 * it passes the document converted to UserCloud; otherwise it passes a FirebaseFirestoreException
 * whose message is built from documentPath.
 */
package app.contest.callbacks;

import app.contest.model.UserCloud;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestoreException;

/** Resumes the continuation with the user document, or with a NOT_FOUND failure if it does not exist. */
public final class DocumentPathResumer<TResult> implements OnSuccessListener {
    public final y.q.b.l continuation;
    /**
     * Used only to build the error message; for the path "users/42" the message reads "users/42 :
     * Document Is NULL !!!".
     */
    public final String documentPath;

    @Override
    public void onSuccess(Object obj) {
        DocumentSnapshot documentSnapshot = (DocumentSnapshot) obj;
        if (documentSnapshot.exists()) {
            y.q.b.l callback = this.continuation;
            Object userCloud = documentSnapshot.toObject(UserCloud.class);
            y.q.c.h.c(userCloud);
            callback.e(new y.g<>(userCloud));
            // Returning here keeps the missing-document branch below from also calling e.
            return;
        }
        this.continuation.e(new y.g<>(u.c.b0.a.n(new FirebaseFirestoreException(
                this.documentPath + " : Document Is NULL !!!", FirebaseFirestoreException.Code.NOT_FOUND))));
    }

    public DocumentPathResumer(y.q.b.l continuation, String documentPath) {
        this.continuation = continuation;
        this.documentPath = documentPath;
    }
}
