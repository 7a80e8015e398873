/*
 * Hosts ProfileEditFragment in the framelayout container with a plain commit. Unlike
 * ProfileActivity it passes no user id, since the fragment finds the current user through its
 * UserViewModel. The ad hooks and the title-bar handling in getLayoutId match ProfileActivity's.
 */
package panda.contest.earn.dailycash.ui.profile;

import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import app.claim.ui.BaseInviteActivity;

import games.minijoy.minigames.social.R;

import java.util.HashMap;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import y.q.c.h;

public final class ProfileEditActivity extends BaseInviteActivity {
    public final ProfileEditFragment editFragment = new ProfileEditFragment();
    /**
     * Per-activity cache from view id to view, filled on the first lookup of ll_ad_view.
     */
    public HashMap views;

    @Override
    public void onAdConfigLoaded() {
        BaseInviteActivity.showInterstitialWithDefaults(this, null, false, 2);
        if (this.views == null) {
            this.views = new HashMap();
        }
        View view = (View) this.views.get(R.id.ll_ad_view);
        if (view == null) {
            view = this.findViewById(R.id.ll_ad_view);
            this.views.put(R.id.ll_ad_view, view);
        }
        LinearLayout linearLayout = (LinearLayout) view;
        h.d(linearLayout, "ll_ad_view");
        loadBannerAd(linearLayout);
    }

    @Override
    public void loadAdConfig() {
        FragmentManager fragmentManager = this.t();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.framelayout, this.editFragment);
        // commit() is asynchronous, so the fragment is added on a later pass of the main thread,
        // not by the time this method returns.
        transaction.commit();
    }

    @Override
    public int getLayoutId() {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ActionBar actionBar = this.y();
        if (actionBar != null) {
            actionBar.hide();
        }
        return R.layout.activity_profile_edit;
    }
}
