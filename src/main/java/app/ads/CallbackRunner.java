/*
 * Runnable that calls onReady on its show handler when run, and does nothing if the handler is
 * null.
 */
package app.ads;

public final class CallbackRunner implements Runnable {
    public final AdManager.ShowHandler $callback;

    public CallbackRunner(AdManager.ShowHandler showHandler) {
        this.$callback = showHandler;
    }

    @Override
    public final void run() {
        AdManager.ShowHandler showHandler = this.$callback;
        if (showHandler != null) {
            showHandler.onReady();
        }
    }
}
