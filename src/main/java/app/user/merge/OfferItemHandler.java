package app.user.merge;

import app.contest.model.UserCloud;

import y.g;
import y.q.b.l;

/**
 * Pushes the received user, converted to a profile, into userData. A null user leaves userData
 * unchanged, and errors are only printed.
 */
public final class OfferItemHandler extends y.q.c.i implements l<g<? extends UserCloud>, y.l> {
    public final QuizViewModel owner;

    public OfferItemHandler(QuizViewModel owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object e(Object outcome) {
        Object result = ((g)outcome).j;
        if (!(result instanceof g.a)) {
            UserCloud user = (UserCloud)result;
            if (user != null) {
                QuizViewModel viewModel = this.owner;
                viewModel.userData.i(QuizViewModel.access$toUserModel(viewModel, user));
            }
        }

        Throwable error = g.a(result);
        if (error != null) {
            error.printStackTrace();
        }

        return y.l.a;
    }
}
