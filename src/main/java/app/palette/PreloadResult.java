/*
 * Groups a PreloadStatus with lists of succeeded and failed URL strings and an error string; the
 * references are stored as given, not copied.
 */
package app.palette;

import java.util.List;

public final class PreloadResult {

    public final PreloadStatus status;
    public final List<String> successUrls, failedUrls;
    public final String error;

    public PreloadResult(PreloadStatus status, List<String> successUrls, List<String> failedUrls, String error) {
        this.status = status;
        this.successUrls = successUrls;
        this.failedUrls = failedUrls;
        this.error = error;
    }
}
