/*
 * Takes the list of loaded messages, sorts it with MessageDateComparator, and passes each message
 * in turn to the fragment reached through the loader.
 */
package app.chat.ui;

import java.util.Iterator;
import java.util.List;

import sdk.chat.core.dao.Message;

public final class ThreadMessagesConsumer<T> implements u.c.z.d {
    /**
     * Kept only to reach loader.fragment.
     */
    public final ThreadLoadConsumer loader;

    public ThreadMessagesConsumer(ThreadLoadConsumer threadLoadConsumer) {
        this.loader = threadLoadConsumer;
    }

    @Override
    public void e(Object t) {
        List list = (List) t;
        y.q.c.h.d((Object) list, "it");
        // deliver the loaded messages in date order
        Iterator it = y.m.c_2.k(list, new MessageDateComparator<>()).iterator();
        // An empty list delivers nothing. Otherwise each message reaches onNewMessage separately,
        // in the sorted order.
        while (it.hasNext()) {
            this.loader.fragment.onNewMessage((Message) it.next());
        }
    }
}
