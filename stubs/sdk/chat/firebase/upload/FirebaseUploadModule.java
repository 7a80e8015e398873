// Stand-in for Chat SDK v5 (not served): the file uploads module; the in-memory chat has nothing for it to do.
package sdk.chat.firebase.upload;

import sdk.chat.core.module.Module;

public class FirebaseUploadModule implements Module {
    private static final FirebaseUploadModule instance = new FirebaseUploadModule();

    public static FirebaseUploadModule shared() {
        return instance;
    }
}
