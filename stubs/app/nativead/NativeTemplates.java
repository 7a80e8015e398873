// Stand-in for the GreedyGame SDK X ad SDK's v2 template engine (not served): the native templates loaded so far, by their URL, and the template being prepared with its loader and listener. Parsing a downloaded template is the engine's and is not rebuilt, so with no ad server none are loaded.
package app.nativead;

import android.content.Context;

import com.greedygame.mystique2.models.Template;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.core.ResourceLoader;
import app.core.StatusListener;

public final class NativeTemplates {
    public static final String ASSET_TAG = "mystique";
    public final Map<String, Template> templateMap = new ConcurrentHashMap<>();
    public Context context;
    public ResourceLoader assetInterface;
    public String templateUrl;
    public StatusListener templateListener;

    public static final class Holder {
        public static final NativeTemplates INSTANCE = new NativeTemplates();
    }
}
