// Stand-in for Chat SDK v5 (not served): collects the settings and modules, then hands the SDK over for activate().
package sdk.chat.core.session;

import java.util.ArrayList;
import java.util.List;

import sdk.chat.core.module.Module;

public class ConfigBuilder {
    private final ChatSDK sdk;
    final Config<ConfigBuilder> config = new Config<>(this);
    private final List<Module> modules = new ArrayList<>();

    ConfigBuilder(ChatSDK sdk) {
        this.sdk = sdk;
    }

    public ConfigBuilder addModule(Module module) {
        modules.add(module);
        return this;
    }

    public ChatSDK build() {
        sdk.config = config;
        sdk.modules = modules;
        return sdk;
    }
}
