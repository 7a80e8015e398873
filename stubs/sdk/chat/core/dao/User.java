// Stand-in for Chat SDK v5 (not served): a chat user, keyed by the app's user id.
package sdk.chat.core.dao;

public class User {
    private final String entityID;
    private final String name;
    private volatile String avatarURL;

    public User(String entityID, String name, String avatarURL) {
        this.entityID = entityID;
        this.name = name;
        this.avatarURL = avatarURL;
    }

    public String getEntityID() {
        return entityID;
    }

    public String getName() {
        return name;
    }

    public String getAvatarURL() {
        return avatarURL;
    }

    public void setAvatarURL(String avatarURL) {
        this.avatarURL = avatarURL;
    }
}
