/*
 * Binds a claim request's user to a card: the avatar gets the user's picture and the cash text
 * view gets the user's name. setVariable stores the request and marks a dirty bit. onFieldChange
 * marks bits when the observed user object reports a change. executeBindings later takes and
 * clears all bits under the object lock and updates only the views whose bit masks match. The user
 * is registered again as the observed object on every pass that touches any of the five low bits,
 * so a newly assigned user starts reporting its changes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.contest.model.ClaimReqCloud;
import app.data.model.UserProfile;

import de.hdodenhof.circleimageview.CircleImageView;

import games.minijoy.minigames.social.R;

public class EarnedCashBinding extends EarnedCashBindingBase {
    /**
     * Maps a layout view id to its slot in the array that mapBindings returns; here the
     * cash-earned text sits in slot 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Pending updates as bits: 0x1 user replaced, 0x2 request variable set, 0x4 and 0x8 user fields
   * 15 and 13 changed, 0x10 full rebind. The -1 start value is overwritten by the constructor
   * before the first bind.
   */
  public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.txt_cash_earned, 3);
    }

  public EarnedCashBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private EarnedCashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 goes to the base constructor's title parameter and slot 2 becomes cashText. A local
    // field count of 1 reserves the single observed-object slot, which the user fills.
    super(bindingComponent, root, 1, ((CardView) bindings[0]), ((CircleImageView) bindings[1]), ((TextView) bindings[3]), ((TextView) bindings[2]));
    this.cardView.setTag(null);
    this.avatar.setTag(null);
    this.cashText.setTag(null);
    // Lets the binding be looked up later from its root view.
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
                // Only the full-rebind bit is set, so the first pass updates every view even
                // before any variable is assigned.
                mDirtyFlags = 0x10L;
            }
        requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the user registered in executeBindings, is observed.
        if (localFieldId != 0) {
            return false;
        }
        UserProfile user = (UserProfile) object;
        // Field id 0 reports a change to the whole object; bit 0x1 lies in both the picture and
        // the name masks, so both are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
        }
        else {
            return false;
        }
        // Returning true tells the base class that the change matters, so it schedules a rebind.
        return true;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 14: id of the bound claim request variable
        if (14 == variableId) {
            // Storing the request does not register it for observation; only its user is observed,
            // once executeBindings runs.
            this.profile = (ClaimReqCloud) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(14);
            requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

  @Override
  public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during the pass sets fresh
        // bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClaimReqCloud profile = this.profile;
        boolean hasUser = false;
        java.lang.String userName = null;       // read profile.user.name
        UserProfile profileUser = null;       // read profile.user
        java.lang.String userPic = null;       // read profile.user.pic
     
        if ((dirtyFlags & 0x1fL) != 0) {
            if (profile != null) {
                // read profile.user
                profileUser = profile.getUser();
            }
            // Registering on each pass moves the observer to the current user, or drops it when
            // the user is null.
            updateRegistration(0, profileUser);
            if (profileUser != null) {
                hasUser = true;
            }
            // Extra bits select the picture and name branches below
            if ((dirtyFlags & 0x17L) != 0) {
                // Example: setVariable alone leaves 0x2, which matches both 0x17 and 0x1b, so with
                // a user present 0x40 and 0x100 are added and both the name and the picture are
                // read below.
                if (hasUser) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x1bL) != 0) {
                if (hasUser) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0 && profileUser != null) {
            userName = profileUser.getName();
        }
        if ((dirtyFlags & 0x40L) != 0 && profileUser != null) {
            userPic = profileUser.getPic();
        }
        long avatarFlags = dirtyFlags & 0x17L;
        // Without a user the avatar call still runs, with null instead of an earlier user's
        // picture.
        if (avatarFlags == 0 || !hasUser) {
            userPic = null;
        }
        long nameFlags = dirtyFlags & 0x1bL;
        // The name text is null when the name bits are clear (it is then not applied), the empty
        // string when there is no user, and otherwise the user's name. Example: a full rebind with
        // no request set gives an empty cash text.
        java.lang.String nameText = nameFlags != 0 ? (hasUser ? userName : "") : null;
        if (avatarFlags != 0) {
            app.claim.ui.ViewUtils.loadImage(this.avatar, userPic);
        }
        // Only the full-rebind bit triggers this call, so it runs on the first pass and after
        // invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            app.claim.ui.ViewUtils.setSelectedState(this.cashText, true);
        }
        if (nameFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashText, nameText);
        }
  }

  @Override
  public void invalidateAll() {
        synchronized (this) {
                // Replaces the pending bits instead of adding to them; 0x10 lies in every mask, so
                // all views update.
                mDirtyFlags = 0x10L;
            }
        requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left set means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
