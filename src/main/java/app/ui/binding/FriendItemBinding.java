/*
 * Binding for a friend list row that has no variables. It finds its views once through
 * mapBindings. On the first pass, or after invalidateAll, it calls ViewUtils.setSelectedState with
 * true on the title, subtitle and status texts. Because setVariable and onFieldChange always
 * return false, no data change reaches executeBindings; only bit 0x1, the full-rebind bit, leads
 * to work.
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

import games.minijoy.minigames.social.R;

public class FriendItemBinding extends FriendItemBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Only bit 0x1 is used; the constructor and invalidateAll set it.
   */
  public long mDirtyFlags = -1L;

    /**
     * The ConstraintLayout in slot 0, the layout's root view.
     */
    public final ConstraintLayout root;

    static {
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.iv_group, 5);
        sViewsWithIds.put(R.id.view, 6);
    }

  public FriendItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FriendItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1, 3 and 2 become title, subtitle and status; slots 4 to 6 come from the id table
    // above.
    super(bindingComponent, root, 0, ((CardView) bindings[4]), ((ImageView) bindings[5]), ((TextView) bindings[1]), ((TextView) bindings[3]), ((TextView) bindings[2]), ((View) bindings[6]));
    this.root = ((ConstraintLayout) bindings[0]);
    this.root.setTag(null);
    this.title.setTag(null);
    this.subtitle.setTag(null);
    this.status.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
                mDirtyFlags = 0x1L;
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
        // Runs only when a full rebind is pending; after that the flags stay zero until
        // invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            app.claim.ui.ViewUtils.setSelectedState(this.title, true);
            app.claim.ui.ViewUtils.setSelectedState(this.subtitle, true);
            app.claim.ui.ViewUtils.setSelectedState(this.status, true);
        }
  }

  @Override
  public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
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
        // Nothing is observed here (local field count 0), so no change is reported as relevant.
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
        // No variable is declared; none is bound to a view
        return false;
    }
}
