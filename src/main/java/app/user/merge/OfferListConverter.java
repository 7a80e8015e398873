/*
 * Converts a received list of UserCloud entries into user models through the owner view model. The
 * converted list goes to the callback wrapped in a new g, and an extracted Throwable goes as a g
 * of u.c.b0.a.n(error).
 */
package app.user.merge;

import panda.contest.earn.dailycash.ui.viewmodel.UserViewModel;

import app.contest.model.UserCloud;

import java.util.ArrayList;
import java.util.List;

import y.g;
import y.q.b.l;

public final class OfferListConverter extends y.q.c.i implements l<g<? extends List<? extends UserCloud>>, y.l> {
    public final UserViewModel owner;
    public final l callback;

    public OfferListConverter(UserViewModel owner, l callback) {
        super(1);
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public Object e(Object outcome) {
        Object result = ((g)outcome).j;
        if (!(result instanceof g.a)) {
            List users = (List)result;
            ArrayList profiles = new ArrayList<>();
            // Input order is kept with one model per entry, so an empty list yields an empty list
            // and not a failure.
            for (UserCloud user : (List<UserCloud>)users) {
                profiles.add(this.owner.toUserModel(user));
            }

            this.callback.e(new g(profiles));
        }

        Throwable error = g.a(result);
        if (error != null) {
            l target = this.callback;
            target.e(new g(u.c.b0.a.n(error)));
        }

        return y.l.a;
    }
}
