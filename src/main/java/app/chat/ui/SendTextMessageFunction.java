/*
 * Sends text into one thread that is already known. The returned Completable is subscribed with
 * NoOpActionA for success and StackTraceLoggerB, which prints the stack trace, for failure.
 */
package app.chat.ui;

import java.util.Objects;

import sdk.chat.core.session.ChatSDK;

public final class SendTextMessageFunction extends y.q.c.i implements y.q.b.l<String, kotlin.Unit> {
    public final sdk.chat.core.dao.Thread thread;

    public SendTextMessageFunction(sdk.chat.core.dao.Thread thread) {
        super(1);
        this.thread = thread;
    }

    @Override
    public final Object e(Object input) {
        String textMessage = (String) input;
        y.q.c.h.e((Object) textMessage, "textMessage");
        io.reactivex.Completable completable = ChatSDK.thread().sendMessageWithText(textMessage, this.thread);
        NoOpActionA action = NoOpActionA.INSTANCE;
        StackTraceLoggerB errorConsumer = StackTraceLoggerB.INSTANCE;
        // Throws NullPointerException if sendMessageWithText returned null, before subscribe is
        // reached.
        Objects.requireNonNull(completable);
        completable.subscribe(action, errorConsumer);
        return y.l.a;
    }
}
