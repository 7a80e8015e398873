// Stand-in for Chat SDK v5 (not served): the SDK's settings; build() hands back to the setup it belongs to.
package sdk.chat.core.session;

/**
 * Each setter stores its value and returns this for chaining, and build() returns the object given
 * to the constructor.
 */
public class Config<T> {
    private final T onBuild;

    public boolean anonymousLoginEnabled;
    public boolean remoteConfigEnabled;
    public long publicChatRoomLifetimeMinutes;
    public boolean sendSystemMessageWhenRoleChanges;

    public Config(T onBuild) {
        this.onBuild = onBuild;
    }

    public Config<T> setAnonymousLoginEnabled(boolean value) {
        anonymousLoginEnabled = value;
        return this;
    }

    public Config<T> setRemoteConfigEnabled(boolean value) {
        remoteConfigEnabled = value;
        return this;
    }

    public Config<T> setPublicChatRoomLifetimeMinutes(long minutes) {
        publicChatRoomLifetimeMinutes = minutes;
        return this;
    }

    public Config<T> setSendSystemMessageWhenRoleChanges(boolean value) {
        sendSystemMessageWhenRoleChanges = value;
        return this;
    }

    public T build() {
        return onBuild;
    }
}
