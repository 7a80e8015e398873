/*
 * Converts each document of a query result to a ClaimReqCloud and sends each one to the callback
 * as its own successful Result, in the order getDocuments returns them.
 */
package app.contest.callbacks;

import app.contest.model.ClaimReqCloud;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

public final class DocumentsListener<TResult> implements OnSuccessListener<QuerySnapshot> {

    public final Function1 callback;

    public DocumentsListener(Function1 callback) {
        this.callback = callback;
    }

    // Reports every document on its own; an empty result reports nothing.
    @Override
    public void onSuccess(QuerySnapshot documentSnapshots) {
        // This list is created but nothing is added to it; results reach the caller only through
        // the callback.
        ArrayList claims = new ArrayList();
        // Because the callback may run zero, one or many times per query, a caller cannot treat
        // its first invocation as the whole result.
        if (documentSnapshots != null && !documentSnapshots.isEmpty()) {
            List<DocumentSnapshot> documents = documentSnapshots.getDocuments();
            Iterator<DocumentSnapshot> iterator = documents.iterator();
            while (iterator.hasNext()) {
                DocumentSnapshot docSnapshot = iterator.next();
                Function1 l = callback;
                // toObject is called on every document, and no document is skipped.
                ClaimReqCloud claim = docSnapshot.toObject(ClaimReqCloud.class);
                Result result = (Result) app.util.ResultBox.box(claim);
                l.invoke(result);
            }
        }
    }

}
