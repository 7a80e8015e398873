/*
 * Single-method callback that receives a PreloadResult, as passed to
 * ResourceLoader.requestResources.
 */
package app.core;

import app.palette.PreloadResult;

public interface ResultCallback {
    void onResult(PreloadResult result);
}
