// Stand-in for Chat SDK v5 (not served): keeps the hooks per event and runs them when the event fires.
package sdk.chat.core.hook;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hooks are kept in lists per event name and run in the order they were added, on the thread that
 * fires the event; an event with no hooks does nothing.
 */
public class HookHandler {
    private final Map<String, List<Hook>> hooks = new ConcurrentHashMap<>();

    public void addHook(Hook hook, String... events) {
        for (String event : events) {
            hooks.computeIfAbsent(event, e -> new CopyOnWriteArrayList<>()).add(hook);
        }
    }

    public void removeHook(Hook hook, String... events) {
        for (String event : events) {
            List<Hook> list = hooks.get(event);
            if (list != null) {
                list.remove(hook);
            }
        }
    }

    public void executeHook(String event, HashMap<String, Object> data) {
        List<Hook> list = hooks.get(event);
        if (list != null) {
            for (Hook hook : list) {
                hook.execute(data);
            }
        }
    }
}
