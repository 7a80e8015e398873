/*
 * On a join click, asks the fragment's host activity, cast to BaseInviteActivity, to run a
 * rewarded ad. The adapter's onJoinClick is called with this contest only when the ShowHandler's
 * onReady fires. A host of any other activity type makes the cast throw ClassCastException.
 */
package app.contest.list;

import android.view.View;

import app.ads.AdManager;
import app.claim.ui.BaseInviteActivity;
import app.contest.model.ContestCloud;

public final class JoinClickListener implements View.OnClickListener {
  public final ContestAdapter adapter;
  public final ContestCloud contest;

  @Override
  public final void onClick(View view) {
    ((BaseInviteActivity) adapter.fragment.requireActivity()).runWithRewardedAd(new AdManager.ShowHandler() {
      @Override
      public void onReady() {
        adapter.onJoinClick.e(contest);
      }
    }, true);
  }

  public JoinClickListener(ContestAdapter contestAdapter, ContestCloud contestCloud) {
    this.adapter = contestAdapter;
    this.contest = contestCloud;
  }
}
