// Stand-in for the GreedyGame SDK X ad SDK (not served): its storage, whose base folder the SDK configuration sets.
package app.ads.core.storage.helper;

import java.io.File;

public final class SDKHelper {
    public static final Storage storage = new Storage();

    public static final class Storage {
        public File storageBasePath;
    }
}
