/*
 * Listens to query snapshot events and forwards them to the continuation's e, with one call per
 * ClaimReqCloud document rather than one list, plus extra calls when an error is present.
 */
package app.contest.callbacks;

import app.contest.model.ClaimReqCloud;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Passes each document of every snapshot event, or the error, to the continuation. */
public final class SnapshotEventResumerA<T> implements EventListener<QuerySnapshot> {
    public final y.q.b.l continuation;

    @Override
    public void onEvent(QuerySnapshot obj, FirebaseFirestoreException exception) {
        QuerySnapshot querySnapshot = (QuerySnapshot) obj;
        // There is no return in this branch, so after the error call the snapshot is still
        // examined below.
        if (exception != null) {
            Throwable error = y.g.a(u.c.b0.a.n(exception));
            if (error != null) {
                this.continuation.e(new y.g<>(u.c.b0.a.n(error)));
            }
        }
        ArrayList claimReqCloudList = new ArrayList();
        if (!(querySnapshot == null || querySnapshot.isEmpty())) {
            List<ClaimReqCloud> items = querySnapshot.toObjects(ClaimReqCloud.class);
            claimReqCloudList.addAll(items);
        }
        if (!((Object) claimReqCloudList instanceof y.g.a)) {
            // Each document yields its own e call; a snapshot of three documents produces three
            // calls, each with one ClaimReqCloud in a new y.g.
            Iterator it = claimReqCloudList.iterator();
            while (it.hasNext()) {
                this.continuation.e(new y.g<>((ClaimReqCloud) it.next()));
            }
        }
        // A non-null value from y.g.a on the list leads to one more e call, built through
        // u.c.b0.a.n.
        Throwable listError = y.g.a(claimReqCloudList);
        if (listError != null) {
            this.continuation.e(new y.g<>(u.c.b0.a.n(listError)));
        }
    }

    public SnapshotEventResumerA(y.q.b.l continuation) {
        this.continuation = continuation;
    }
}
