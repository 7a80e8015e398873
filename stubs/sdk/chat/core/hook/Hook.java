// Stand-in for Chat SDK v5 (not served): an executor registered for hook events.
package sdk.chat.core.hook;

import java.util.HashMap;

public class Hook {
    private final Executor executor;

    private Hook(Executor executor) {
        this.executor = executor;
    }

    /** A hook run on the thread that fires the event. */
    public static Hook sync(Executor executor) {
        return new Hook(executor);
    }

    public void execute(HashMap<String, Object> data) {
        executor.execute(data);
    }
}
