// Stand-in for the GreedyGame ad SDK's view-holder wrapper (not served): the list row it wraps.
package app.view.holder;

import androidx.recyclerview.widget.RecyclerView;

public class Holder {
    public final RecyclerView.ViewHolder holder;

    public Holder(RecyclerView.ViewHolder holder) {
        this.holder = holder;
    }
}
