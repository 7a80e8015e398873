/*
 * Binds a UserCloud to a contest payment layout, in which only the user id text is filled from
 * data. The public constructor maps the layout's 21 views, and the private one passes them on in
 * the order ContestDetailBaseBinding expects and then marks a full rebind. setVariable stores the
 * user and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings reads and clears the bits
 * under the lock and updates the text when either bit was set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import games.minijoy.minigames.social.R;

import app.contest.model.UserCloud;

public class ContestPaymentBinding extends ContestDetailBaseBinding
{
    /**
     * Gives the view ids slots 2 to 20 of the mapped array. Slot 0 (the root) and slot 1 (the user
     * id text) are found through their layout tags instead.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.card_view, 2);
        ContestPaymentBinding.sViewsWithIds.put(R.id.tv_payment_address, 3);
        ContestPaymentBinding.sViewsWithIds.put(R.id.ll_contest_info, 4);
        ContestPaymentBinding.sViewsWithIds.put(R.id.tv_contest_joined, 5);
        ContestPaymentBinding.sViewsWithIds.put(R.id.tv_contest_played, 6);
        ContestPaymentBinding.sViewsWithIds.put(R.id.tv_earning_total, 7);
        ContestPaymentBinding.sViewsWithIds.put(R.id.ll_contest_redeem_info, 8);
        ContestPaymentBinding.sViewsWithIds.put(R.id.tv_contest_redeemed, 9);
        ContestPaymentBinding.sViewsWithIds.put(R.id.tv_cash_redeemed, 10);
        ContestPaymentBinding.sViewsWithIds.put(R.id.ll_game_info, 11);
        ContestPaymentBinding.sViewsWithIds.put(R.id.ll_coins, 12);
        ContestPaymentBinding.sViewsWithIds.put(R.id.tv_coins, 13);
        ContestPaymentBinding.sViewsWithIds.put(R.id.ll_gems, 14);
        ContestPaymentBinding.sViewsWithIds.put(R.id.tv_gems, 15);
        ContestPaymentBinding.sViewsWithIds.put(R.id.ll_wins, 16);
        ContestPaymentBinding.sViewsWithIds.put(R.id.tv_games_win, 17);
        ContestPaymentBinding.sViewsWithIds.put(R.id.btn_failed, 18);
        ContestPaymentBinding.sViewsWithIds.put(R.id.tv_amount, 19);
        ContestPaymentBinding.sViewsWithIds.put(R.id.btn_paid, 20);
    }
    
    public ContestPaymentBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // 21 is the size of the array: the root, the tagged user id text and the 19 id-mapped
        // views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 21, null, ContestPaymentBinding.sViewsWithIds));
    }
    
    // The layout's views are mapped once and handed to the superclass
    private ContestPaymentBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // The last argument, bindings[1], becomes userIdText in the superclass. Each cast must
        // match the view type in its slot, or the constructor throws ClassCastException.
        super(dataBindingComponent, view, 0, (Button)bindings[18], (Button)bindings[20], (CardView)bindings[2], (LinearLayout)bindings[12], (LinearLayout)bindings[4], (LinearLayout)bindings[8], (LinearLayout)bindings[11], (LinearLayout)bindings[14], (LinearLayout)bindings[16], (TextView)bindings[19], (TextView)bindings[10], (TextView)bindings[13], (TextView)bindings[5], (TextView)bindings[6], (TextView)bindings[9], (TextView)bindings[7], (TextView)bindings[17], (TextView)bindings[15], (TextView)bindings[3], (TextView)bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        // Clears the tags used to locate the two tagged views.
        this.userIdText.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        synchronized (this) {
            // Flag 2 forces the first executeBindings to write the user id even though no user has
            // been set yet, so the text starts out null.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        // Id 14 is the only variable. The new user is stored before the dirty bit is set, so the
        // scheduled pass reads it.
        if (14 == n) {
            this.user = (UserCloud)o;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(14);
            this.requestRebind();
            return true;
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final UserCloud user = this.user;
        final long n = dirtyFlags & 0x3L;
        String text = null;
        // A null user leaves text null, and it is still written, so an old id does not stay on
        // screen.
        if (n != 0L && user != null) {
            text = user.getUserId();
        }
        if (n != 0L) {
            q.i.b.e_2.a0(this.userIdText, text);
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are registered, so property changes on the user do not trigger a
        // rebind; a new value must come through setVariable.
        return false;
    }
}
