/*
 * Reports a template DownloadTask's outcome to the manager's StatusListener: onDone on success,
 * otherwise onFailure with the manager's last error.
 */
package app.template;

import app.core.StatusListener;
import app.debug.log.DebugLog;

public final class CompletionRunnable implements Runnable {

    public final TemplateManager.DownloadTask task;
    public final Boolean success;

    public CompletionRunnable(TemplateManager.DownloadTask task, Boolean success) {
        this.task = task;
        this.success = success;
    }

    @Override
    public final void run() {
        // A null success, or a count of zero, counts as failure even if success is TRUE. A null
        // last error is sent as an empty message.
        if (!Boolean.TRUE.equals(success) || task.count <= 0) {
            DebugLog.logVerbose("TemMngr", "Failed processing");
            StatusListener listener = task.manager.listener;
            if (listener == null)
                return;
            String string = task.manager.lastError;
            listener.onFailure(string == null ? "" : string);
            return;
        }

        StatusListener listener = task.manager.listener;

        if (listener == null)
            return;

        listener.onDone();
    }
}
