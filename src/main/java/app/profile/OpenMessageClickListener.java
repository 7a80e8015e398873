/*
 * Opens MessageActivity for the profile captured at construction, passing it as the extra named
 * user.
 */
package app.profile;

import android.content.Intent;
import android.view.View;

import app.data.model.UserProfile;
import panda.contest.earn.dailycash.ui.message.MessageActivity;

public final class OpenMessageClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;
    public final UserProfile userProfile;

    public OpenMessageClickListener(ProfileFragment fragment, UserProfile userProfile) {
        this.fragment = fragment;
        this.userProfile = userProfile;
    }

    @Override
    public final void onClick(View it) {
        // The intent carries the profile held since construction, not one looked up at click time;
        // the clicked view is ignored.
        this.fragment.startActivity((new Intent(this.fragment.getContext(), MessageActivity.class)).putExtra("user", this.userProfile));
    }
}
