/*
 * Converts a successful Firestore query into CashReward objects and passes the list, inside a new
 * y.g, to the continuation's e method.
 */
package app.contest.callbacks;

import app.contest.model.CashReward;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QuerySnapshot;
import java.util.ArrayList;
import java.util.List;

/** Resumes the continuation with the documents of the query as a list. */
public final class CashHistoryListResumerA<TResult> implements OnSuccessListener {
    public final y.q.b.l continuation;

    @Override
    public void onSuccess(Object obj) {
        QuerySnapshot querySnapshot = (QuerySnapshot) obj;
        ArrayList cashHistoryCloudList = new ArrayList();
        // A null or empty snapshot skips toObjects, so e still receives an empty list.
        if (!(querySnapshot == null || querySnapshot.isEmpty())) {
            List<CashReward> items = querySnapshot.toObjects(CashReward.class);
            cashHistoryCloudList.addAll(items);
        }
        // e runs once per success callback, whatever the document count.
        this.continuation.e(new y.g<>(cashHistoryCloudList));
    }

    public CashHistoryListResumerA(y.q.b.l continuation) {
        this.continuation = continuation;
    }
}
