/*
 * Opens ProfileEditActivity from ProfileFragment on each click; the clicked view is not consulted,
 * so any view can share this listener.
 */
package app.profile;

import android.content.Intent;
import android.view.View;

import panda.contest.earn.dailycash.ui.profile.ProfileEditActivity;

public final class OpenEditProfileClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public OpenEditProfileClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        this.fragment.startActivity(new Intent(this.fragment.getContext(), ProfileEditActivity.class));
    }
}
