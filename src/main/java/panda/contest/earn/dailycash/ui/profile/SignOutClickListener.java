/*
 * ProfileEditFragment attaches the single shared INSTANCE of this click listener to btn_signout.
 */
package panda.contest.earn.dailycash.ui.profile;

import android.view.View;

public final class SignOutClickListener implements View.OnClickListener {
    public static final SignOutClickListener INSTANCE = new SignOutClickListener();

    @Override
    public final void onClick(View view) {
    }
}
