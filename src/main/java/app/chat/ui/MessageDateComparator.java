/*
 * Orders chat messages by their getDate value. compare casts both arguments to Message, so any
 * other element type fails with ClassCastException.
 */
package app.chat.ui;

import java.util.Comparator;
import java.util.Date;

import sdk.chat.core.dao.Message;

public final class MessageDateComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        Message message = (Message) t;
        y.q.c.h.d((Object) message, "it");
        Date date = message.getDate();
        Message message2 = (Message) t2;
        y.q.c.h.d((Object) message2, "it");
        return u.c.b0.a.j(date, message2.getDate());
    }
}
