/*
 * Recomputes three totals on the fragment each time the observed list of cash rewards changes,
 * then hands a coroutine lambda that calls showWelcomeBonus to u.c.b0.a.C. inviteCount counts
 * every entry whose cash type equals the REFER_BONUS type. cashAmount and referCount are summed
 * only over entries that are not redeemed. The sums are reset first, so each delivery reflects
 * only the latest list.
 */
package panda.contest.earn.dailycash.ui;

import androidx.lifecycle.Observer;

import app.contest.model.CashReward;
import app.claim.ui.WelcomeBonusCoroutineKt;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import q.i.b.e_2;

public final class CashHistoryObserver<T> implements Observer<List<CashReward>> {
    public final UpdatesFragment fragment;

    @Override
    public void onChanged(List<CashReward> cashHistoryList) {
        UpdatesFragment updatesFragment = this.fragment;
        // This reset is needed because the second loop adds onto cashAmount and referCount;
        // without it, a repeated delivery of the same list would double both.
        updatesFragment.cashAmount = 0.0f;
        updatesFragment.referCount = 0L;
        Intrinsics.checkNotNullExpressionValue(cashHistoryList, "cashHistoryList");
        UpdatesFragment updatesFragment2 = this.fragment;
        int size = 0;
        for (CashReward cashReward : cashHistoryList) {
            Integer invitedBy = cashReward.getCashType();
            // A null cash type never counts as a refer bonus; for example, types [REFER_BONUS,
            // null, other] give inviteCount 1.
            int rewardType = (invitedBy != null && invitedBy.intValue() == CashReward.CashRewardType.REFER_BONUS.getType()) ? 1 : 0;
            if (rewardType != 0) {
                size++;
            }
        }
        updatesFragment2.inviteCount = size;
        // Only rewards that are not redeemed yet count towards the totals
        for (CashReward cashReward2 : cashHistoryList) {
            if (!cashReward2.getRedeemed()) {
                UpdatesFragment updatesFragment3 = this.fragment;
                updatesFragment3.cashAmount = cashReward2.getCash() + updatesFragment3.cashAmount;
                // referCount counts unredeemed entries of any cash type, not only refer bonuses;
                // for example, unredeemed rewards of 5.0 and 2.5 plus one redeemed reward give
                // cashAmount 7.5 and referCount 2.
                updatesFragment3.referCount = updatesFragment3.referCount + 1L;
            }
        }
        // The lambda ignores its scope argument and passes the fragment and its continuation to
        // showWelcomeBonus; its input comes from e_2.E on the fragment's view lifecycle owner.
        u.c.b0.a.C(e_2.E(this.fragment.getViewLifecycleOwner()), null, null,
                (Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> WelcomeBonusCoroutineKt.showWelcomeBonus(this.fragment, continuation), 3, null);
    }

    public CashHistoryObserver(UpdatesFragment view) {
        this.fragment = view;
    }
}
