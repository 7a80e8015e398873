// Stand-in name for com.github.rubensousa.gravitysnaphelper.GravitySnapHelper: a(..) = attachToRecyclerView, o(..) = scrollToPosition, p(..) = setSnapLastItem / setSnapToPadding.
package c.g.d.a;

import androidx.recyclerview.widget.RecyclerView;

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;

public class a extends GravitySnapHelper {
    public a(int gravity) {
        super(gravity);
    }

    public void a(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }

    public boolean o(int position) {
        return scrollToPosition(position);
    }

    public void p(Boolean snapLastItem, Boolean snapToPadding) {
        setSnapLastItem(snapLastItem);
        setSnapToPadding(snapToPadding);
    }
}
