// Stand-in for the GreedyGame SDK X ad SDK's Mystique templates (not served): the native ad assets a template view can show, by the tag it carries.
package com.greedygame.mystique2.models;

public enum NativeAdViewTypes {
    CTA("cta"),
    DESCRIPTION("description"),
    TITLE("title"),
    ICON("icon"),
    IMAGE("image"),
    ADVERTISER("advertiser"),
    PRICE("price"),
    RATING("rating"),
    STORE("store"),
    MEDIA_VIEW("media_view");

    private final String value;

    NativeAdViewTypes(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
