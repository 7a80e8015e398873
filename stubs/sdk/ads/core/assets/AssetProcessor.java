// Stand-in for the GreedyGame SDK X ad SDK (not served): its cache of ad assets. It downloads each URL not yet cached through the tree's DownloadRequest on the tree's Volley queue, into the app's cache folder, and resolves cached URLs to their files.
package sdk.ads.core.assets;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.ads.processor.DownloadTask;
import app.ads.util.ViewUtilsKt;
import app.debug.log.HashUtil;
import app.download.request.DownloadRequest;
import app.palette.PreloadResult;
import app.palette.PreloadStatus;
import app.palette.PreloadTask;
import kotlin.io.FilesKt;

public final class AssetProcessor {
    public static final String TAG = "AssetProcessor";

    public enum Type {
        GENERAL,
        TEMPLATE
    }

    public interface Callback {
        void onCacheResult(PreloadResult result);
    }

    private final Context context;
    private final DownloadTask.Owner owner = new DownloadTask.Owner();
    private final AtomicInteger nextTaskId = new AtomicInteger();
    private RequestQueue queue;

    public AssetProcessor(Context context) {
        this.context = context;
    }

    public Uri resolveUri(String url) {
        String path = owner.cacheMap.get(url);
        return path == null ? null : Uri.fromFile(new File(path));
    }

    public byte[] getBytes(String url) {
        String path = owner.cacheMap.get(url);
        try {
            return path == null ? null : FilesKt.readBytes(new File(path));
        } catch (Exception e) {
            // Kotlin's readBytes throws IOException undeclared.
            return null;
        }
    }

    public void prefetch(List<String> urls) {
        cacheAssets(new PreloadTask(urls, "prefetch", Request.Priority.LOW), null, Type.GENERAL);
    }

    public void cacheAssets(PreloadTask task, Callback callback, Type type) {
        List<String> missing = new ArrayList<>();
        for (String url : task.assetUrls) {
            if (!owner.cacheMap.containsKey(url)) {
                missing.add(url);
            }
        }
        if (missing.isEmpty()) {
            if (callback != null) {
                callback.onCacheResult(new PreloadResult(PreloadStatus.SUCCESS, task.assetUrls, Collections.emptyList(), ""));
            }
            return;
        }
        DownloadTask download = new DownloadTask(owner, nextTaskId.incrementAndGet(), missing.size());
        download.urlHolder.urls.addAll(task.assetUrls);
        if (callback != null) {
            owner.listenersById.put(download.taskId, Collections.singletonList(callback::onCacheResult));
        }
        File folder = new File(context.getCacheDir(), "gg_assets/" + type.name().toLowerCase() + "/" + task.subPath);
        for (String url : missing) {
            queue().add(new DownloadRequest<>(url, download, task.priority, new File(folder, HashUtil.hash(url)).getPath(), 2, 10000));
        }
    }

    private synchronized RequestQueue queue() {
        if (queue == null) {
            queue = ViewUtilsKt.newRequestQueue(context, null);
        }
        return queue;
    }
}
