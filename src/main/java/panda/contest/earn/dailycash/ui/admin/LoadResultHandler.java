package panda.contest.earn.dailycash.ui.admin;

import app.claim.ui.BaseInviteActivity;
import app.admin.redeem.WinnerPayoutCoroutine;
import app.contest.model.ClaimReqCloud;

import q.i.b.e_2;

import u.c.b0.a;

import y.g;
import y.q.b.l;
import y.q.c.i;
import y.q.c.r_2;
import y.q.c.s_2;

public final class LoadResultHandler extends i implements l<g<? extends ClaimReqCloud>, y.l> {
	public final ContestWinnersDashboardActivity activity;
	public final s_2 stateRef;
	public final r_2 flagRef;

	@Override
	public Object e(Object o) {
		Object value = ((g) o).j;
		if (!(value instanceof g.a)) {
			ClaimReqCloud claim = (ClaimReqCloud) value;
			if (claim != null) {
				// Starts a coroutine for the loaded claim request.
				BaseInviteActivity baseActivity = activity;
				a.C(e_2.E(baseActivity.F()), null, null, new WinnerPayoutCoroutine(claim, null, this), 3, null);
			}
		}
		Throwable throwable = g.a(value);
		if (throwable != null) {
			throwable.printStackTrace();
		}
		return y.l.a;
	}

	public LoadResultHandler(ContestWinnersDashboardActivity activity, s_2 stateRef, r_2 flagRef) {
		super(1);
		this.activity = activity;
		this.stateRef = stateRef;
		this.flagRef = flagRef;
	}
}
