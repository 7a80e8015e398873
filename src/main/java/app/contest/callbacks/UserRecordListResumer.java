/*
 * Converts a successful query's documents into OfferUserCloud objects and resumes the continuation
 * through e with that list wrapped in a new y.g.
 */
package app.contest.callbacks;

import app.contest.model.OfferUserCloud;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QuerySnapshot;
import java.util.ArrayList;
import java.util.List;

/** Resumes the continuation with the documents of the query as a list. */
public final class UserRecordListResumer<TResult> implements OnSuccessListener {
    public final y.q.b.l continuation;

    public UserRecordListResumer(y.q.b.l continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onSuccess(Object obj) {
        QuerySnapshot querySnapshot = (QuerySnapshot) obj;
        ArrayList offerUserCloudList = new ArrayList();
        // Null or empty snapshots skip conversion, so e receives an empty list and is still called
        // once per success callback.
        if (!(querySnapshot == null || querySnapshot.isEmpty())) {
            List<OfferUserCloud> items = querySnapshot.toObjects(OfferUserCloud.class);
            offerUserCloudList.addAll(items);
        }
        this.continuation.e(new y.g<>(offerUserCloudList));
    }
}
