/*
 * Posts a received user to the view model's userData. A failure found by ResultBox is wrapped in a
 * new g.a. A non-null user is converted and posted, and an extracted Throwable has its stack trace
 * printed.
 */
package app.user.merge;

import panda.contest.earn.dailycash.ui.viewmodel.UserViewModel;

import app.contest.model.UserCloud;

import y.g;
import y.q.b.l;

public final class OfferItemHandler extends y.q.c.i implements l<Object, kotlin.Unit> {
    public final UserViewModel owner;

    public OfferItemHandler(UserViewModel owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object e(Object outcome) {
        Object result = app.util.ResultBox.failureOf(outcome) == null ? app.util.ResultBox.valueOf(outcome) : new y.g.a(app.util.ResultBox.failureOf(outcome));
        if (!(result instanceof g.a)) {
            UserCloud user = (UserCloud)result;
            // A null user is skipped, so userData keeps its earlier value.
            if (user != null) {
                UserViewModel viewModel = this.owner;
                viewModel.userData.postValue(viewModel.toUserModel(user));
            }
        }

        Throwable error = g.a(result);
        if (error != null) {
            error.printStackTrace();
        }

        return y.l.a;
    }
}
