/*
 * Listener with one callback for completion and one that carries a failure as text.
 */
package app.core;

public interface StatusListener {
    void onDone();

    void onFailure(String failure);
}
