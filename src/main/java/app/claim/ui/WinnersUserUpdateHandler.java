package app.claim.ui;

import app.contest.model.ClaimReqCloud;

import app.data.model.UserProfile;

import panda.contest.earn.dailycash.ui.MainActivity;

public final class WinnersUserUpdateHandler extends y.q.c.i implements y.q.b.l<y.g<? extends UserProfile>, y.l> {
    @Override
    public Object e(Object o) { y.g<? extends UserProfile> result = (y.g<? extends UserProfile>) o;
        Object value = result.j;
        if (!(value instanceof y.g.a)) {
            UserProfile user = (UserProfile) value;
            MainActivity.WinnerBannerAdapter adapter = owner.owner.activity.getWinnerAdapter();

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
