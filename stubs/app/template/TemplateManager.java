// Stand-in for the GreedyGame SDK X ad SDK's v1 template engine (not served): it downloads a template through its resource loader for the tree's AssetDownloadListener, but rendering the template's layers into the ad's image is the engine's and is not rebuilt, so a download task counts none and its completion reports the failure.
package app.template;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

import app.ads.processor.TemplateBridge;
import app.core.ResourceLoader;
import app.core.StatusListener;
import app.palette.AdConfig;

public final class TemplateManager {
    public static final String ASSET_TAG = "template";
    public static final TemplateManager instance = new TemplateManager();
    public static Context appContext;
    public StatusListener listener;
    public String lastError;
    public HashMap<String, String> unitPathMap;
    public ResourceLoader resourceLoader;

    private TemplateManager() {
    }

    public TemplateManager(Builder builder, Object marker) {
        appContext = builder.context.getApplicationContext();
        listener = builder.templateListener;
        unitPathMap = builder.unitPathMap;
        resourceLoader = builder.assetInterface;
    }

    public static final class Builder {
        public final Context context;
        public ResourceLoader assetInterface;
        public TemplateBridge crashInterface;
        public HashMap<String, String> unitPathMap;
        public AdConfig nativeAdAsset;
        public StatusListener templateListener;

        public Builder(Context context) {
            this.context = context;
        }
    }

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
