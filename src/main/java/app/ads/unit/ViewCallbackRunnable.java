package app.ads.unit;

import app.ads.adview.error.AdErrorCode;
import app.ads.adview.listener.AdLoadListener;

import com.greedygame.core.adview.GGAdViewImpl;

/**
 * Delivers an ad failure to the view's load listener, typically posted to another thread.
 */
public final class ViewCallbackRunnable implements Runnable {
    public final Object view;
    public final AdErrorCode callback;

    public ViewCallbackRunnable(Object view, AdErrorCode callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // view must be a GGAdViewImpl, or the cast throws. With no listener the error is dropped.
        AdLoadListener listener = ((GGAdViewImpl) view).k;
        if (listener != null) {
            listener.onAdFailed(callback);
        }
    }
}
