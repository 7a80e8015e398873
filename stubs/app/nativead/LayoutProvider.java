// Stand-in for the GreedyGame SDK X ad SDK (not served): a native ad's own layout: the native ad view it holds, its dominant colour and the layout params it asks to be placed with.
package app.nativead;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class LayoutProvider extends FrameLayout {
    private FrameLayout.LayoutParams viewLayoutParams;
    private int dominantColor;

    public LayoutProvider(Context context) {
        super(context);
    }

    /** The native ad view the layout holds, as its first child. */
    public ViewGroup getNativeAdView() {
        return getChildAt(0) instanceof ViewGroup ? (ViewGroup) getChildAt(0) : null;
    }

    public int getDominantColor() {
        return dominantColor;
    }

    public FrameLayout.LayoutParams getViewLayoutParams() {
        return viewLayoutParams;
    }
}
