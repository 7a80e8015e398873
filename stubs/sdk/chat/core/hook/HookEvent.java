// Stand-in for Chat SDK v5 (not served): hook event names and the keys of the data map a hook gets.
package sdk.chat.core.hook;

public class HookEvent {
    /** Fired for every new message added to a thread; the data holds it under {@link #Message}. */
    public static final String MessageReceived = "MessageReceived";
    public static final String Message = "Message";
}
