package app.profile;

import app.data.model.UserProfile;

import y.q.b.l;
import y.q.c.i;

/**
 * Tells callback whether the loaded profile's following list contains targetUserId.
 */
public final class FollowingCheckCallback extends i implements l {
    public final l callback;
    public final String targetUserId;

    @Override
    public Object e(Object o) {
        Object _result = ((y.g)o).j;
        if (!(_result instanceof y.g.a)) {
            UserProfile userProfile = (UserProfile)_result;
            this.callback.e(userProfile.getFollowingIdList().contains(this.targetUserId));
        }

        Throwable error = y.g.a(_result);
        if (error != null) {
            error.printStackTrace();
            // Failures report false, so callers treat them as not following.
            this.callback.e(Boolean.FALSE);
        }

        return y.l.a;
    }

    public FollowingCheckCallback(l callback, String targetUserId) {
        super(1);
        this.callback = callback;
        this.targetUserId = targetUserId;
    }
}
