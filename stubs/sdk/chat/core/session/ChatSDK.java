// Stand-in for Chat SDK v5 (not served): the entry point; its handlers keep users, threads, messages and hooks in memory in this process.
package sdk.chat.core.session;

import android.content.Context;

import java.util.List;

import sdk.chat.core.dao.User;
import sdk.chat.core.handlers.CoreHandler;
import sdk.chat.core.handlers.PublicThreadHandler;
import sdk.chat.core.handlers.ThreadHandler;
import sdk.chat.core.hook.HookHandler;
import sdk.chat.core.module.Module;

public class ChatSDK {
    private static final ChatSDK instance = new ChatSDK();

    private final CoreHandler core = new CoreHandler();
    private final ThreadHandler thread = new ThreadHandler();
    private final PublicThreadHandler publicThread = new PublicThreadHandler(thread);
    private final HookHandler hook = new HookHandler();

    Config<ConfigBuilder> config;
    List<Module> modules;
    private Context context;

    /** The settings of a new setup; build() then takes the modules, and build() again gives the SDK to activate. */
    public static Config<ConfigBuilder> builder() {
        return new ConfigBuilder(instance).config;
    }

    public static ChatSDK shared() {
        return instance;
    }

    public void activate(Context context) {
        this.context = context.getApplicationContext();
    }

    public static CoreHandler core() {
        return instance.core;
    }

    public static ThreadHandler thread() {
        return instance.thread;
    }

    public static PublicThreadHandler publicThread() {
        return instance.publicThread;
    }

    public static HookHandler hook() {
        return instance.hook;
    }

    public static User currentUser() {
        return instance.core.currentUser();
    }
}
