/*
 * Maps a query result to UserCloud objects and invokes the callback exactly once with a successful
 * Result holding the list.
 */
package app.contest.callbacks;

import app.contest.model.UserCloud;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

public final class UserListListener<TResult> implements OnSuccessListener<QuerySnapshot> {

    public final Function1 callback;

    public UserListListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(QuerySnapshot documents) {
        ArrayList userList = new ArrayList();
        // A null or empty snapshot yields an empty list rather than a failure, so the caller gets
        // a list in every case.
        if (documents != null && !documents.isEmpty()) {
            List users = documents.toObjects(UserCloud.class);
            // The objects go into a new list owned by this call.
            userList.addAll(users);
        }
        Function1 l = callback;
        Result result = (Result) app.util.ResultBox.box(userList);
        l.invoke(result);
    }

}
