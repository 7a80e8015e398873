/*
 * Groups a list of asset URL strings, a sub-path and a Volley request priority; the constructor
 * stores the references as passed, without checks or copies.
 */
package app.palette;

import com.android.volley.Request;

import java.util.List;

public final class PreloadTask {

    public final List<String> assetUrls;
    public final String subPath;
    public final Request.Priority priority;

    public PreloadTask(List<String> assetUrls, String subPath, Request.Priority priority) {
        this.assetUrls = assetUrls;
        this.subPath = subPath;
        this.priority = priority;
    }
}
