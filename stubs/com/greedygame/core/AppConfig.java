// Stand-in for the GreedyGame SDK X ad SDK (not served): the SDK configuration (app id, debug flag, enabled partners), its asset cache (a()) and its storage folder (basePath).
package com.greedygame.core;

import android.content.Context;

import java.io.File;

import app.ads.core.storage.helper.SDKHelper;

import sdk.ads.core.assets.AssetProcessor;

/**
 * Builder collects the context, app id (empty unless set) and debug flag; building also points
 * SDKHelper's storage path and the static basePath at a greedygame folder under the app's files
 * directory.
 */
public final class AppConfig {
    public static String basePath;
    public final PartnerConfig partnerConfig = new PartnerConfig();
    public final Context b;
    private final AssetProcessor assets;
    public final String appId;
    private final boolean debug;

    private AppConfig(Builder builder) {
        this.b = builder.context;
        this.assets = new AssetProcessor(builder.context.getApplicationContext());
        this.appId = builder.appId;
        this.debug = builder.debug;
        SDKHelper.storage.storageBasePath = new File(builder.context.getFilesDir(), "greedygame");
        basePath = SDKHelper.storage.storageBasePath.getPath();
    }

    public AssetProcessor a() {
        return assets;
    }

    public Context getContext() {
        return b;
    }

    public String getAppId() {
        return appId;
    }

    public boolean isDebug() {
        return debug;
    }

    public static final class Builder {
        private final Context context;
        private String appId = "";
        private boolean debug;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder withAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder enableDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public AppConfig build() {
            return new AppConfig(this);
        }
    }
}
