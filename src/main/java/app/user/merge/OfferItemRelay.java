/*
 * Handles a received UserCloud outcome for a UserViewModel. The success check and the failure
 * check run one after the other, and each acts only when the value matches it.
 */
package app.user.merge;

import panda.contest.earn.dailycash.ui.viewmodel.UserViewModel;

import app.contest.model.UserCloud;
import app.data.model.UserProfile;

import androidx.lifecycle.MutableLiveData;

import y.g;
import y.q.b.l;

/**
 * Writes the converted user to the current user live data. An extracted error is passed to
 * Crashlytics before its stack trace is printed.
 */
public final class OfferItemRelay extends y.q.c.i implements l<g<? extends UserCloud>, y.l> {
    public final UserViewModel owner;

    public OfferItemRelay(UserViewModel owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object e(Object outcome) {
        Object result = ((g)outcome).j;
        if (!(result instanceof g.a)) {
            UserCloud user = (UserCloud)result;
            // A null user and a null live data are both skipped without posting, so observers keep
            // their last value.
            if (user != null) {
                MutableLiveData<UserProfile> liveData = this.owner.getCurrentUserLiveData();
                if (liveData != null) {
                    // postValue hands the value over to the main thread, so this path may run from
                    // a background callback.
                    liveData.postValue(this.owner.toUserModel(user));
                }
            }
        }

        Throwable error = g.a(result);
        if (error != null) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(error);
            error.printStackTrace();
        }

        return y.l.a;
    }
}
