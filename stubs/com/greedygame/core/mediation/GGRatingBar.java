// Stand-in for the GreedyGame SDK X ad SDK (not served): the star rating of a native ad.
package com.greedygame.core.mediation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class GGRatingBar extends RatingBar {
    public GGRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
