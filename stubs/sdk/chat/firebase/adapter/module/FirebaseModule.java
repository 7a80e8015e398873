// Stand-in for Chat SDK v5 (not served): the Firebase backend module; here only its settings are kept, the data lives in memory.
package sdk.chat.firebase.adapter.module;

import sdk.chat.core.module.Module;

/**
 * Only the settings are kept: the Config setters chain, and build() wraps that same Config object
 * in a new module.
 */
public class FirebaseModule implements Module {
    public final Config config;

    private FirebaseModule(Config config) {
        this.config = config;
    }

    public static Config builder() {
        return new Config();
    }

    public static class Config {
        public String firebaseRootPath;
        public boolean disableClientProfileUpdate;
        public boolean enableCompatibilityWithV4;
        public boolean developmentModeEnabled;

        public Config setFirebaseRootPath(String path) {
            firebaseRootPath = path;
            return this;
        }

        public Config setDisableClientProfileUpdate(boolean value) {
            disableClientProfileUpdate = value;
            return this;
        }

        public Config setEnableCompatibilityWithV4(boolean value) {
            enableCompatibilityWithV4 = value;
            return this;
        }

        public Config setDevelopmentModeEnabled(boolean value) {
            developmentModeEnabled = value;
            return this;
        }

        public FirebaseModule build() {
            return new FirebaseModule(this);
        }
    }
}
