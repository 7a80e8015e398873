/*
 * Runs after a user lookup succeeds. It creates a thread with that user on RX.main() and keeps
 * text for ThreadCreatedConsumer to send.
 */
package app.chat.ui;

import sdk.chat.core.dao.User;
import sdk.chat.core.session.ChatSDK;
import sdk.guru.common.RX;

public final class UserFoundConsumer<T> implements u.c.z.d {
    public final String text;

    public UserFoundConsumer(String str) {
        this.text = str;
    }

    @Override
    public void e(Object t) {
        // The thread name is passed as null.
        ChatSDK.thread().createThread((String) null, (User) t).observeOn(RX.main()).subscribe(new ThreadCreatedConsumer(this), StackTraceLoggerE.INSTANCE);
    }
}
