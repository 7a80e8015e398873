/*
 * Reports a successful sign-in to the callback as a successful Result holding the user's uid.
 */
package app.auth;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

public final class UserIdResultListener<TResult> implements OnSuccessListener<AuthResult> {

    public final Function1 callback;

    public UserIdResultListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(AuthResult result) {
        Function1 l = callback;
        FirebaseUser user = result.getUser();
        // With no user on the AuthResult the uid is null, and it is still delivered as a success
        // rather than a failure.
        String uid = user != null ? user.getUid() : null;
        l.invoke((Result) app.util.ResultBox.box(uid));
    }

}
