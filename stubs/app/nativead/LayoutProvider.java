// Stand-in for the GreedyGame SDK X ad SDK (not served): a native ad's own layout, with the layout params it asks to be placed with.
package app.nativead;

import android.content.Context;
import android.widget.FrameLayout;

public class LayoutProvider extends FrameLayout {
    private FrameLayout.LayoutParams viewLayoutParams;

    public LayoutProvider(Context context) {
        super(context);
    }

    public FrameLayout.LayoutParams getViewLayoutParams() {
        return viewLayoutParams;
    }
}
