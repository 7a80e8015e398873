package app.user.merge;

import app.contest.model.UserCloud;
import app.data.model.UserProfile;

import q.r.r_2;

import y.g;
import y.q.b.l;

/**
 * Writes the converted user to the current user live data. An extracted error is passed to
 * c.h.e.s.d before its stack trace is printed.
 */
public final class OfferItemRelay extends y.q.c.i implements l<g<? extends UserCloud>, y.l> {
    public final QuizViewModel owner;

    public OfferItemRelay(QuizViewModel owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object e(Object outcome) {
        Object result = ((g)outcome).j;
        if (!(result instanceof g.a)) {
            UserCloud user = (UserCloud)result;
            if (user != null) {
                r_2<UserProfile> liveData = this.owner.getCurrentUserLiveData();
                // When no live data is returned, the converted user is dropped.
                if (liveData != null) {
                    liveData.i(QuizViewModel.access$toUserModel(this.owner, user));
                }
            }
        }

        Throwable error = g.a(result);
        if (error != null) {
            c.h.e.s.d.a().c(error);
            error.printStackTrace();
        }

        return y.l.a;
    }
}
