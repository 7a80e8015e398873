package app.template;

import android.content.Context;
import android.os.AsyncTask;

import app.core.ResultCallback;
import app.core.StatusListener;
import app.palette.PreloadResult;

/**
 * Callback for the template asset download. When no asset was downloaded the failure is
 * reported through the {@link StatusListener} of the {@link TemplateManager}, otherwise
 * a {@link TemplateManager.DownloadTask} is started.
 */
public final class AssetDownloadListener implements ResultCallback {

    public final TemplateManager owner;

    @Override
    public void onResult(PreloadResult cacheResModel) {
        y.q.c.h.f(cacheResModel, "cacheResModel");
            // A single successful URL counts as success. Failure is reported only when none
            // succeeded, and then no task starts.
            if (cacheResModel.successUrls.isEmpty()){
                StatusListener listener = owner.listener;
                // Without a listener the failure is dropped silently.
                if (listener != null)
                listener.onFailure("Template Asset download failed");
                return;
            }
            AsyncTask task = owner.new DownloadTask();
            Context[] contexts = new Context[1];
            TemplateManager instance = TemplateManager.instance;
            // TemplateManager.appContext is the task's only parameter.
            contexts[0] = TemplateManager.appContext;
            task.execute(contexts);
    }

    public AssetDownloadListener(TemplateManager owner) {
        this.owner = owner;
    }
}
