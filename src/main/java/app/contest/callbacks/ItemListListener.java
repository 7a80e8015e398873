package app.contest.callbacks;

import app.contest.model.ContestDetails;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

/**
 * Maps a query result to ContestDetails objects and passes the whole list to the callback as a
 * successful Result.
 */
public final class ItemListListener<TResult> implements OnSuccessListener<QuerySnapshot> {

    public final Function1 callback;

    public ItemListListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(QuerySnapshot snap) {
        ArrayList contests = new ArrayList();
        // A null or empty snapshot gives an empty list, never null.
        if (snap != null && !snap.isEmpty()) {
            List<ContestDetails> data = snap.toObjects(ContestDetails.class);
            contests.addAll(data);
        }
        Function1 l = callback;
        Result result = (Result) app.util.ResultBox.box(contests);
        l.invoke(result);
    }

}
