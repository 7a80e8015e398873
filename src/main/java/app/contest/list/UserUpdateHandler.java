/*
 * Applies one fetched user profile to the result list. On success it sets the profile on every
 * adapter entry whose user id matches and redraws the list after each match, so rows pick up
 * profile data as replies arrive in any order. It searches the adapter's current items, not the
 * list the fetch started from. A failure only prints its stack trace.
 */
package app.contest.list;

import app.contest.model.ContestUserCloud;
import app.data.model.UserProfile;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UserUpdateHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ResultLoadedHandler resultHandler;
    public final Object userData;

    @Override
    public Unit invoke(Object gVar) {
        Object obj = app.util.ResultBox.failureOf(gVar) == null ? app.util.ResultBox.valueOf(gVar) : new y.g.a(app.util.ResultBox.failureOf(gVar));
        if (!(obj instanceof y.g.a)) {
            UserProfile userProfile = (UserProfile) obj;
            ContestResultAdapter contestResultAdapter = this.resultHandler.resultFragment.resultAdapter;
            for (ContestUserCloud contestUserCloud : contestResultAdapter.items) {
                if (Objects.equals(contestUserCloud.getUserId(), userProfile.getUserId())) {
                    contestUserCloud.setUser(userProfile);
                    contestResultAdapter.notifyDataSetChanged();
                }
            }
        }
        Throwable error = y.g.a(obj);
        if (error != null) {
            error.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    public UserUpdateHandler(ResultLoadedHandler resultLoadedHandler, Object obj) {
        super(1);
        this.resultHandler = resultLoadedHandler;
        this.userData = obj;
    }
}
