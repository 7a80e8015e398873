/*
 * Routes a per-contest callback from the contest list to one of two methods of the target
 * fragment, picked by the int given at construction. Both paths cast target to
 * ContestTodayListFragment, so any other target object fails when the callback runs.
 */
package panda.contest.earn.dailycash.ui.contest;

import app.contest.model.ContestCloud;

import y.q.b.l;
import y.q.c.h;
import y.q.c.i;

// Action 0 shares the contest, action 1 shows its rules.
public final class ContestActionListener extends i implements l<ContestCloud, y.l> {
    public final int action;
    public final Object target;

    @Override
    public final Object e(Object o) {
        y.l unit = y.l.a;
        int selectedAction = action;
        // Action values other than 0 and 1 reach throw null, which raises a NullPointerException.
        if (selectedAction != 0) {
            if (selectedAction != 1) {
                throw null;
            }
            ContestCloud contest = (ContestCloud) o;
            h.e(contest, "_contest");
            ((ContestTodayListFragment) target).showContestRules(contest);
            return unit;
        }
        ContestCloud contest = (ContestCloud) o;
        h.e(contest, "_contest");
        ((ContestTodayListFragment) target).shareContest(contest);
        return unit;
    }

    public ContestActionListener(int action, Object target) {
        super(1);
        this.action = action;
        this.target = target;
    }
}
