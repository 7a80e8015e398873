// Stand-in for the GreedyGame SDK X ad SDK (not served): one cache request's downloads: how many are pending, which failed and why, and the cache (owner) that gets the files and tells the request's listeners.
package app.ads.processor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.download.request.DownloadRequest;
import app.palette.PreloadResult;
import kotlin.jvm.internal.Ref;

public final class DownloadTask implements DownloadRequest.DownloadCallback {
    public interface Listener {
        void onComplete(PreloadResult result);
    }

    public static final class Owner {
        public final Map<String, String> cacheMap = new ConcurrentHashMap<>();
        public final Map<Integer, List<Listener>> listenersById = new ConcurrentHashMap<>();
    }

    public static final class UrlHolder {
        public final List<String> urls = new ArrayList<>();
    }

    public final Owner owner;
    public final int taskId;
    public final AtomicInteger pendingCount;
    public final AtomicBoolean hasFailure = new AtomicBoolean(false);
    public final List<String> failedUrls = new ArrayList<>();
    public final Ref.ObjectRef<String> errorRef = new Ref.ObjectRef<>();
    public final UrlHolder urlHolder = new UrlHolder();

    public DownloadTask(Owner owner, int taskId, int pending) {
        this.owner = owner;
        this.taskId = taskId;
        this.pendingCount = new AtomicInteger(pending);
        errorRef.element = "";
    }
}
