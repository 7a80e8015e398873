/*
 * Invokes the callback exactly once per query result, whatever the result holds. A null or empty
 * snapshot still produces a success, carrying an empty list, so the caller never has to handle a
 * missing list.
 */
package app.contest.callbacks;

import app.contest.model.ContestCloud;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

/**
 * Maps a query result to ContestCloud objects and passes the whole list to the callback as a
 * successful Result.
 */
public final class UsersListListener<TResult> implements OnSuccessListener<QuerySnapshot> {
    public final Function1 callback;

    public UsersListListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(QuerySnapshot documentSnapshots) {
        ArrayList optionList = new ArrayList();
        // Both the null check and isEmpty are needed here: a null snapshot would fail on isEmpty,
        // and an empty one needs no conversion.
        if (documentSnapshots != null && !documentSnapshots.isEmpty()) {
            List items = documentSnapshots.toObjects(ContestCloud.class);
            // The converted objects are copied into a new ArrayList owned by this call.
            optionList.addAll(items);
        }
        Function1 l = callback;
        Result result = (Result) app.util.ResultBox.box(optionList);
        l.invoke(result);
    }
}
