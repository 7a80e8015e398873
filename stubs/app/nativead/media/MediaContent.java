// Stand-in for the GreedyGame SDK X ad SDK (not served): an image or GIF that a media view shows, with the loader that reads its bytes.
package app.nativead.media;

import app.core.ResourceLoader;

public final class MediaContent {
    public enum MediaType {
        IMAGE,
        GIF
    }

    public final MediaType type;
    public final String url;
    public final ResourceLoader loader;

    public MediaContent(MediaType type, String url, ResourceLoader loader, Object extras) {
        this.type = type;
        this.url = url;
        this.loader = loader;
    }
}
