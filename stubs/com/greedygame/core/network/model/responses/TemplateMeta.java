// Stand-in for the GreedyGame SDK X ad SDK (not served): which template, of which version, an ad is drawn with.
package com.greedygame.core.network.model.responses;

public final class TemplateMeta {
    private final String id;
    private final String version;
    private final int type;
    /** Where the template's image is stored. */
    public final String j;

    public TemplateMeta(String id, String version, int type, String imagePath) {
        this.id = id;
        this.version = version;
        this.type = type;
        this.j = imagePath;
    }

    public String getVersion() {
        return version;
    }
}
