/*
 * On success, every document of the query becomes a UserCloud, and the whole list is passed inside
 * a new y.g to the continuation's e.
 */
package app.contest.callbacks;

import app.contest.model.UserCloud;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QuerySnapshot;
import java.util.ArrayList;
import java.util.List;

/** Resumes the continuation with the documents of the query as a list. */
public final class UserCloudListResumerB<TResult> implements OnSuccessListener {
    public final y.q.b.l continuation;

    @Override
    public void onSuccess(Object obj) {
        QuerySnapshot querySnapshot = (QuerySnapshot) obj;
        ArrayList userCloudList = new ArrayList();
        // With no snapshot or no documents, userCloudList stays empty but is still sent, so e is
        // called once in every case.
        if (!(querySnapshot == null || querySnapshot.isEmpty())) {
            List<UserCloud> items = querySnapshot.toObjects(UserCloud.class);
            userCloudList.addAll(items);
        }
        this.continuation.e(new y.g<>(userCloudList));
    }

    public UserCloudListResumerB(y.q.b.l continuation) {
        this.continuation = continuation;
    }
}
