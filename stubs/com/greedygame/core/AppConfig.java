// Stand-in for the GreedyGame SDK X ad SDK (not served): the SDK configuration (app id, debug flag) and its asset cache (a()).
package com.greedygame.core;

import android.content.Context;

import sdk.ads.core.assets.AssetProcessor;

public final class AppConfig {
    public final Context b;
    private final AssetProcessor assets;
    private final String appId;
    private final boolean debug;

    private AppConfig(Builder builder) {
        this.b = builder.context;
        this.assets = new AssetProcessor(builder.context.getApplicationContext());
        this.appId = builder.appId;
        this.debug = builder.debug;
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
