package app.auth;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import kotlin.jvm.functions.Function2;

/**
 * Calls back with (true, email) or (false, null) whenever the Firebase auth state changes.
 */
public final class AuthStateListener implements FirebaseAuth.AuthStateListener {

    public final Function2 callback;

    public AuthStateListener(Function2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onAuthStateChanged(FirebaseAuth firebaseAuth) {
        FirebaseUser user = firebaseAuth.getCurrentUser();
        CharSequence email = user != null ? user.getEmail() : null;
        // A missing user and an empty email both count as signed out.
        if ((email == null || email.length() == 0) ? true : false) {
            callback.invoke(false, null);
        } else {
            FirebaseUser current = firebaseAuth.getCurrentUser();
            callback.invoke(true, current != null ? current.getEmail() : null);
        }
    }

}
