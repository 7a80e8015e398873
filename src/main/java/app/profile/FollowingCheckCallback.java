/*
 * Converts a user profile result into one Boolean for the wrapped callback: true when the
 * profile's following list contains targetUserId, otherwise false.
 */
package app.profile;

import app.data.model.UserProfile;
import app.util.ResultBox;

import y.q.b.l;
import y.q.c.i;

public final class FollowingCheckCallback extends i implements l<Object, kotlin.Unit> {
    public final l callback;
    public final String targetUserId;

    @Override
    public Object e(Object o) {
        Object _result = o;
        if (ResultBox.failureOf(_result) == null) {
            UserProfile userProfile = (UserProfile)ResultBox.valueOf(_result);
            this.callback.e(userProfile.getFollowingIdList().contains(this.targetUserId));
        }

        // On failure the trace is printed and false is sent, so the callback gets an answer on
        // both paths.
        Throwable error = ResultBox.failureOf(_result);
        if (error != null) {
            error.printStackTrace();
            this.callback.e(Boolean.FALSE);
        }

        return kotlin.Unit.INSTANCE;
    }

    public FollowingCheckCallback(l callback, String targetUserId) {
        super(1);
        this.callback = callback;
        this.targetUserId = targetUserId;
    }
}
