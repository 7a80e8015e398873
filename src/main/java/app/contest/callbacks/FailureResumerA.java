/*
 * On task failure, wraps the exception with kotlin.ResultKt.createFailure, passes that through
 * app.util.ResultBox.box, and invokes the stored Function1 once with the outcome.
 */
package app.contest.callbacks;

import com.google.android.gms.tasks.OnFailureListener;

/** Resumes the continuation with a failed result. */
public final class FailureResumerA implements OnFailureListener {
    public final kotlin.jvm.functions.Function1 continuation;

    @Override
    public final void onFailure(Exception exception) {
        this.continuation.invoke(app.util.ResultBox.box(kotlin.ResultKt.createFailure(exception)));
    }

    public FailureResumerA(kotlin.jvm.functions.Function1 continuation) {
        this.continuation = continuation;
    }
}
