/*
 * Passes the view holder to Holder and keeps a fixed scale factor set once at construction.
 */
package app.view.holder;

import androidx.recyclerview.widget.RecyclerView;

public class ScaledHolder extends Holder {

    public final float scale;

    public ScaledHolder(RecyclerView.ViewHolder holder, float scale) {
        super(holder);
        this.scale = scale;
    }
}
