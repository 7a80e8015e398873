package panda.contest.earn.dailycash.ui.profile;

import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.lifecycle.LiveData;

import app.claim.ui.BaseInviteActivity;
import app.contest.list.ContestViewModel;
import app.profile.EarningsSumCallback;
import app.profile.ProfileFragment;
import app.profile.ProfileObserver;
import app.user.merge.OfferItemHandler;
import app.user.merge.QuizViewModel;

import games.minijoy.minigames.social.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import q.o.b.r_2;

import y.q.c.h;

/**
 * Shows ProfileFragment for the user given in the "user_id" intent extra, with an ad view in
 * ll_ad_view.
 */
public final class ProfileActivity extends BaseInviteActivity {
    public final ProfileFragment contentFragment = new ProfileFragment();
    public HashMap views;

    @Override
    public void L() {
        BaseInviteActivity.S(this, null, false, 2, null);
        // The view map is created on first use; ll_ad_view is looked up once, then served from the
        // map.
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
        // Read once here and captured by the action below, so later intent changes do not affect
        // this transaction.
        final String stringExtra = this.getIntent().getStringExtra("user_id");
        r_2 fragmentManager = this.t();
        q.o.b.a transaction = new q.o.b.a(fragmentManager);
        transaction.b(R.id.framelayout, this.contentFragment);
        final Runnable contentAction = new Runnable() {
            @Override
            public final void run() {
                ProfileFragment fragment = ProfileActivity.this.contentFragment;
                String userId = stringExtra;
                h.c(userId);
                Objects.requireNonNull(fragment);
                h.e(userId, "userId");
                String message = "PROFILE UID: " + userId;
                System.out.println((Object) message);
                // Without a view model, the user fetch and profile observer are skipped, but
                // earnings are still fetched for the same id.
                QuizViewModel viewModel = fragment.getViewModel();
                if (viewModel != null) {
                    h.e(userId, "userId");
                    viewModel.fetchUser(userId, new OfferItemHandler(viewModel));
                    LiveData userProfileData = viewModel.userProfileData;
                    if (userProfileData != null) {
                        userProfileData.d(fragment.y(), new ProfileObserver<>(fragment));
                    }
                }
                ((ContestViewModel) fragment.contestViewModel.getValue()).fetchEarnings(userId,
                        new EarningsSumCallback(fragment));
            }
        };
        transaction.e();
        // The action list is created on first use, so adding the first action never meets a null
        // list.
        if (transaction.q_3 == null) {
            transaction.q_3 = new ArrayList<>();
        }
        transaction.q_3.add(contentAction);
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
        return R.layout.activity_profile;
    }
}
