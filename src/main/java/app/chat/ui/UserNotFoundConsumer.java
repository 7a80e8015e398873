package app.chat.ui;

import android.content.Context;

public final class UserNotFoundConsumer<T> implements u.c.z.d {
    public final SendRemoteUserFunction owner;

    public UserNotFoundConsumer(SendRemoteUserFunction sendRemoteUserFunction) {
        this.owner = sendRemoteUserFunction;
    }

    @Override
    public void e(Object t) {
        ((Throwable) t).printStackTrace();
        // The fragment may no longer be attached by the time the lookup fails.
        Context context = this.owner.fragment.getContext();
        if (context == null) {
            return;
        }
        u.c.b0.a.m0(context, "User not available !!!", 0, 4);
    }
}
