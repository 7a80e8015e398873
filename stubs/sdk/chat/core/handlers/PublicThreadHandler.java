// Stand-in for Chat SDK v5 (not served): public group threads, kept in memory by entity id; the signed-in user joins the one opened.
package sdk.chat.core.handlers;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.interfaces.ThreadType;
import sdk.chat.core.session.ChatSDK;

public class PublicThreadHandler {
    private final ThreadHandler threadHandler;

    public PublicThreadHandler(ThreadHandler threadHandler) {
        this.threadHandler = threadHandler;
    }

    /** The public thread with this entity id, made with the name if it does not exist yet. */
    public Single<Thread> createPublicThreadWithName(String name, String entityID) {
        return Single.fromCallable(() -> {
            Thread thread = threadHandler.threads.computeIfAbsent(entityID, id -> new Thread(id, name, ThreadType.PublicGroup));
            thread.addUser(ChatSDK.currentUser());
            return thread;
        }).subscribeOn(Schedulers.single());
    }
}
