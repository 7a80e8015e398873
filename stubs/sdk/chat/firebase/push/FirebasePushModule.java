// Stand-in for Chat SDK v5 (not served): the push notifications module; the in-memory chat has nothing for it to do.
package sdk.chat.firebase.push;

import sdk.chat.core.module.Module;

public class FirebasePushModule implements Module {
    private static final FirebasePushModule instance = new FirebasePushModule();

    public static FirebasePushModule shared() {
        return instance;
    }
}
