// Stand-in for Chat SDK v5 (not served): a text message with its sender and the time it was sent.
package sdk.chat.core.dao;

import java.util.Date;

public class Message {
    private final String entityID;
    private final String text;
    private final User sender;
    private final Date date;

    public Message(String entityID, String text, User sender, Date date) {
        this.entityID = entityID;
        this.text = text;
        this.sender = sender;
        this.date = date;
    }

    public String getEntityID() {
        return entityID;
    }

    public String getText() {
        return text;
    }

    public User getSender() {
        return sender;
    }

    public Date getDate() {
        return date;
    }
}
