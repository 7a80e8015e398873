/*
 * Forwards a click to one of the ContestAdapter's callbacks with the bound ContestCloud item: kind
 * 0 uses onShareClick and kind 1 uses onInfoClick.
 */
package unnamed;

import android.view.View;

import app.contest.list.ContestAdapter;
import app.contest.model.ContestCloud;

public final class PaymentClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Must be a ContestAdapter; the cast happens on each click, not at construction.
     */
    public final Object presenter;
    public final Object item;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            ((ContestAdapter) this.presenter).onShareClick.e((ContestCloud) this.item);
        } else if (i == 1) {
            ((ContestAdapter) this.presenter).onInfoClick.e((ContestCloud) this.item);
        } else {
            // Other kinds throw NullPointerException.
            throw null;
        }
    }

    public PaymentClickListener(int kind, Object presenter, Object item) {
        this.kind = kind;
        this.presenter = presenter;
        this.item = item;
    }
}
