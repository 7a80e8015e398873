package panda.contest.earn.dailycash.ui.profile;

import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import app.claim.ui.BaseInviteActivity;

import games.minijoy.minigames.social.R;

import java.util.HashMap;

import q.o.b.r_2;
import q.o.b.z_2;

import y.q.c.h;

/**
 * Hosts ProfileEditFragment in the framelayout container, with an ad view in ll_ad_view.
 */
public final class ProfileEditActivity extends BaseInviteActivity {
    public final ProfileEditFragment editFragment = new ProfileEditFragment();
    public HashMap views;

    @Override
    public void L() {
        BaseInviteActivity.S(this, null, false, 2, null);
        // The view map is created on first use; ll_ad_view is found once, then reused.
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
        Q(linearLayout);
    }

    @Override
    public void M() {
        r_2 fragmentManager = this.t();
        z_2 transaction = new q.o.b.a(fragmentManager);
        transaction.b(R.id.framelayout, this.editFragment);
        transaction.d();
    }

    @Override
    public int N() {
        // Android requires window features to be requested before any content is added to the
        // window.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        q.b.c.a actionBar = this.y();
        if (actionBar != null) {
            actionBar.f();
        }
        return R.layout.activity_profile_edit;
    }
}
