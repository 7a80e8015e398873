/*
 * Fills a player stats card from a user profile: coins, gems, name and win rate each go to one
 * text view. setVariable registers the user as observed local field 0 and marks bit 0x1.
 * onFieldChange turns each reported field id into its own bit, and executeBindings takes and
 * clears the bits under the lock, then rewrites only the texts whose masks match. Each mask
 * contains 0x1 and the full-rebind bit 0x20, so a new user or invalidateAll rewrites all four
 * texts.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.data.model.UserProfile;

import games.minijoy.minigames.social.R;

public class PlayerStatsBinding extends PlayerStatsBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Bits: 0x1 user replaced, 0x2, 0x4, 0x8 and 0x10 user fields 13, 7, 3 and 22 changed, 0x20 full
   * rebind.
   */
  public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_bg, 5);
        sViewsWithIds.put(R.id.ll_diamonds, 6);
        sViewsWithIds.put(R.id.ll_coins, 7);
        sViewsWithIds.put(R.id.ll_best_time, 8);
        sViewsWithIds.put(R.id.txt_best_time, 9);
        sViewsWithIds.put(R.id.ll_wins, 10);
    }

  public PlayerStatsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private PlayerStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 4 become the correct, result, timestamp and time texts in the order given; slots
    // 5 to 10 come from the id table.
    super(bindingComponent, root, 1, ((CardView) bindings[0]), ((ImageView) bindings[5]), ((LinearLayout) bindings[8]), ((LinearLayout) bindings[7]), ((LinearLayout) bindings[6]), ((LinearLayout) bindings[10]), ((TextView) bindings[9]), ((TextView) bindings[3]), ((TextView) bindings[2]), ((TextView) bindings[1]), ((TextView) bindings[4]));
    this.cardView.setTag(null);
    this.resultText.setTag(null);
    this.timestampText.setTag(null);
    this.correctText.setTag(null);
    this.timeText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
                mDirtyFlags = 0x20L;
            }
        requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        UserProfile User = (UserProfile) object;
        // Each field id sets the bit of the one text it feeds: 13 the name, 7 the gems, 3 the
        // coins and 22 the win rate; id 0 marks all four.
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
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        // Used as the win ratio when there is no user.
        float defaultWinRatio = 0.0F;
        UserProfile user = this.user;
        java.lang.String userCorrectText = null;       // read user.name
        java.lang.String userTimeText = null;       // read user.winRatio
        java.lang.String userResultText = null;       // read user.coins
        java.lang.String userTimestampText = null;       // read user.gems
     
        // 0x3f covers every bit this class sets, so a pass with no bits set does no reads.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                // Without a user the coins and gems show 0. Example: a change to field 3 sets 0x8,
                // which matches only 0x29, so only the coins text is rewritten.
                userResultText = String.valueOf(user != null ? user.getCoins() : 0L);
            }
            if ((dirtyFlags & 0x25L) != 0) {
                userTimestampText = String.valueOf(user != null ? user.getGems() : 0L);
            }
            java.lang.String winRatioText;
            // Example: a win ratio of 0.5 gives the text 0.5 Win Rate; with no user it becomes 0.0
            // Win Rate.
            if ((dirtyFlags & 0x31L) != 0 && (winRatioText = String.valueOf(user != null ? user.getWinRatio() : defaultWinRatio)) != null) {
                userTimeText = winRatioText.concat(" Win Rate");
            }
            // Without a user the name stays null, and the text view is then given null.
            if ((dirtyFlags & 0x23L) != 0 && user != null) {
                userCorrectText = user.getName();
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultText, userResultText);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timestampText, userTimestampText);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.correctText, userCorrectText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, userTimeText);
        }
  }

  @Override
  public void invalidateAll() {
        synchronized (this) {
                // Replaces the pending bits with the full-rebind bit, which every mask above
                // includes.
                mDirtyFlags = 0x20L;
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
