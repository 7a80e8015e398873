// Stand-in for the GreedyGame SDK X ad SDK (not served): opens an ad's link; it hands on to the tree's URL helper.
package sdk.ads.engine.browser;

import android.content.Context;

import app.debug.log.UrlHelper;

public final class AdBrowser {
    private AdBrowser() {
    }

    public static void open(Context context, String url) {
        UrlHelper.openUrl(context, url);
    }
}
