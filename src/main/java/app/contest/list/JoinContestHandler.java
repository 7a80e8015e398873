/*
 * Handles the result of joining a contest from the today list. When the result is not a y.g.a, the
 * contest's required gems are deducted through the fragment's quiz view model, with the outcome
 * ignored, and the callback is run with Unit. An error taken from the result is printed, and a
 * join-failure message is passed to m0 with the fragment's context.
 */
package app.contest.list;

import android.content.Context;

import app.contest.model.ContestCloud;
import app.contest.model.ContestUserCloud;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import panda.contest.earn.dailycash.ui.contest.ContestTodayListFragment;

public final class JoinContestHandler extends Lambda<Unit> implements Function1<y.g<? extends ContestUserCloud>, Unit> {
    public final ContestCloud contest;
    public final Function1 callback;
    public final ContestTodayListFragment fragment;

    @Override
    public Unit invoke(y.g<? extends ContestUserCloud> gVar) {
        Unit unit = Unit.INSTANCE;
        Object obj = gVar.j;
        if (!(obj instanceof y.g.a)) {
            this.fragment.getQuizViewModel().deductGems(this.contest.getGemsRequired(), NoOpHandler.INSTANCE);
            this.callback.invoke(unit);
        }
        Throwable error = y.g.a(obj);
        if (error != null) {
            error.printStackTrace();
            Context context = this.fragment.requireContext();
            u.c.b0.a.m0(context, "Unable to join contest, Please try after some time !!!", 0, 4);
        }
        return unit;
    }

    public JoinContestHandler(ContestTodayListFragment contestTodayListFragment, ContestCloud contestCloud, Function1 function1) {
        super(1);
        this.fragment = contestTodayListFragment;
        this.contest = contestCloud;
        this.callback = function1;
    }
}
