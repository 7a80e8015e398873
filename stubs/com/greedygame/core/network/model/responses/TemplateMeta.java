// Stand-in for the GreedyGame SDK X ad SDK (not served): which template, of which version, an ad is drawn with.
package com.greedygame.core.network.model.responses;

public final class TemplateMeta {
    private final String version;
    /** The template's URL. */
    public String k;
    /** Where the template's image is stored. */
    public String j;

    public TemplateMeta(String id, String version, int type, String imagePath) {
        this.version = version;
        this.j = imagePath;
    }

    public String getVersion() {
        return version;
    }
}
