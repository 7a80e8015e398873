// Stand-in for Chat SDK v5 (not served): the location messages module; the in-memory chat has nothing for it to do.
package sdk.chat.message.location;

import sdk.chat.core.module.Module;

public class LocationMessageModule implements Module {
    private static final LocationMessageModule instance = new LocationMessageModule();

    public static LocationMessageModule shared() {
        return instance;
    }
}
