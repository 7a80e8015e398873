/*
 * Converts a successful query into a list of UserCloud objects for the continuation's e. When
 * documents exist, it also stores the last DocumentSnapshot in the static
 * CachedDocumentHolder.cachedSnapshot, which every instance shares.
 */
package app.contest.callbacks;

import app.contest.model.UserCloud;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import java.util.ArrayList;
import java.util.List;

/** Resumes the continuation with the documents of the query as a list and remembers the last document. */
public final class UserCloudSnapshotListResumer<TResult> implements OnSuccessListener {
    public final y.q.b.l continuation;

    public UserCloudSnapshotListResumer(y.q.b.l continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onSuccess(Object obj) {
        QuerySnapshot querySnapshot = (QuerySnapshot) obj;
        ArrayList userCloudList = new ArrayList();
        if (!(querySnapshot == null || querySnapshot.isEmpty())) {
            List<DocumentSnapshot> documents = querySnapshot.getDocuments();
            // The last index is size() minus one, so five documents store index 4; an empty result
            // leaves the earlier cached value untouched.
            CachedDocumentHolder.cachedSnapshot = documents.get(querySnapshot.size() - 1);
            List<UserCloud> items = querySnapshot.toObjects(UserCloud.class);
            userCloudList.addAll(items);
        }
        this.continuation.e(new y.g<>(userCloudList));
    }
}
