/*
 * Sets up the tv_follow button of ProfileFragment from a Boolean follow state, switching the
 * label, background and click listener together. The new listener keeps this updater so it can
 * reach the fragment and the profile being viewed.
 */
package app.profile;

import android.view.View;
import android.widget.Button;

import app.data.model.UserProfile;

import games.minijoy.minigames.social.R;

import y.q.b.l;
import y.q.c.h;
import y.q.c.i;

public final class FollowButtonUpdater extends i implements l {
    public final ProfileFragment fragment;
    public final UserProfile userProfile;

    @Override
    public Object e(Object o) {
        // Unboxing means a null argument throws NullPointerException here.
        boolean isUserFollowing = (Boolean)o;
        View.OnClickListener listener;
        Button obj;
        // True means already following, so the button offers UnFollow with btn_unfollow; false
        // offers Follow with btn_join.
        if (isUserFollowing) {
            Button followButton = (Button)fragment.getCachedView(R.id.tv_follow);
            h.c(followButton);
            followButton.setText("UnFollow");
            followButton = (Button)fragment.getCachedView(R.id.tv_follow);
            h.c(followButton);
            followButton.setBackgroundResource(R.drawable.btn_unfollow);
            obj = (Button)fragment.getCachedView(R.id.tv_follow);
            h.c(obj);
            listener = new UnfollowClickListener(this);
        } else {
            Button followButton = (Button)fragment.getCachedView(R.id.tv_follow);
            h.c(followButton);
            followButton.setText("Follow");
            followButton = (Button)fragment.getCachedView(R.id.tv_follow);
            h.c(followButton);
            followButton.setBackgroundResource(R.drawable.btn_join);
            obj = (Button)fragment.getCachedView(R.id.tv_follow);
            h.c(obj);
            listener = new FollowClickListener(this);
        }


        // Replacing the listener on each call keeps the click action in step with the label just
        // set.
        obj.setOnClickListener(listener);
        return y.l.a;
    }

    public FollowButtonUpdater(ProfileFragment fragment, UserProfile userProfile) {
        super(1);
        this.fragment = fragment;
        this.userProfile = userProfile;
    }
}
