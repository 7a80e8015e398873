/*
 * Runs once a thread with the looked-up user exists. It sends the text held by the
 * UserFoundConsumer into that thread, ignores success, and prints any send error through
 * StackTraceLoggerD.
 */
package app.chat.ui;

import java.util.Objects;

import sdk.chat.core.session.ChatSDK;

public final class ThreadCreatedConsumer<T> implements u.c.z.d {
    /**
     * Only its text field is read; it carries the message across the asynchronous thread creation.
     */
    public final UserFoundConsumer source;

    public ThreadCreatedConsumer(UserFoundConsumer userFoundConsumer) {
        this.source = userFoundConsumer;
    }

    @Override
    public void e(Object t) {
        io.reactivex.Completable completable = ChatSDK.thread().sendMessageWithText(this.source.text, (sdk.chat.core.dao.Thread) t);
        NoOpActionB action = NoOpActionB.INSTANCE;
        StackTraceLoggerD errorConsumer = StackTraceLoggerD.INSTANCE;
        Objects.requireNonNull(completable);
        completable.subscribe(action, errorConsumer);
    }
}
