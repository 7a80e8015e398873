// Stand-in for Chat SDK v5 (not served): the code a hook runs, given the event's data map.
package sdk.chat.core.hook;

import java.util.HashMap;

public interface Executor {
    void execute(HashMap<String, Object> data);
}
