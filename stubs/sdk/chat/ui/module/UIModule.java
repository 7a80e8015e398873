// Stand-in for Chat SDK v5 (not served): the SDK's own screens module; here only its settings are kept.
package sdk.chat.ui.module;

import sdk.chat.core.module.Module;

public class UIModule implements Module {
    public final Config config;

    private UIModule(Config config) {
        this.config = config;
    }

    public static Config builder() {
        return new Config();
    }

    public static class Config {
        public boolean publicRoomCreationEnabled;
        public boolean publicRoomsEnabled;

        public Config setPublicRoomCreationEnabled(boolean value) {
            publicRoomCreationEnabled = value;
            return this;
        }

        public Config setPublicRoomsEnabled(boolean value) {
            publicRoomsEnabled = value;
            return this;
        }

        public UIModule build() {
            return new UIModule(this);
        }
    }
}
