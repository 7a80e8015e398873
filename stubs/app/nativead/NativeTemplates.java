// Stand-in for the GreedyGame SDK X ad SDK (not served): the native templates loaded so far, by their URL; with no ad server none are loaded.
package app.nativead;

import com.greedygame.mystique2.models.Template;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class NativeTemplates {
    public final Map<String, Template> templateMap = new ConcurrentHashMap<>();

    public static final class Holder {
        public static final NativeTemplates INSTANCE = new NativeTemplates();
    }
}
