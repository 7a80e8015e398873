// Stand-in for Chat SDK v5 (not served): the extra screens module; here only its settings are kept.
package sdk.chat.ui.extras;

import sdk.chat.core.module.Module;
import sdk.chat.core.session.Configure;

public class ExtrasModule implements Module {
    public final Config config = new Config();

    public static ExtrasModule builder(Configure<Config> configure) {
        ExtrasModule module = new ExtrasModule();
        configure.with(module.config);
        return module;
    }

    public static class Config {
        public boolean drawerEnabled = true;

        public Config setDrawerEnabled(boolean value) {
            drawerEnabled = value;
            return this;
        }
    }
}
