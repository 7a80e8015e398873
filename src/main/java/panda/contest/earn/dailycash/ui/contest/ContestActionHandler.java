/*
 * One callback class serves three contest-card actions, chosen by the type given at construction:
 * 0 for a tap on the card, 1 for sharing and 2 for showing the rules. ContestListFragment creates
 * one instance of each type and hands all three to its ContestAdapter, so each invocation receives
 * the ContestCloud of the card.
 */
package panda.contest.earn.dailycash.ui.contest;

import app.contest.list.ContestResultDialogFragment;
import app.contest.model.ContestCloud;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import u.c.b0.a;

import y.q.b.l;
import y.q.c.h;
import y.q.c.i;

public final class ContestActionHandler extends i implements l<ContestCloud, y.l> {
	/**
	 * Selects the branch in e; only 0, 1 and 2 have branches of their own.
	 */
	public final int type;
	/**
	 * Held as Object and cast to ContestListFragment inside each branch, so the owner must be that
	 * fragment.
	 */
	public final Object fragment;

	@Override
	public final Object e(Object value) {
		y.l unit = y.l.a;
		ContestCloud contest;
		switch (this.type) {
		case 0:
			contest = (ContestCloud) value;
			h.e(contest, "_contest");
			String contestId = contest.getContestId();
			h.c(contestId);
			ContestCloud.ContestStatus status = ContestCloud.ContestStatus.Companion.valueOf(contest.getStatus());
			String statusName;
			// A status code with no matching ContestStatus, or a status without a name, is passed
			// on as UNKNOWN.
			if (status == null || (statusName = status.name()) == null) {
				statusName = "UNKNOWN";
			}
			a.F(contestId, statusName);
			// Only a contest whose status code equals that of RESULTS opens the result dialog, and
			// the contest reaches the dialog through its static field before the dialog is
			// created.
			if (contest.getStatus() == ContestCloud.ContestStatus.RESULTS.getStatus()) {
				ContestResultDialogFragment.contest = contest;
				DialogFragment dialog = new ContestResultDialogFragment();
				FragmentActivity activity = ((ContestListFragment) this.fragment).requireActivity();
				h.d(activity, "requireActivity()");
				dialog.show(activity.getSupportFragmentManager(), "DIALOG");
			}
			break;
		case 1:
			contest = (ContestCloud) value;
			h.e(contest, "_contest");
			((ContestListFragment) this.fragment).shareContest(contest);
			break;
		case 2:
			contest = (ContestCloud) value;
			h.e(contest, "_contest");
			((ContestListFragment) this.fragment).showContestRules(contest);
			break;
		default:
			throw null;
		}

		return unit;
	}

	public ContestActionHandler(int type, Object fragment) {
		super(1);
		this.type = type;
		this.fragment = fragment;
	}
}
