/*
 * Runnable that passes a load-failure error to a GGAdViewImpl's load listener, if one is set.
 */
package app.ads.unit;

import com.greedygame.core.adview.interfaces.AdLoadCallback;
import com.greedygame.core.adview.modals.AdRequestErrors;

import com.greedygame.core.adview.GGAdViewImpl;

public final class ViewCallbackRunnable implements Runnable {
    public final Object view;
    public final AdRequestErrors callback;

    public ViewCallbackRunnable(Object view, AdRequestErrors callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The stored view must be a GGAdViewImpl or the cast fails; a null listener means nothing
        // is reported.
        AdLoadCallback listener = ((GGAdViewImpl) view).k;
        if (listener != null) {
            listener.onAdLoadFailed(callback);
        }
    }
}
