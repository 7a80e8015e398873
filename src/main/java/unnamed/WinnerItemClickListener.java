/*
 * Forwards a click to the ContestWinnersAdapter's callbacks: kind 0 calls onItemPaid with the
 * bound ContestClaimData and 0.0F, and kind 1 calls onItemFailed with it. Other kinds throw
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import panda.contest.earn.dailycash.ui.admin.ContestWinnersDashboardActivity;

public final class WinnerItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Object item;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((ContestWinnersDashboardActivity.ContestWinnersAdapter) this.holder).onItemPaid.invoke((ContestWinnersDashboardActivity.ContestClaimData) this.item, 0.0F);
                return;
            case 1:
                ((ContestWinnersDashboardActivity.ContestWinnersAdapter) this.holder).onItemFailed.invoke((ContestWinnersDashboardActivity.ContestClaimData) this.item);
                return;
            default:
                throw null;
        }
    }

    public WinnerItemClickListener(int kind, Object holder, Object item) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }
}
