// Stand-in for the GreedyGame SDK X ad SDK (not served): the close button of an ad's UII window.
package com.greedygame.core.uii;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CloseImageView extends ImageView {
    public CloseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
