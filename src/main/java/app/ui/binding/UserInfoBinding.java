/*
 * Shows a user's coins and name in a header row, with a badge text beside them. setVariable
 * registers the user as observed local field 0 and marks bit 0x1, and onFieldChange maps the
 * reported field id to a bit. executeBindings takes and clears the bits under the lock and
 * rewrites only the texts whose masks match. On a full rebind it also calls
 * ViewUtils.setSelectedState with true on all three texts; the badge gets no data of its own.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.data.model.UserProfile;

import de.hdodenhof.circleimageview.CircleImageView;

import games.minijoy.minigames.social.R;

public class UserInfoBinding extends UserInfoBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Bits: 0x1 user replaced, 0x2 and 0x4 user fields 13 and 3 changed, 0x8 full rebind.
   */
  public long mDirtyFlags = -1L;

    public final ConstraintLayout root;

    static {
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.img, 5);
    }

  public UserInfoBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private UserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 3, 1 and 2 become the coins, name and badge texts; slots 4 and 5 come from the id
    // table.
    super(bindingComponent, root, 1, ((ImageView) bindings[4]), ((CircleImageView) bindings[5]), ((TextView) bindings[3]), ((TextView) bindings[1]), ((TextView) bindings[2]));
    this.root = ((ConstraintLayout) bindings[0]);
    this.root.setTag(null);
    this.coinsText.setTag(null);
    this.nameText.setTag(null);
    this.badgeText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
                mDirtyFlags = 0x8L;
            }
        requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        UserProfile User = (UserProfile) object;
        // Field id 0 marks the whole user, 13 only the name and 3 only the coins; any other id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
        }
        else {
            return false;
        }
        return true;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // 14: id of the bound user variable
        if (14 == variableId) {
            UserProfile User = (UserProfile) variable;
            // Registering moves the observer from any earlier user to this one, so its field
            // changes reach onFieldChange.
            updateRegistration(0, User);
            this.user = User;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(14);
            requestRebind();
            variableSet = true;
        }
            return variableSet;
    }

  @Override
  public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userCoinsText = null;       // read user.coins
        java.lang.String userName = null;       // read user.name
        UserProfile user = this.user;
     
        // 0xf covers every bit this class sets, so a pass with no bits set does no reads.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                // Without a user the coins show 0. Example: a change to field 3 sets 0x4, which
                // matches 0xd but not 0xb, so only the coins text is rewritten.
                userCoinsText = String.valueOf(user != null ? user.getCoins() : 0L);
            }
            // Without a user the name stays null, and the name text is then given null.
            if ((dirtyFlags & 0xbL) != 0 && user != null) {
                userName = user.getName();
            }
        }
        // Only the full-rebind bit triggers these calls, so they run on the first pass and after
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            app.claim.ui.ViewUtils.setSelectedState(this.coinsText, true);
            app.claim.ui.ViewUtils.setSelectedState(this.nameText, true);
            app.claim.ui.ViewUtils.setSelectedState(this.badgeText, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinsText, userCoinsText);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userName);
        }
  }

  @Override
  public void invalidateAll() {
        synchronized (this) {
                // Replaces the pending bits with the full-rebind bit, which both text masks
                // include.
                mDirtyFlags = 0x8L;
            }
        requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
