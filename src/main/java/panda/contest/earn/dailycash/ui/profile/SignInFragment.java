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

import c.h.b.d.a.a.e.d.h;
import c.h.b.d.a.a.e.d.i;
import c.h.b.d.l.j;
import c.h.b.d.l.j0;
import c.h.b.d.l.l;
import c.h.e.q.d;
import c.h.e.q.t_2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.Scope;
import com.google.firebase.auth.FirebaseAuth;

import app.claim.ui.BaseInviteActivity;
import app.profile.LoginVerifiedObserver;
import app.main.core.base.ui.auth.SignInResponseCallback;
import app.user.merge.QuizViewModel;
import app.auth.FirebaseAuthHolder;
import app.auth.SignInCompleteListener;

import games.minijoy.minigames.social.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

import q.i.b.e_2;

import y.q.c.u_2;

/**
 * Shows a Google sign-in button unless the shared view model already reports a signed-in user, and
 * passes a successful Google result on to FirebaseAuthHolder.auth as a credential.
 */
public final class SignInFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    public HashMap viewCache;
    /**
     * Scoped to the host activity's store and factory, so every fragment of the same activity gets
     * the same QuizViewModel instance.
     */
    public final y.c_2 userViewModel = e_2.q(this, u_2.a(QuizViewModel.class), new ActivityStoreProvider(this), new ActivityFactoryProvider(this));

    public final QuizViewModel getUserViewModel() {
        return (QuizViewModel) userViewModel.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy, so they must be dropped here; a later
        // view is looked up afresh.
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        y.q.c.h.e(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_signin, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        y.q.c.h.e(view, "view");
        // An already signed-in user skips the button setup: the host, which must be a
        // BaseInviteActivity, is told and the profile opens for the current user id.
        if (getUserViewModel().isSignedIn()) {
            ((BaseInviteActivity) requireActivity()).onSignedIn();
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

    public final void onGoogleSignInClick(View view) {
        LiveData loginState = getUserViewModel().getLoginState();
        if (loginState != null) {
            // Bound to the view lifecycle, so the observer is removed when the view is destroyed;
            // each click registers one more.
            loginState.observe(getViewLifecycleOwner(), new LoginVerifiedObserver<>(this));
        }
        QuizViewModel viewModel = getUserViewModel();
        Context context = requireContext();
        y.q.c.h.d(context, "requireContext()");
        Objects.requireNonNull(viewModel);
        y.q.c.h.e(context, "context");
        FirebaseAuthHolder firebaseAuthHolder = FirebaseAuthHolder.INSTANCE;
        y.q.c.h.e(context, "context");
        y.q.c.h.e("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com", "default_web_client_id");
        // Builds the default sign-in options with an ID token request for the web client id
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.z;
        new HashSet<>();
        new HashMap<>();
        Objects.requireNonNull(defaultOptions, "null reference");
        // A new HashSet, so the scope additions and removals below leave the default options' own
        // collection unchanged.
        HashSet scopes = new HashSet<>(defaultOptions.k);
        boolean requestServerAuthCode = defaultOptions.n;
        boolean forceCodeForRefresh = defaultOptions.o;
        String serverClientId = defaultOptions.p;
        Account account = defaultOptions.l;
        String hostedDomain = defaultOptions.q;
        Map<Integer, c.h.b.d.a.a.e.d.a> extensions = GoogleSignInOptions.U(defaultOptions.r);
        String sessionId = defaultOptions.s;
        c.h.b.d.d.n.t_2.g("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com");
        // The defaults must carry no server client id or exactly this one; any other id fails this
        // check with the given message.
        c.h.b.d.d.n.t_2.b(serverClientId == null
                || serverClientId.equals("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com"),
                "two different server client ids provided");
        scopes.add(GoogleSignInOptions.v);
        if (scopes.contains(GoogleSignInOptions.y)) {
            Scope scope = GoogleSignInOptions.x;
            if (scopes.contains(scope)) {
                scopes.remove(scope);
            }
        }
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.w);
        }
        GoogleSignInOptions options = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, true, requestServerAuthCode, forceCodeForRefresh,
                "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com", hostedDomain, extensions, sessionId);
        c.h.b.d.a.a.e.b client = new c.h.b.d.a.a.e.b(context, options);
        y.q.c.h.d(client, "GoogleSignIn.getClient(c\u2026       .build()\n        )");
        Context clientContext = client.a_4;
        Intent intent;
        // The kind of sign-in intent depends on the available implementation
        switch (c.h.b.d.a.a.e.i.a_4[client.f() - 1]) {
            case 1:
                {
                    GoogleSignInOptions clientOptions = (GoogleSignInOptions) client.c_4;
                    i.a.a("getFallbackSignInIntent()");
                    intent = i.b(clientContext, clientOptions);
                    intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                    break;
                }
            case 2:
                intent = i.b(clientContext, (GoogleSignInOptions) client.c_4);
                break;
            default:
                {
                    GoogleSignInOptions clientOptions = (GoogleSignInOptions) client.c_4;
                    i.a.a("getNoImplementationSignInIntent()");
                    intent = i.b(clientContext, clientOptions);
                    intent.setAction("com.google.android.gms.auth.NO_IMPL");
                    break;
                }
        }
        y.q.c.h.d(intent, "userViewModel\n          \u2026            .signInIntent");
        // Request code 101 must match the check in onActivityResult, or the result is never
        // handled.
        startActivityForResult(intent, 101);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results for any other request code are ignored.
        if (requestCode == 101) {
            c.h.b.d.a.a.e.c_2 signInResult = i.a(intent);
            GoogleSignInAccount googleSignInAccount = signInResult.k;
            if (signInResult.j.T() && googleSignInAccount != null) {
                c.h.b.d.b.a.z(googleSignInAccount);
            } else {
                c.h.b.d.b.a.y(c.h.b.d.b.a.A(signInResult.j));
            }
            Objects.requireNonNull((h) c.h.b.d.a.a.a.f);
            // The intent is parsed a second time; only this result drives the Firebase step and
            // the final log.
            c.h.b.d.a.a.e.c_2 result = i.a(intent);
            if (result.j.T()) {
                GoogleSignInAccount googleSignInAccount2 = result.k;
                // A successful status is taken to carry an account; a null account here throws
                // instead of signing in.
                y.q.c.h.c(googleSignInAccount2);
                Log.d("SignInDetails", "name:" + googleSignInAccount2.n + ", email:" + googleSignInAccount2.m);
                String str = googleSignInAccount2.l;
                // The account's token, with a null second part, becomes the credential; the
                // outcome is delivered later to SignInResponseCallback through
                // SignInCompleteListener.
                t_2 credential = new t_2(str, null);
                y.q.c.h.d(credential, "GoogleAuthProvider.getCr\u2026al(account.idToken, null)");
                QuizViewModel viewModel = getUserViewModel();
                SignInResponseCallback response = SignInResponseCallback.INSTANCE;
                Objects.requireNonNull(viewModel);
                y.q.c.h.e(credential, "authCredential");
                y.q.c.h.e(response, "response");
                FirebaseAuthHolder firebaseAuthHolder = FirebaseAuthHolder.INSTANCE;
                y.q.c.h.e(credential, "authCredential");
                y.q.c.h.e(response, "response");
                j<d> task = FirebaseAuthHolder.auth.d(credential);
                SignInCompleteListener listener = new SignInCompleteListener<>(response);
                j0 taskImpl = (j0) task;
                Objects.requireNonNull(taskImpl);
                taskImpl.c(l.a, listener);
            } else {
                Log.e("SignIn", "Login Unsuccessful. " + result.j + '-' + result);
                Context context = requireContext();
                y.q.c.h.d(context, "requireContext()");
                // On failure the user sees "Login Unsuccessful" and the default FirebaseAuth
                // instance gets e() called on it.
                u.c.b0.a.l0(context, "Login Unsuccessful", 0);
                Objects.requireNonNull(getUserViewModel());
                FirebaseAuth instance = FirebaseAuth.getInstance();
                y.q.c.h.d(instance, "FirebaseAuth.getInstance()");
                instance.e();
            }
            // Logged for both success and failure.
            StringBuilder sb = new StringBuilder();
            sb.append("result");
            sb.append(String.valueOf(result.j));
            Log.d("SignInHandle", sb.toString());
        }
    }

    /**
     * Lazy lookup cache keyed by view id. It returns null before the view exists or after it is
     * gone. A missing id caches null and is searched again on the next call.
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
