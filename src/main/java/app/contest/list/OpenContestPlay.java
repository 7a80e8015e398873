/*
 * Opens the play screen for one contest. When invoked, it stores the contest in the static
 * ContestPlayFragment.currentContest and then starts ContestPlayActivity from the fragment's
 * context.
 */
package app.contest.list;

import android.content.Intent;

import app.contest.model.ContestCloud;
import panda.contest.earn.dailycash.ui.contest.ContestPlayActivity;
import panda.contest.earn.dailycash.ui.contest.ContestPlayFragment;

public final class OpenContestPlay extends y.q.c.i implements y.q.b.l<y.l, y.l> {
   public final panda.contest.earn.dailycash.ui.contest.ContestTodayListFragment fragment;
   public final app.contest.model.ContestCloud contest;

   @Override
   public Object e(Object unit) {
      y.q.c.h.e(unit, "it");
      // The contest is passed through this static field rather than the Intent, so it must be set
      // before startActivity. A later invocation overwrites it.
      ContestPlayFragment.currentContest = this.contest;
      this.fragment.startActivity(new Intent(this.fragment.requireContext(), ContestPlayActivity.class));
      return y.l.a;
   }

   public OpenContestPlay(panda.contest.earn.dailycash.ui.contest.ContestTodayListFragment fragment, ContestCloud contest) {
      super(1);
      this.fragment = fragment;
      this.contest = contest;
   }
}
