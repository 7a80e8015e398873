package app.ads.nativead.click;

import android.view.View;

import com.mopub.nativeads.ClickInterface;

/**
 * Exposes native-ad clicks through MoPub's ClickInterface, built around a ClickAction.
 */
public final class NativeClickListener implements ClickInterface {
    public final ClickAction target;

    public NativeClickListener(ClickAction target) {
        this.target = target;
    }

    @Override
    public void handleClick(View view) {
        target.onClick();
    }
}
