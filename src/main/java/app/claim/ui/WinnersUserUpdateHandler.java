/*
 * Completes banner entries when a profile arrives. The kotlin.Result becomes either its value or a
 * y.g.a built from its failure. A UserProfile value is attached to every banner item whose user id
 * matches, and the adapter is refreshed on each match. It reaches the activity through the
 * WinnerAddedHandler that created it. A throwable returned from y.g.a(value) is printed.
 */
package app.claim.ui;

import app.contest.model.ClaimReqCloud;

import app.data.model.UserProfile;

import panda.contest.earn.dailycash.ui.MainActivity;

public final class WinnersUserUpdateHandler extends y.q.c.i implements y.q.b.l<kotlin.Result<UserProfile>, kotlin.Unit> {
    @Override
    public Object e(Object o) {
        // The view model hands over a kotlin.Result; read as the value or a y.g.a failure.
        Object value = app.util.ResultBox.failureOf(o) == null ? app.util.ResultBox.valueOf(o) : new y.g.a(app.util.ResultBox.failureOf(o));
        if (!(value instanceof y.g.a)) {
            UserProfile user = (UserProfile) value;
            MainActivity.WinnerBannerAdapter adapter = owner.owner.activity.getWinnerAdapter();

            // Each winner with the same user id gets the profile. notifyDataSetChanged runs once
            // per match, so three matching items cause three refreshes, and no match causes none.
            for (ClaimReqCloud winner : adapter.getItems()) {
                if (y.q.c.h.a(winner.getUserId(), user.getUserId())) {
                    winner.setUser(user);
                    adapter.notifyDataSetChanged();
                }
            }
        }

        Throwable exception = y.g.a(value);
        if (exception != null) {
            exception.printStackTrace();
        }

        return y.l.a;

    }

    public WinnersUserUpdateHandler(WinnerAddedHandler owner) {
        super(1);
        this.owner = owner;
    }

    public final WinnerAddedHandler owner;
}
