/*
 * Click handler for one list row. It keeps the holder and the profile bound to it, and on click
 * passes that profile to the owning adapter's onUserClick callback.
 */
package app.users.adapter;

import android.view.View;

import app.data.model.UserProfile;

public final class UserClickListener implements View.OnClickListener {
    public final UserAdapter.UserViewHolder viewHolder;

    public final UserProfile user;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.viewHolder.getOwnerAdapter().onUserClick.e(this.user);
    }

    public UserClickListener(UserAdapter.UserViewHolder userViewHolder, UserProfile userProfile) {
        this.viewHolder = userViewHolder;
        this.user = userProfile;
    }
}
