/*
 * Observes a login-verified flag for SignInFragment. When the flag is true it shows a success
 * message, runs onPostLoad on the host activity and opens ProfileEditActivity; when it is false it
 * does nothing.
 */
package app.profile;

import android.content.Context;
import android.content.Intent;

import app.claim.ui.BaseInviteActivity;

import panda.contest.earn.dailycash.ui.profile.ProfileEditActivity;
import panda.contest.earn.dailycash.ui.profile.SignInFragment;

import q.r.s_2;

import y.q.c.h;

public final class LoginVerifiedObserver<T> implements s_2 {
    public final SignInFragment fragment;

    @Override
    public void a(Object o) {
        Boolean verified = (Boolean)o;
        h.d(verified, "_verified");
        // Unboxing a null flag would throw here, and the activity cast requires the host to be a
        // BaseInviteActivity.
        if(verified){
            Context context = fragment.requireContext();
            h.d(context, "requireContext()");
            u.c.b0.a.p0(context, "Login Successful", 0);
            ((BaseInviteActivity)fragment.requireActivity()).onPostLoad();
            fragment.startActivity(new Intent(fragment.getContext(), ProfileEditActivity.class));
        }

    }

    public LoginVerifiedObserver(SignInFragment fragment) {
        this.fragment = fragment;
    }
}
