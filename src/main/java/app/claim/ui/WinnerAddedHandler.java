/*
 * Handles one new winner record. Unless the value is a y.g.a, it is cast to ClaimReqCloud,
 * appended to the activity's winner banner adapter, and the adapter is refreshed. The winner's
 * profile is then requested through fetchUser, with a WinnersUserUpdateHandler that fills in the
 * user later. The value is also passed to y.g.a, and any non-null Throwable it returns is printed.
 */
package app.claim.ui;

import app.contest.model.ClaimReqCloud;

import panda.contest.earn.dailycash.ui.viewmodel.UserViewModel;

import panda.contest.earn.dailycash.ui.MainActivity;

public final class WinnerAddedHandler extends y.q.c.i implements y.q.b.l<y.g<? extends ClaimReqCloud>, y.l> {

    @Override
    public Object e(Object o) { y.g<? extends ClaimReqCloud> result = (y.g<? extends ClaimReqCloud>) o;
        Object value = result.j;
        if (!(value instanceof y.g.a)) {
            ClaimReqCloud winner = (ClaimReqCloud) value;
            MainActivity.WinnerBannerAdapter adapter = owner.activity.getWinnerAdapter();

            // The new item only appears if getItems returns the list the adapter binds from.
            adapter.getItems().add(winner);
            adapter.notifyDataSetChanged();

            UserViewModel quizViewModel = owner.activity.getReferralViewModel();
            String userId = winner.getUserId();
            y.q.c.h.c(userId);

            // Passing this lets the nested handler reach the activity through
            // owner.owner.activity.
            quizViewModel.fetchUser(userId, new WinnersUserUpdateHandler(this));
        }

        Throwable exception = y.g.a(value);
        if (exception != null) {
            exception.printStackTrace();
        }

        return y.l.a;
    }


    public WinnerAddedHandler(MainActivity.WinnersListener owner) {
        super(1);
        this.owner = owner;
    }

    public final MainActivity.WinnersListener owner;
}
