/*
 * Reads one document as a ClaimReqCloud and passes it to the callback as a successful Result. A
 * snapshot that is null or does not exist counts as a failure.
 */
package app.contest.callbacks;

import app.contest.model.ClaimReqCloud;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

public final class DocumentExistsListener<TResult> implements OnSuccessListener<DocumentSnapshot> {

    public final Function1 callback;
    /**
     * The message for the NullPointerException that is reported when the document is missing.
     */
    public final String errorMessage;

    public DocumentExistsListener(Function1 callback, String errorMessage) {
        this.callback = callback;
        this.errorMessage = errorMessage;
    }

    @Override
    public void onSuccess(DocumentSnapshot snapshot) {
        // Checking exists() first means toObject only runs on a real document.
        if (snapshot != null && snapshot.exists()) {
            Function1 system = callback;
            DocumentSnapshot docSnapshot = snapshot;
            ClaimReqCloud claim = docSnapshot.toObject(ClaimReqCloud.class);
            Result result = (Result) app.util.ResultBox.box(claim);
            system.invoke(result);
        } else {
            Function1 system2 = callback;
            // The exception is created here and only wrapped into the Result, never thrown, so the
            // caller has to check the Result for failure.
            NullPointerException nullPointerException = new NullPointerException(errorMessage);
            Result result2 = (Result) app.util.ResultBox.box(ResultKt.createFailure(nullPointerException));
            system2.invoke(result2);
        }
    }

}
