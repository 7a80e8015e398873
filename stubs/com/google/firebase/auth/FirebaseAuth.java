// Stand-in for Firebase Auth (not served): signs in on this device; the signed-in user is kept in SharedPreferences.
package com.google.firebase.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private static FirebaseAuth instance;

    private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
    private final SharedPreferences prefs;
    private volatile FirebaseUser user;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    private FirebaseAuth() {
        Context context = appContext();
        prefs = context == null ? null : context.getSharedPreferences("firebase_auth", Context.MODE_PRIVATE);
        user = prefs == null ? null : FirebaseUser.load(prefs);
    }

    public FirebaseUser getCurrentUser() {
        return user;
    }

    /** An anonymous user already signed in is kept; otherwise a new one with a random uid. */
    public Task<AuthResult> signInAnonymously() {
        return signIn(() -> {
            FirebaseUser current = user;
            return current != null && current.isAnonymous() ? current : FirebaseUser.anonymous();
        });
    }

    /** A Google credential signs in the user derived from its ID token: the same token gives the same uid. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return signIn(() -> {
            String idToken = credential instanceof GoogleAuthCredential ? ((GoogleAuthCredential) credential).idToken : null;
            if (idToken == null || idToken.isEmpty()) {
                // Any non-empty Google ID token is accepted without being verified, and any other
                // credential type fails, whereas Firebase checks the token with its servers and
                // accepts other providers too.
                throw new FirebaseAuthException("ERROR_INVALID_CREDENTIAL", "The supplied auth credential is malformed or has expired.");
            }
            return FirebaseUser.google(idToken, signedInAccount(idToken));
        });
    }

    public void signOut() {
        setUser(null);
    }

    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listeners.contains(listener)) {
                listener.onAuthStateChanged(this);
            }
        });
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    private Task<AuthResult> signIn(Callable<FirebaseUser> newUser) {
        return Tasks.call(TaskExecutors.MAIN_THREAD, () -> {
            FirebaseUser signedIn = newUser.call();
            setUser(signedIn);
            return () -> signedIn;
        });
    }

    /** Stores the user; listeners hear of it when the signed-in uid changes. */
    private void setUser(FirebaseUser newUser) {
        FirebaseUser old = user;
        user = newUser;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit().clear();
            if (newUser != null) {
                newUser.save(editor);
            }
            editor.apply();
        }
        if (Objects.equals(old == null ? null : old.getUid(), newUser == null ? null : newUser.getUid())) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (AuthStateListener listener : listeners) {
                listener.onAuthStateChanged(this);
            }
        });
    }

    /** The account of the last Google sign-in, when it is the one that issued this token. */
    private static GoogleSignInAccount signedInAccount(String idToken) {
        try {
            Context context = appContext();
            GoogleSignInAccount account = context == null ? null : GoogleSignIn.getLastSignedInAccount(context);
            return account != null && idToken.equals(account.getIdToken()) ? account : null;
        } catch (Throwable e) {
            return null;
        }
    }

    static Context appContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
