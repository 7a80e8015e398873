/*
 * Binding for an invite reward dialog. Its animation, button and two texts are handed to
 * LottieDialogBinding, and the root LinearLayout is kept here. executeBindings writes no view; it
 * only clears the dirty bits, so the constructor, onFieldChange and invalidateAll change only the
 * bookkeeping that hasPendingBindings reports.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import games.minijoy.minigames.social.R;

import app.data.model.UserProfile;

public class InviteRewardBinding extends LottieDialogBinding
{
    /**
     * Slots 1 to 4 come from view ids; slot 0 is the root, found through its layout tag.
     */
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;
    public long dirtyFlags;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.animation_view, 1);
        InviteRewardBinding.sViewsWithIds.put(R.id.txt_paytm_cash, 2);
        InviteRewardBinding.sViewsWithIds.put(R.id.txt_balance, 3);
        InviteRewardBinding.sViewsWithIds.put(R.id.btn_invite, 4);
    }
    
    public InviteRewardBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, InviteRewardBinding.sViewsWithIds));
    }
    
    // The layout's views are mapped once and handed to the superclass
    private InviteRewardBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // The 1 declares one observable field, which onFieldChange handles as field 0.
        super(dataBindingComponent, view, 1, (LottieAnimationView)bindings[1], (Button)bindings[4], (TextView)bindings[3], (TextView)bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        synchronized (this) {
            // Bit 0x2 marks a full rebind, and hasPendingBindings stays true until executeBindings
            // clears it.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only field 0 with property 0 sets bit 0x1 and returns true; any other property returns
        // false.
        if (n != 0) {
            return false;
        }
        final UserProfile userProfile = (UserProfile)o;
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        // Id 14 is reported as handled, and any other id returns false.
        if (14 == n) {
            final UserProfile userProfile = (UserProfile)o;
            return true;
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
