/*
 * Handles the outcome of a profile update in ProfileEditFragment. It hides the loader first; on
 * success it shows a message and closes the hosting activity, and on failure it prints the trace
 * and shows an error message.
 */
package app.profile;

import android.content.Context;
import android.widget.ProgressBar;

import com.github.ybq.android.spinkit.SpinKitView;

import games.minijoy.minigames.social.R;

import panda.contest.earn.dailycash.ui.profile.ProfileEditFragment;

import y.q.b.l;
import y.q.c.h;
import y.q.c.i;

public final class ProfileEditObserver extends i implements l {
    public final ProfileEditFragment fragment;

    @Override
    public Object e(Object o) {
        Object _result = ((y.g)o).j;
        ProgressBar loader = (SpinKitView)fragment.findCachedView(R.id.loader);
        // The loader is hidden before branching so both outcomes clear it; 8 is View.GONE, and a
        // missing cached view is skipped.
        if (loader != null) {
            loader.setVisibility(8);
        }

        // Any result that is not a y.g.a counts as success.
        if (!(_result instanceof y.g.a)) {
            y.l unit = (y.l)_result;
            Context context = this.fragment.requireContext();
            h.d(context, "requireContext()");
            u.c.b0.a.q0(context, "Successfully Updated Profile.", 0, 4);
            this.fragment.requireActivity().finish();
        }

        Throwable error = y.g.a(_result);
        if (error != null) {
            error.printStackTrace();
            Context context = this.fragment.requireContext();
            h.d(context, "requireContext()");
            u.c.b0.a.m0(context, "Unable to Updated Profile !!!", 0, 4);
        }

        return y.l.a;
    }

    public ProfileEditObserver(ProfileEditFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
