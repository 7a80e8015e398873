/*
 * Handles a click on the UnFollow button by asking UserViewModel to unfollow the viewed user and
 * reporting the result through a callback. Unlike FollowClickListener it checks no user session,
 * and it does nothing when the view model is null.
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

public final class UnfollowClickListener implements View.OnClickListener {
    public final FollowButtonUpdater holder;

    @Override
    public final void onClick(View it) {
        UserViewModel profileViewModel = this.holder.fragment.getProfileViewModel();
        if (profileViewModel != null) {
            UserProfile userProfile = this.holder.userProfile;
            String userId;
            if (userProfile != null) {
                userId = userProfile.getUserId();
            } else {
                userId = null;
            }

            // A null profile leaves userId null when it reaches h.c, before any request is made.
            h.c(userId);
            final class UnfollowCallback extends i implements l {
                @Override
                public Object e(Object o) {
                    Object _result = o;
                    if (ResultBox.failureOf(_result) == null) {
                        Object unit = ResultBox.valueOf(_result);
                        // requireContext throws if the fragment has detached before the result
                        // arrives; FollowClickListener uses getContext with a null check instead.
                        Context context = UnfollowClickListener.this.holder.fragment.requireContext();
                        h.d(context, "requireContext()");
                        u.c.b0.a.q0(context, "Successfully UnFollowed.", 0, 4);
                    }

                    Throwable error = ResultBox.failureOf(_result);
                    if (error != null) {
                        Context context;
                        context = UnfollowClickListener.this.holder.fragment.requireContext();
                        h.d(context, "requireContext()");
                        u.c.b0.a.m0(context, "Unable to UnFollow !!!", 0, 4);
                        // The trace is printed after the message, so logging depends on the
                        // context still being available.
                        error.printStackTrace();
                    }

                    return y.l.a;
                }

                public UnfollowCallback() {
                    super(1);
                }
            }

            // False selects unfollow in the same updateFollowing call that FollowClickListener
            // makes with true.
            profileViewModel.updateFollowing(userId, false, new UnfollowCallback());
        }

    }

    public UnfollowClickListener(FollowButtonUpdater holder) {
        this.holder = holder;
    }
}
