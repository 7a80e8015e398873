/*
 * Shows one played game's stats on a card: a coins label, the relative time the game was created,
 * the count of correct answers and the elapsed play time. setVariable registers the GameStats item
 * as observed local field 0 and marks bit 0x1, and onFieldChange marks the same bit when the item
 * reports a whole-object change. executeBindings takes and clears the bits under the lock and
 * writes all four texts only when an item is present. The view fields and infoItem come from
 * ContestInfoBaseBinding.
 */
package app.ui.binding;

import android.text.format.DateUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.data.model.GameStats;

import games.minijoy.minigames.social.R;

import java.util.Date;

public class GameResultBinding extends ContestInfoBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Bit 0x1 means the item changed and bit 0x2 a full rebind; both lie in the 0x3 mask, so either
   * one refreshes every text.
   */
  public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ll_gems, 5);
        sViewsWithIds.put(R.id.ll_coins, 6);
    }

  public GameResultBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private GameResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 5 and 6 come from the id table; slots 1 to 4 become the four texts.
    super(bindingComponent, root, 1, ((CardView) bindings[0]), ((LinearLayout) bindings[6]), ((LinearLayout) bindings[5]), ((TextView) bindings[3]), ((TextView) bindings[1]), ((TextView) bindings[2]), ((TextView) bindings[4]));
    this.cardView.setTag(null);
    this.labelText.setTag(null);
    this.valueText.setTag(null);
    this.extraText.setTag(null);
    this.footerText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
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
        int retrieveFromTypeConverter = 0;
    // Read once into a local, so the whole pass works on one item.
    GameStats infoItemGetTotalCorrectAns = infoItem;
        long gameCompletionTime = 0;           // read infoItem.gameCompletionTime
        Date createTimestamp = null;        // read infoItem.createTimestamp
        java.lang.Long gameCompletionTime1 = null;        // read infoItem.gameCompletionTime
    
        if ((dirtyFlags & 0x3L) != 0) {
        if (infoItemGetTotalCorrectAns != null) {
                // read infoItem.totalCorrectAns  // read infoItem.gameCompletionTime  // read infoItem.createTimestamp
                retrieveFromTypeConverter = infoItemGetTotalCorrectAns.getTotalCorrectAns();
                gameCompletionTime1 = infoItemGetTotalCorrectAns.getGameCompletionTime();
                createTimestamp = infoItemGetTotalCorrectAns.getCreateTimestamp();
            }
    
            // A null completion time leaves gameCompletionTime at 0, so the footer then shows zero
            // elapsed time.
            if (gameCompletionTime1 != null) {
                // read infoItem.gameCompletionTime.longValue()
                gameCompletionTime = gameCompletionTime1.longValue();
            }
        }
        // This block reads infoItem directly, so it is skipped while no item is set,
        // including the first bind that the constructor requests.
        if ((dirtyFlags & 0x3L) != 0 && infoItemGetTotalCorrectAns != null) {
            // Coins are only shown when every question was answered correctly
            this.labelText.setText(infoItemGetTotalCorrectAns.getTotalCorrectAns() == infoItemGetTotalCorrectAns.getTotalQuestions()
                    ? this.labelText.getResources().getString(R.string.coins_on_win) : "0");
            // The three numeric arguments are the minimum resolution in milliseconds, the
            // transition resolution and the format flags of DateUtils.getRelativeDateTimeString.
            this.valueText.setText(DateUtils.getRelativeDateTimeString(this.valueText.getContext(), createTimestamp.getTime(), 1000L, 31449600000L,
                    262144).toString());
            // Shows the count read above, which is the same value compared with getTotalQuestions
            // for the label.
            this.extraText.setText(String.valueOf(retrieveFromTypeConverter));
            // Milliseconds are truncated to whole seconds before formatting; for example 95500 ms
            // becomes 95 s, shown as 01:35.
            this.footerText.setText(DateUtils.formatElapsedTime(gameCompletionTime / 1000));
        }
  }

  @Override
  public void invalidateAll() {
        synchronized (this) {
                // Replaces the pending bits with the full-rebind bit, which the 0x3 mask includes.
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
  public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // 14: id of the bound game variable
        if (14 == variableId) {
            GameStats item = (GameStats) variable;
            // Registering moves the observer from any earlier item to this one, so the item's
            // later changes arrive in onFieldChange.
            updateRegistration(0, item);
            this.infoItem = item;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        GameStats item = (GameStats) object;
        // Only a whole-object change (field id 0) is acted on; any other field id returns false
        // and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }
}
