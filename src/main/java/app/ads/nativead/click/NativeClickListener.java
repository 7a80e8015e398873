package app.ads.nativead.click;

import com.mopub.nativeads.ClickInterface;

/**
 * Exposes native-ad clicks through MoPub's ClickInterface, built around a ClickTarget.
 */
public final class NativeClickListener implements ClickInterface {
    public NativeClickListener(ClickTarget target) {

    }
}
