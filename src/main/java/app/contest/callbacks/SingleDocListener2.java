/*
 * Converts one document to an FcmTokenCloud and hands it to the callback as a successful Result.
 */
package app.contest.callbacks;

import app.contest.model.FcmTokenCloud;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

public final class SingleDocListener2<TResult> implements OnSuccessListener<DocumentSnapshot> {

    public final Function1 callback;

    public SingleDocListener2(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(DocumentSnapshot doc) {
        Function1 l2 = callback;
        DocumentSnapshot docSnapshot = doc;
        // A missing document is not turned into a failure: toObject returns null for it, and that
        // null is delivered as a success.
        FcmTokenCloud token = docSnapshot.toObject(FcmTokenCloud.class);
        Result result = (Result) app.util.ResultBox.box(token);
        l2.invoke(result);
    }

}
