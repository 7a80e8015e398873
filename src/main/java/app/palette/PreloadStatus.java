/*
 * Two outcomes, SUCCESS or FAILURE, carried by PreloadResult.status.
 */
package app.palette;

public enum PreloadStatus {
    SUCCESS,
    FAILURE
}
