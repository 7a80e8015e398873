// Stand-in for the GreedyGame SDK X ad SDK's Mystique templates (not served): one view of a template, with the native ad asset it shows.
package com.greedygame.mystique2.models;

public final class ViewLayer {
    private final String nativeAdView;

    public ViewLayer(String nativeAdView) {
        this.nativeAdView = nativeAdView;
    }

    public String getNativeAdView() {
        return nativeAdView;
    }
}
