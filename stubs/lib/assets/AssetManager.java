// Stand-in for the GreedyGame ad SDK's asset manager (not served): its key-value store, which holds what is put in it.
package lib.assets;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AssetManager {
    private AssetManager() {
    }

    public static final class Holder {
        public static final Holder Companion = new Holder();
        public static final Store instance = new Store();

        private Holder() {
        }
    }

    public static final class Store {
        private final Map<String, String> values = new ConcurrentHashMap<>();

        public String get(String key) {
            return values.get(key);
        }
    }
}
