// Stand-in for Chat SDK v5 (not served): a conversation (private between users, or a public group) holding its messages in memory.
package sdk.chat.core.dao;

import java.util.ArrayList;
import java.util.List;

public class Thread {
    private final String entityID;
    private final String name;
    private final int type;
    private final List<User> users = new ArrayList<>();
    private final List<Message> messages = new ArrayList<>();

    public Thread(String entityID, String name, int type) {
        this.entityID = entityID;
        this.name = name;
        this.type = type;
    }

    public String getEntityID() {
        return entityID;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public synchronized List<User> getUsers() {
        return new ArrayList<>(users);
    }

    public synchronized void addUser(User user) {
        if (!users.contains(user)) {
            users.add(user);
        }
    }

    public synchronized List<Message> getMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized void addMessage(Message message) {
        messages.add(message);
    }

    /** The newest message, or null when nothing was sent yet. */
    public synchronized Message lastMessage() {
        Message last = null;
        for (Message message : messages) {
            if (last == null || !message.getDate().before(last.getDate())) {
                last = message;
            }
        }
        return last;
    }

    /** The first member who is not the signed-in user, or null. */
    public synchronized User otherUser() {
        User me = sdk.chat.core.session.ChatSDK.currentUser();
        for (User user : users) {
            if (user != me) {
                return user;
            }
        }
        return null;
    }
}
