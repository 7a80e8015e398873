/*
 * Each snapshot event on a query invokes the stored Function1 exactly once. It passes a
 * createFailure result when Firestore reports an error, and otherwise the event's documents as
 * ContestCloud objects, boxed by app.util.ResultBox.box.
 */
package app.contest.callbacks;

import app.contest.model.ContestCloud;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;
import java.util.ArrayList;
import java.util.List;

/** Passes every snapshot event as a list, and any error, to the continuation. */
public final class SnapshotEventResumerC<T> implements EventListener<QuerySnapshot> {
    public final kotlin.jvm.functions.Function1 continuation;

    @Override
    public void onEvent(QuerySnapshot obj, FirebaseFirestoreException exception) {
        QuerySnapshot querySnapshot = (QuerySnapshot) obj;
        if (exception != null) {
            this.continuation.invoke(app.util.ResultBox.box(kotlin.ResultKt.createFailure(exception)));
            // Without this return, an error event would go on to deliver a second, list-valued
            // result.
            return;
        }
        ArrayList contestCloudList = new ArrayList();
        // Empty or null snapshots produce an empty list that is still delivered.
        if (!(querySnapshot == null || querySnapshot.isEmpty())) {
            List<ContestCloud> items = querySnapshot.toObjects(ContestCloud.class);
            contestCloudList.addAll(items);
        }
        this.continuation.invoke(app.util.ResultBox.box(contestCloudList));
    }

    public SnapshotEventResumerC(kotlin.jvm.functions.Function1 continuation) {
        this.continuation = continuation;
    }
}
