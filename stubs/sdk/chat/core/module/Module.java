// Stand-in for Chat SDK v5 (not served): a feature module added to the SDK at setup.
package sdk.chat.core.module;

public interface Module {
}
