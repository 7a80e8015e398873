/*
 * Turns a finished sign-in task into a single callback carrying a Kotlin Result. On success the
 * Result holds the signed-in FirebaseUser. On failure it holds the task's exception.
 */
package app.auth;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuthException;
import com.google.firebase.auth.FirebaseUser;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

public final class SignInCompleteListener<TResult> implements OnCompleteListener<AuthResult> {

    public final Function1 callback;

    public SignInCompleteListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onComplete(Task<AuthResult> task) {
        if (task.isSuccessful()) {
            System.out.println((Object) "signInWithCredential:success");
            AuthResult res = task.getResult();
            // A null AuthResult is not a failure here: the callback gets a successful Result whose
            // value is null.
            FirebaseUser user = res != null ? res.getUser() : null;
            Function1 l = callback;
            Result result = (Result) app.util.ResultBox.box(user);
            l.invoke(result);
        } else {
            System.out.println((Object) "signInWithCredential:failure");
            Function1 l = callback;
            Exception taskException = task.getException();
            // The callback's failure branch needs an exception, so a task that failed without one
            // gets a FirebaseAuthException with a fixed code and message.
            if (taskException == null) {
                String str = "ERROR_CUSTOM";
                String str2 = "Some Other Exception";
                taskException = new FirebaseAuthException(str, str2);
            }
            Object failure = ResultKt.createFailure(taskException);
            Result result2 = (Result) app.util.ResultBox.box(failure);
            l.invoke(result2);
        }
    }

}
