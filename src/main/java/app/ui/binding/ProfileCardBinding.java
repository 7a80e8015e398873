/*
 * Binding for a profile card that shows no data. It finds eight views through mapBindings. On the
 * first pass, or after invalidateAll, it calls ViewUtils.setSelectedState with true on the primary
 * and secondary texts. setVariable accepts the user variable but only checks its type, and
 * onFieldChange never reports a change, so bit 0x2, the full-rebind bit, is the only one that
 * leads to work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.contest.model.UserCloud;

import de.hdodenhof.circleimageview.CircleImageView;

import games.minijoy.minigames.social.R;

public class ProfileCardBinding extends ProfileCardBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Bit 0x2 is the full-rebind bit; this class never sets bit 0x1.
   */
  public long mDirtyFlags = -1L;

    public final ConstraintLayout root;

    static {
        sViewsWithIds.put(R.id.card_view, 3);
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.iv_profile, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
    }

  public ProfileCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ProfileCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 and 2 become the primary and secondary texts and slot 5 the divider; slots 3 to 7
    // come from the id table.
    super(bindingComponent, root, 0, ((CardView) bindings[3]), ((ImageView) bindings[4]), ((CircleImageView) bindings[6]), ((TextView) bindings[1]), ((TextView) bindings[2]), ((TextView) bindings[7]), ((View) bindings[5]));
    this.root = ((ConstraintLayout) bindings[0]);
    this.root.setTag(null);
    this.primaryText.setTag(null);
    this.secondaryText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
                // The first pass is a full rebind.
                mDirtyFlags = 0x2L;
            }
        requestRebind();
  }

  @Override
  public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            app.claim.ui.ViewUtils.setSelectedState(this.primaryText, true);
            app.claim.ui.ViewUtils.setSelectedState(this.secondaryText, true);
        }
  }

  @Override
  public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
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

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No object is observed here (local field count 0).
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // The user variable (id 14) is accepted but not bound to any view
        if (14 == variableId) {
            // The cast still throws ClassCastException for a value of another type, while null is
            // accepted.
            UserCloud User = (UserCloud) variable;
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
