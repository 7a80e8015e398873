/*
 * Gets the default FirebaseAuth instance once, when the class is initialized, and shares it
 * through a static field. It reads the signed-in user's email, which is null when nobody is signed
 * in.
 */
package app.auth;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public final class FirebaseAuthHolder {

    public static final FirebaseAuthHolder instance = new FirebaseAuthHolder();

    public static final FirebaseAuth firebaseAuth;

    static {
        FirebaseAuth instance = FirebaseAuth.getInstance();
        firebaseAuth = instance;
    }

    public final String getCurrentUserEmail() {
        FirebaseUser user = firebaseAuth.getCurrentUser();
        String email = user != null ? user.getEmail() : null;
        return email;
    }

}
