/*
 * Handles a click on the Follow button. With a user session it asks UserViewModel to follow the
 * viewed user and reports the outcome through a callback; otherwise it asks the user to sign in.
 * The fragment and profile come from the FollowButtonUpdater that created it.
 */
package app.profile;

import android.content.Context;
import android.view.View;

import panda.contest.earn.dailycash.ui.viewmodel.UserViewModel;
import app.data.model.UserProfile;
import app.util.ResultBox;

import y.q.b.l;
import y.q.c.h;
import y.q.c.i;

public final class FollowClickListener implements View.OnClickListener {
    public final FollowButtonUpdater holder;

    @Override
    public final void onClick(View it) {
        UserViewModel profileViewModel = this.holder.fragment.getProfileViewModel();
        // A null view model also takes the sign-in branch, since both conditions must hold to
        // follow.
        if (profileViewModel != null && profileViewModel.hasUserSession()) {
            UserViewModel viewModel = this.holder.fragment.getProfileViewModel();
            if (viewModel != null) {
                UserProfile userProfile = this.holder.userProfile;
                String followUserId;
                // A missing profile leaves the id null, which is then passed to h.c before any
                // request is made.
                if (userProfile != null) {
                    followUserId = userProfile.getUserId();
                } else {
                    followUserId = null;
                }

                h.c(followUserId);
                final class FollowCallback extends i implements l {
                    @Override
                    public Object e(Object o) {
                        Object _result = o;
                        if (ResultBox.failureOf(_result) == null) {
                            Object unit = ResultBox.valueOf(_result);
                            // The context is read when the result arrives and is null if the
                            // fragment has detached by then.
                            Context context = FollowClickListener.this.holder.fragment.getContext();
                            if (context != null) {
                                u.c.b0.a.q0(context, "Successfully followed.", 0, 4);
                            }
                        }

                        // The failure branch prints the stack trace after the message check, so
                        // the error is logged even when no context is left.
                        Throwable error = ResultBox.failureOf(_result);
                        if (error != null) {
                            Context context;
                            context = FollowClickListener.this.holder.fragment.getContext();
                            if (context != null) {
                                u.c.b0.a.m0(context, "Unable to follow !!!", 0, 4);
                            }
                            error.printStackTrace();
                        }

                        return y.l.a;
                    }

                    public FollowCallback() {
                        super(1);
                    }
                }

                // True requests a follow; UnfollowClickListener passes false to the same method.
                viewModel.updateFollowing(followUserId, true, new FollowCallback());
            }
        } else {
            // requireContext throws if the fragment is not attached, so this path relies on the
            // click arriving while it is.
            Context context = this.holder.fragment.requireContext();
            h.d(context, "requireContext()");
            u.c.b0.a.m0(context, "Please SignIn To Follow !!!", 0, 4);
        }

    }

    public FollowClickListener(FollowButtonUpdater holder) {
        this.holder = holder;
    }
}
