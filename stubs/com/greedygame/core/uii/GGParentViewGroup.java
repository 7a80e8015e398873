// Stand-in for the GreedyGame SDK X ad SDK (not served): the frame around an ad's views, with the callback its clicks run.
package com.greedygame.core.uii;

import android.content.Context;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;

public class GGParentViewGroup extends FrameLayout {
    public Function0<?> onClickCallback;

    public GGParentViewGroup(Context context) {
        super(context);
    }
}
