// Stand-in for Chat SDK v5 (not served): threads and their messages, kept in memory (all changes run on one worker thread); each new message fires the MessageReceived hook.
package sdk.chat.core.handlers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.dao.User;
import sdk.chat.core.hook.HookEvent;
import sdk.chat.core.interfaces.ThreadType;
import sdk.chat.core.session.ChatSDK;

public class ThreadHandler {
    final Map<String, Thread> threads = new ConcurrentHashMap<>();

    /**
     * A private thread between the signed-in user and the given users. Between two people the
     * existing one-to-one thread is reused.
     */
    public Single<Thread> createThread(String name, User... users) {
        return Single.fromCallable(() -> {
            List<User> members = new ArrayList<>(Arrays.asList(users));
            User me = ChatSDK.currentUser();
            if (!members.contains(me)) {
                members.add(me);
            }
            if (members.size() == 2) {
                for (Thread thread : threads.values()) {
                    if (thread.getType() == ThreadType.Private1to1 && thread.getUsers().containsAll(members)) {
                        return thread;
                    }
                }
            }
            Thread thread = new Thread(UUID.randomUUID().toString(), name,
                    members.size() == 2 ? ThreadType.Private1to1 : ThreadType.PrivateGroup);
            for (User user : members) {
                thread.addUser(user);
            }
            threads.put(thread.getEntityID(), thread);
            return thread;
        }).subscribeOn(Schedulers.single());
    }

    /** Adds the text as a message of the signed-in user, sent now, and fires MessageReceived with it. */
    public Completable sendMessageWithText(String text, Thread thread) {
        return Completable.fromAction(() -> {
            Message message = new Message(UUID.randomUUID().toString(), text, ChatSDK.currentUser(), new Date());
            thread.addMessage(message);
            HashMap<String, Object> data = new HashMap<>();
            data.put(HookEvent.Message, message);
            ChatSDK.hook().executeHook(HookEvent.MessageReceived, data);
        }).subscribeOn(Schedulers.single());
    }

    /** The thread's messages sent after the date, oldest first. */
    public Single<List<Message>> loadMoreMessagesAfter(Thread thread, Date after, boolean loadFromServer) {
        return Single.fromCallable(() -> {
            List<Message> result = new ArrayList<>();
            for (Message message : thread.getMessages()) {
                if (message.getDate().after(after)) {
                    result.add(message);
                }
            }
            result.sort((a, b) -> a.getDate().compareTo(b.getDate()));
            return result;
        }).subscribeOn(Schedulers.single());
    }

    /** The threads of a type in the mask that the signed-in user is a member of. */
    public List<Thread> getThreads(int type) {
        List<Thread> result = new ArrayList<>();
        User me = ChatSDK.currentUser();
        for (Thread thread : threads.values()) {
            if ((thread.getType() & type) != 0 && thread.getUsers().contains(me)) {
                result.add(thread);
            }
        }
        return result;
    }
}
