// Stand-in for Chat SDK v5 (not served): a block that fills in a module's settings.
package sdk.chat.core.session;

public interface Configure<T> {
    void with(T config);
}
