// Stand-in for the GreedyGame SDK X ad SDK's template manager (not served): with no ad server there are no templates to prepare, so a download task counts none and its completion reports the failure.
package app.template;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import app.core.StatusListener;

public final class TemplateManager {
    public static final TemplateManager instance = new TemplateManager();
    public static Context appContext;
    public StatusListener listener;
    public String lastError;

    public final class DownloadTask extends AsyncTask<Context, Void, Boolean> {
        public final TemplateManager manager = TemplateManager.this;
        public int count;

        @Override
        protected Boolean doInBackground(Context... contexts) {
            lastError = "No templates to prepare";
            return Boolean.FALSE;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            new Handler(Looper.getMainLooper()).post(new CompletionRunnable(this, success));
        }
    }
}
