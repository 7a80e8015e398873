/*
 * Contract for loading named resources: preload them, read raw bytes, resolve a Uri, or request a
 * batch with a tag and a ResultCallback.
 */
package app.core;

import android.net.Uri;

import java.util.List;

public interface ResourceLoader {
    void preload(List<String> names);

    byte[] readBytes(String name);

    Uri resolveUri(String name);

    void requestResources(List<String> names, String tag, ResultCallback resultCallback);
}
