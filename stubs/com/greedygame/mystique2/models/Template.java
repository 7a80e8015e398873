// Stand-in for the GreedyGame SDK X ad SDK's Mystique templates (not served): a native ad template, its view layers in order.
package com.greedygame.mystique2.models;

import java.util.List;

public final class Template {
    private final List<ViewLayer> views;

    public Template(List<ViewLayer> views) {
        this.views = views;
    }

    /** Whether the template counts an impression; unset here. */
    public Boolean getImpression() {
        return null;
    }

    public List<ViewLayer> getViews() {
        return views;
    }
}
