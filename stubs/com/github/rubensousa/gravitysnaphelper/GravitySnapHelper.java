// Stand-in for GravitySnapHelper (not served): a LinearSnapHelper that snaps the first/last child to the START/TOP/END/BOTTOM edge, or the center for CENTER.
package com.github.rubensousa.gravitysnaphelper;

import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class GravitySnapHelper extends LinearSnapHelper {
    private final int gravity;
    private boolean snapLastItem;
    private boolean snapToPadding;
    private RecyclerView recyclerView;

    public GravitySnapHelper(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }

    public void setSnapLastItem(boolean snapLastItem) {
        this.snapLastItem = snapLastItem;
    }

    public void setSnapToPadding(boolean snapToPadding) {
        this.snapToPadding = snapToPadding;
    }

    /** Jumps to position; returns false when not attached. */
    public boolean scrollToPosition(int position) {
        if (recyclerView == null || position == RecyclerView.NO_POSITION) {
            return false;
        }
        recyclerView.scrollToPosition(position);
        return true;
    }

    private boolean isCenter() {
        return gravity == Gravity.CENTER;
    }

    private boolean isStartEdge() {
        // START always means the left or top edge here, whatever the layout direction, whereas the
        // library resolves START and END against right-to-left layouts.
        return gravity == Gravity.START || gravity == Gravity.LEFT || gravity == Gravity.TOP;
    }

    private OrientationHelper helper(RecyclerView.LayoutManager layoutManager) {
        return layoutManager.canScrollHorizontally()
                ? OrientationHelper.createHorizontalHelper(layoutManager)
                : OrientationHelper.createVerticalHelper(layoutManager);
    }

    private int startOf(OrientationHelper helper) {
        return snapToPadding ? helper.getStartAfterPadding() : 0;
    }

    private int endOf(OrientationHelper helper) {
        return snapToPadding ? helper.getEndAfterPadding() : helper.getEnd();
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        if (isCenter()) {
            return super.calculateDistanceToFinalSnap(layoutManager, targetView);
        }
        OrientationHelper helper = helper(layoutManager);
        int distance = isStartEdge()
                ? helper.getDecoratedStart(targetView) - startOf(helper)
                : helper.getDecoratedEnd(targetView) - endOf(helper);
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distance;
        } else {
            out[1] = distance;
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (isCenter() || !(layoutManager instanceof LinearLayoutManager)) {
            return super.findSnapView(layoutManager);
        }
        LinearLayoutManager lm = (LinearLayoutManager) layoutManager;
        OrientationHelper helper = helper(layoutManager);
        boolean startEdge = isStartEdge();
        if (!snapLastItem) {
            // At the far end of the list nothing is snapped, so the last items stay reachable.
            int edgePosition = startEdge ? lm.findLastCompletelyVisibleItemPosition()
                    : lm.findFirstCompletelyVisibleItemPosition();
            int edgeTarget = startEdge ? lm.getItemCount() - 1 : 0;
            if (edgePosition == edgeTarget && edgePosition != RecyclerView.NO_POSITION) {
                return null;
            }
        }
        int position = startEdge ? lm.findFirstVisibleItemPosition() : lm.findLastVisibleItemPosition();
        if (position == RecyclerView.NO_POSITION) {
            return null;
        }
        View child = lm.findViewByPosition(position);
        if (child == null) {
            return null;
        }
        // Snap to this child when at least half of it shows, otherwise to its neighbour.
        int visible = startEdge ? helper.getDecoratedEnd(child) - startOf(helper)
                : endOf(helper) - helper.getDecoratedStart(child);
        if (visible * 2 >= helper.getDecoratedMeasurement(child)) {
            return child;
        }
        return lm.findViewByPosition(startEdge ? position + 1 : position - 1);
    }
}
