/*
 * Binds one GameCategory to a coin item card: its coin count and its name go into two text views,
 * and three text views get a selected state. setVariable stores the item and sets a dirty bit, and
 * requestRebind later runs executeBindings. That method reads and clears the bits under the object
 * lock and uses them to choose which views to update. Bit 0x1 means the item changed, and bit 0x2
 * means everything must be rebound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flaviofaria.kenburnsview.KenBurnsView;

import games.minijoy.minigames.social.R;

import app.claim.ui.ViewUtils;
import app.data.model.GameCategory;

public class CoinItemBinding extends CoinItemBaseBinding
{
    /**
     * Maps three layout view ids to their slots in the array that mapBindings returns. The root
     * and the three text views fill slots 0 to 3 through their layout tags instead.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.card_view, 4);
        CoinItemBinding.sViewsWithIds.put(R.id.img, 5);
        CoinItemBinding.sViewsWithIds.put(R.id.view, 6);
    }
    
    public CoinItemBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, CoinItemBinding.sViewsWithIds));
    }
    
    // The layout's views are mapped once and handed to the superclass
    private CoinItemBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, 0, (CardView)bindings[4], (KenBurnsView)bindings[5], (TextView)bindings[3], (TextView)bindings[1], (TextView)bindings[2], (View)bindings[6]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.rootLayout.setTag((Object)null);
        this.coinsText.setTag((Object)null);
        this.nameText.setTag((Object)null);
        this.hintText.setTag((Object)null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, (Object)this);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // The superclass is given zero observable fields, so no property change ever reaches here
        // to force a rebind.
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        // Only variable id 14 is accepted; any other id returns false and leaves the state
        // untouched.
        if (14 == n) {
            this.item = (GameCategory)o;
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
        final GameCategory item = this.item;
        // Either bit brings a text update. For example, right after construction the flags are 2
        // and the item is still null, so coinsNeeded stays 0, the coin text becomes "0" and the
        // name is null.
        final long n = dirtyFlags & 0x3L;
        int coinsNeeded = 0;
        String name = null;
        String value;
        if (n != 0L) {
            if (item != null) {
                coinsNeeded = item.getCoinsNeeded();
                name = item.getName();
            }
            value = String.valueOf(coinsNeeded);
        }
        else {
            value = null;
        }
        // The selected state is applied only on a full rebind, not every time the item changes.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            ViewUtils.setSelectedState(this.coinsText, true);
            ViewUtils.setSelectedState(this.nameText, true);
            ViewUtils.setSelectedState(this.hintText, true);
        }
        if (n != 0L) {
            q.i.b.e_2.a0(this.coinsText, value);
            q.i.b.e_2.a0(this.nameText, name);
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
}
