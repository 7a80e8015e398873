// Stand-in name for com.flaviofaria.kenburnsview.TransitionGenerator: a(..) is generateNextTransition(..).
package c.f.a;

import android.graphics.RectF;

import com.flaviofaria.kenburnsview.Transition;
import com.flaviofaria.kenburnsview.TransitionGenerator;

public interface d extends TransitionGenerator {
    c_2 a(RectF drawableBounds, RectF viewport);

    @Override
    default Transition generateNextTransition(RectF drawableBounds, RectF viewport) {
        return a(drawableBounds, viewport);
    }
}
