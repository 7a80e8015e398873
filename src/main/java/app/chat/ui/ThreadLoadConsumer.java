/*
 * Handles a loaded thread. It requests the thread's recent messages, which are delivered in date
 * order through ThreadMessagesConsumer. It then sets up the fragment's message list with a sender
 * bound to this thread.
 */
package app.chat.ui;

import java.util.Date;

import sdk.chat.core.session.ChatSDK;

import app.clock.TimeFormatter;

public final class ThreadLoadConsumer<T> implements u.c.z.d {
    public final ChatFragment fragment;

    public ThreadLoadConsumer(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public void e(Object t) {
        // The cutoff is server time minus 43,200,000 ms. For example, a server time of 100,000,000
        // gives a start date of 56,800,000.
        sdk.chat.core.dao.Thread thread = (sdk.chat.core.dao.Thread) t;
        // load the messages of the last 12 hours
        ChatSDK.thread().loadMoreMessagesAfter(thread, new Date(TimeFormatter.instance.getServerTimeMillis() - 43200000), true).subscribe(new ThreadMessagesConsumer<>(this), StackTraceLogger.INSTANCE);
        ChatFragment chatFragment = this.fragment;
        // Called without waiting for the requested messages to arrive.
        chatFragment.initMessageList(new SendTextMessageFunction(thread));
    }
}
