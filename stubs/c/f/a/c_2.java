// Stand-in name for com.flaviofaria.kenburnsview.Transition: the real class, with its destination rect as field b.
package c.f.a;

import android.graphics.RectF;
import android.view.animation.Interpolator;

import com.flaviofaria.kenburnsview.Transition;

public class c_2 extends Transition {
    /** The destination rect (getDestinyRect()). */
    public final RectF b;

    public c_2(RectF srcRect, RectF dstRect, long duration, Interpolator interpolator) {
        super(srcRect, dstRect, duration, interpolator);
        this.b = dstRect;
    }
}
