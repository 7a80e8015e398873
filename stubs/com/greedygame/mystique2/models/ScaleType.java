// Stand-in for the GreedyGame SDK X ad SDK's Mystique templates (not served): how a template image is scaled, by the value a template gives.
package com.greedygame.mystique2.models;

public enum ScaleType {
    CENTER("center"),
    CENTER_CROP("centerCrop"),
    CENTER_INSIDE("centerInside"),
    FIT_CENTER("fitCenter"),
    FIT_END("fitEnd"),
    FIT_START("fitStart"),
    FIT_XY("fitXY"),
    MATRIX("matrix");

    private final String value;

    ScaleType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
