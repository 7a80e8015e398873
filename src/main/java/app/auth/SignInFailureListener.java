/*
 * Passes a failed sign-in's exception to the callback as a failed Kotlin Result, built with
 * createFailure and passed through ResultBox.
 */
package app.auth;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

public final class SignInFailureListener implements OnFailureListener {
    public final Function1 callback;

    public SignInFailureListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(Exception it) {
        Function1 l = callback;
        // The exception is wrapped, not rethrown, so the failure reaches the caller only through
        // the callback.
        Object failure = ResultKt.createFailure(it);
        Result result = (Result) app.util.ResultBox.box(failure);
        l.invoke(result);
    }
}
