/*
 * Lets a user sign in with a Google account and passes the result to Firebase. When the view is
 * created, a user who is already signed in goes straight to ProfileActivity. Otherwise the wide
 * Google button is wired to onGoogleSignInClick, which registers a LoginVerifiedObserver on the
 * shared view model's login state and launches the Google sign-in intent with request code 101.
 * onActivityResult handles that code: it turns the account's ID token into a Firebase credential
 * and starts signInWithCredential, or on failure shows a message and signs Firebase out. Views are
 * found through a per-view cache that onDestroyView empties.
 */
package panda.contest.earn.dailycash.ui.profile;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import c.h.b.d.l.l;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

import app.claim.ui.BaseInviteActivity;
import app.profile.LoginVerifiedObserver;
import panda.contest.earn.dailycash.ui.ResultIgnoringLambda;
import panda.contest.earn.dailycash.ui.viewmodel.UserViewModel;
import app.auth.FirebaseAuthHolder;
import app.auth.SignInCompleteListener;

import games.minijoy.minigames.social.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

import q.i.b.e_2;

import kotlin.jvm.internal.Reflection;

public final class SignInFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Maps view ids to the views found for them in _$_findCachedViewById. It is created on the
     * first lookup and emptied in onDestroyView, so views from a destroyed layout are not returned
     * again.
     */
    public HashMap viewCache;
    /**
     * Scoped to the host activity's store and factory, so every fragment of the same activity gets
     * the same UserViewModel instance.
     */
    public final kotlin.Lazy userViewModel = e_2.q(this, Reflection.getOrCreateKotlinClass(UserViewModel.class), new ActivityStoreProvider(this), new ActivityFactoryProvider(this));

    /**
     * Resolves the lazy delegate. The first call creates or fetches the view model, and later
     * calls return that same object.
     */
    public final UserViewModel getUserViewModel() {
        return (UserViewModel) userViewModel.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment instance can outlive its view, so clearing here makes a recreated layout
        // get fresh lookups instead of stale views.
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        y.q.c.h.e(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_signin, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        y.q.c.h.e(view, "view");
        // The host must be a BaseInviteActivity, or this cast throws ClassCastException. The
        // return skips the button setup, so in this case the button gets no click listener.
        if (getUserViewModel().isSignedIn()) {
            ((BaseInviteActivity) requireActivity()).onPostLoad();
            // ProfileActivity receives the current user id under the extra key user_id.
            startActivity(new Intent(requireContext(), ProfileActivity.class).putExtra("user_id", getUserViewModel().getUserId()));
            return;
        }
        ((SignInButton) _$_findCachedViewById(R.id.btn_google_signin)).setSize(SignInButton.SIZE_WIDE);
        ((SignInButton) _$_findCachedViewById(R.id.btn_google_signin)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onGoogleSignInClick(view);
            }
        });
    }

    /**
     * Runs on each button click. The request code 101 given to startActivityForResult is the value
     * onActivityResult checks, so the two must stay equal.
     */
    public final void onGoogleSignInClick(View view) {
        LiveData loginState = getUserViewModel().getLoginState();
        if (loginState != null) {
            // Bound to the view lifecycle, so the observer is removed when the view is destroyed;
            // a click replaces the one registered by an earlier click.
            loginState.removeObservers(getViewLifecycleOwner());
            loginState.observe(getViewLifecycleOwner(), new LoginVerifiedObserver<>(this));
        }
        UserViewModel viewModel = getUserViewModel();
        Context context = requireContext();
        y.q.c.h.d(context, "requireContext()");
        Objects.requireNonNull(viewModel);
        y.q.c.h.e(context, "context");
        FirebaseAuthHolder firebaseAuthHolder = FirebaseAuthHolder.instance;
        y.q.c.h.e(context, "context");
        y.q.c.h.e("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com", "default_web_client_id");
        // Builds the default sign-in options with an ID token request for the web client id
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com").requestEmail().build();
        // requestIdToken in the options makes the returned account carry the ID token that
        // onActivityResult hands to Firebase.
        Intent intent = GoogleSignIn.getClient(context, options).getSignInIntent();
        y.q.c.h.d(intent, "userViewModel\n          \u2026            .signInIntent");
        startActivityForResult(intent, 101);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // resultCode is not consulted. Success is read from the task that GoogleSignIn builds from
        // the returned intent, so a cancelled account picker ends up in the else branch.
        if (requestCode == 101) {
            Task<GoogleSignInAccount> signIn = GoogleSignIn.getSignedInAccountFromIntent(intent);
            // The task must succeed and also yield a non-null account; otherwise the failure
            // branch runs.
            if (signIn.isSuccessful() && signIn.getResult() != null) {
                GoogleSignInAccount googleSignInAccount2 = signIn.getResult();
                y.q.c.h.c(googleSignInAccount2);
                Log.d("SignInDetails", "name:" + googleSignInAccount2.getDisplayName() + ", email:" + googleSignInAccount2.getEmail());
                String str = googleSignInAccount2.getIdToken();
                // For GoogleAuthProvider, the Google ID token with a null access token is enough
                // to build the credential.
                AuthCredential credential = GoogleAuthProvider.getCredential(str, null);
                y.q.c.h.d(credential, "GoogleAuthProvider.getCr\u2026al(account.idToken, null)");
                UserViewModel viewModel = getUserViewModel();
                ResultIgnoringLambda response = ResultIgnoringLambda.INSTANCE;
                Objects.requireNonNull(viewModel);
                y.q.c.h.e(credential, "authCredential");
                y.q.c.h.e(response, "response");
                FirebaseAuthHolder firebaseAuthHolder = FirebaseAuthHolder.instance;
                y.q.c.h.e(credential, "authCredential");
                y.q.c.h.e(response, "response");
                // Firebase sign-in is asynchronous, so this method returns before it finishes. The
                // outcome goes to a SignInCompleteListener built around the ResultIgnoringLambda
                // response and attached with the executor l.a.
                Task<AuthResult> task = FirebaseAuthHolder.firebaseAuth.signInWithCredential(credential);
                SignInCompleteListener listener = new SignInCompleteListener<>(response);
                task.addOnCompleteListener(l.a, listener);
            } else {
                Log.e("SignIn", "Login Unsuccessful. " + signIn.getException());
                Context context = requireContext();
                y.q.c.h.d(context, "requireContext()");
                // On failure the user sees "Login Unsuccessful" and the default FirebaseAuth
                // instance is signed out.
                u.c.b0.a.l0(context, "Login Unsuccessful", 0);
                Objects.requireNonNull(getUserViewModel());
                // The sign-out goes to the default FirebaseAuth.getInstance() rather than through
                // FirebaseAuthHolder.
                FirebaseAuth instance = FirebaseAuth.getInstance();
                y.q.c.h.d(instance, "FirebaseAuth.getInstance()");
                instance.signOut();
            }
            // This is logged on both branches. On success getException() is null, so the message
            // reads resultnull.
            StringBuilder sb = new StringBuilder();
            sb.append("result");
            sb.append(String.valueOf(signIn.getException()));
            Log.d("SignInHandle", sb.toString());
        }
    }

    /**
     * Returns null while the fragment has no view, for example before onCreateView returns or
     * after onDestroyView, and caches nothing in that case. A lookup for an id the view lacks
     * stores null, so a later call repeats the findViewById search.
     */
    public View _$_findCachedViewById(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
