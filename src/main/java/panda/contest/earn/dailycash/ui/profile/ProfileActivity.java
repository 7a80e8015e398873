/*
 * Hosts ProfileFragment in the framelayout container and, once that add commits, points it at the
 * user in the "user_id" intent extra. The fragment's UserViewModel starts observing that user, its
 * profile LiveData gets a ProfileObserver, and joined contests are requested with an
 * EarningsSumCallback. onAdConfigLoaded shows an interstitial and a banner in ll_ad_view, and
 * getLayoutId hides the title and action bar.
 */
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
import panda.contest.earn.dailycash.ui.viewmodel.UserViewModel;

import games.minijoy.minigames.social.R;

import java.util.HashMap;
import java.util.Objects;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import y.q.c.h;

public final class ProfileActivity extends BaseInviteActivity {
    public final ProfileFragment contentFragment = new ProfileFragment();
    /**
     * Created on first use, this maps a view id to its found view, so each id goes through
     * findViewById only once. A null result is stored, but because it reads back as null it is
     * looked up again.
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
        final String stringExtra = this.getIntent().getStringExtra("user_id");
        FragmentManager fragmentManager = this.t();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.framelayout, this.contentFragment);
        // Runs through runOnCommit, so it executes only after the transaction has committed, not
        // when loadAdConfig returns.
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
                UserViewModel viewModel = fragment.getProfileViewModel();
                if (viewModel != null) {
                    h.e(userId, "userId");
                    viewModel.observeUser(userId, new OfferItemHandler(viewModel));
                    LiveData userProfileData = viewModel.userProfileData;
                    if (userProfileData != null) {
                        // The observer is tied to the fragment's view lifecycle, so it is removed
                        // when that view is destroyed and updates never reach a dead view.
                        userProfileData.observe(fragment.getViewLifecycleOwner(), new ProfileObserver<>(fragment));
                    }
                }
                ((ContestViewModel) fragment.editViewModel$delegate.getValue()).getJoinedContests(userId,
                        new EarningsSumCallback(fragment));
            }
        };
        transaction.disallowAddToBackStack();
        transaction.runOnCommit(contentAction);
        transaction.commit();
    }

    @Override
    public int getLayoutId() {
        // requestWindowFeature only takes effect before the content view is set, so this relies on
        // the layout id being asked for before inflation.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ActionBar actionBar = this.y();
        if (actionBar != null) {
            actionBar.hide();
        }
        return R.layout.activity_profile;
    }
}
