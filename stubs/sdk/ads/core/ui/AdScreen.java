// Stand-in for the GreedyGame SDK X ad SDK (not served): the full-screen activity an ad's UII is shown in; nothing starts it here, since no ad is ever served.
package sdk.ads.core.ui;

import android.app.Activity;
import android.content.Context;

import app.retry.listener.RequestListener;

public class AdScreen extends Activity implements RequestListener {
    public Context getAdContext() {
        return this;
    }

    public void close() {
        finish();
    }

    /** A click with no ad to hand it to closes the screen. */
    public void handleDefaultClick() {
        close();
    }

    /** With no ad to show, the screen closes. */
    public void onAdUnavailable() {
        close();
    }
}
