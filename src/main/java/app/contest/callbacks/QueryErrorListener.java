/*
 * Forwards a failed query's exception to the callback as a failed Kotlin Result, made with
 * createFailure and passed through ResultBox.
 */
package app.contest.callbacks;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

public final class QueryErrorListener implements OnFailureListener {

    public final Function1 callback;

    public QueryErrorListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(Exception ex) {
        Function1 l = callback;
        // The error is wrapped for the callback, never thrown.
        Object failure = ResultKt.createFailure(ex);
        Result result = (Result) app.util.ResultBox.box(failure);
        l.invoke(result);
    }

}
