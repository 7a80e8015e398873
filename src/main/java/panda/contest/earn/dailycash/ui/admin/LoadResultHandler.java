/*
 * Handles the result of loading a claim request for the winners dashboard. When the result carries
 * a non-null claim, the claim and this handler go to a WinnerPayoutCoroutine built against the
 * activity's data view model. When it carries a failure, the stack trace is printed.
 */
package panda.contest.earn.dailycash.ui.admin;

import app.claim.ui.BaseInviteActivity;
import app.admin.redeem.WinnerPayoutCoroutine;
import app.contest.model.ClaimReqCloud;
import app.util.ResultBox;

import kotlin.Result;
import kotlin.jvm.internal.Ref;

import q.i.b.e_2;

import u.c.b0.a;

import y.q.b.l;
import y.q.c.i;

public final class LoadResultHandler extends i implements l<Result<? extends ClaimReqCloud>, y.l> {
	public final ContestWinnersDashboardActivity activity;
	public final Ref.IntRef stateRef;
	public final Ref.FloatRef flagRef;

	@Override
	public Object e(Object o) {
		Object value = ResultBox.valueOf(o);
		// The value and the failure come from the same boxed result, and the claim branch runs
		// only when there is no failure, so a successful but null claim does nothing.
		if (ResultBox.failureOf(o) == null) {
			ClaimReqCloud claim = (ClaimReqCloud) value;
			if (claim != null) {
				// Starts a coroutine for the loaded claim request.
				BaseInviteActivity baseActivity = activity;
				// This handler passes itself into the coroutine, so the stored activity and both
				// refs stay reachable from there.
				a.C(e_2.E(baseActivity.getDataViewModel()), null, null, new WinnerPayoutCoroutine(claim, null, this), 3, null);
			}
		}
		Throwable throwable = ResultBox.failureOf(o);
		if (throwable != null) {
			throwable.printStackTrace();
		}
		return y.l.a;
	}

	public LoadResultHandler(ContestWinnersDashboardActivity activity, Ref.IntRef stateRef, Ref.FloatRef flagRef) {
		super(1);
		this.activity = activity;
		this.stateRef = stateRef;
		this.flagRef = flagRef;
	}
}
