/*
 * Binds the home header to a UserProfile. mapBindings fills 18 slots: 0 to 4 from the layout's
 * binding tags and 5 to 17 from sViewsWithIds. These feed the base constructor, while the root and
 * the two marquee texts are kept here. setVariable registers the profile as observed field 0, and
 * onFieldChange turns its property changes into dirty bits. executeBindings consumes those bits
 * and rewrites only the texts whose bits are set. All access to mDirtyFlags happens under
 * synchronized(this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.claim.ui.ViewUtils;
import app.data.model.UserProfile;

import games.minijoy.minigames.social.R;

public class HomeHeaderBinding extends HeaderBaseBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 4 are absent because they
     * are found through tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_profile, 5);
        sViewsWithIds.put(R.id.ll_cash, 6);
        sViewsWithIds.put(R.id.animation_view, 7);
        sViewsWithIds.put(R.id.txt_paytm_cash, 8);
        sViewsWithIds.put(R.id.ll_logo, 9);
        sViewsWithIds.put(R.id.txt_panda, 10);
        sViewsWithIds.put(R.id.txt_online, 11);
        sViewsWithIds.put(R.id.ll_gems, 12);
        sViewsWithIds.put(R.id.ll_coins, 13);
        sViewsWithIds.put(R.id.countdown_coins, 14);
        sViewsWithIds.put(R.id.ll_help, 15);
        sViewsWithIds.put(R.id.ll_invite, 16);
        sViewsWithIds.put(R.id.ll_review, 17);
    }
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView firstMarqueeText;
    public final android.widget.TextView secondMarqueeText;

    public HomeHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // 18 covers slots 0 to 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private HomeHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match HeaderBaseBinding's parameter order; the slot index pairs
        // each view with its parameter.
        super(bindingComponent, root, 1
                , (com.airbnb.lottie.LottieAnimationView) bindings[7]
                , (cn.iwgang.countdownview.CountdownView) bindings[14]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (com.robinhood.ticker.TickerView) bindings[11]
                , (android.widget.ImageView) bindings[10]
                , (com.robinhood.ticker.TickerView) bindings[8]
                );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        this.firstMarqueeText = (android.widget.TextView) bindings[3];
        this.firstMarqueeText.setTag(null);
        this.secondMarqueeText = (android.widget.TextView) bindings[4];
        this.secondMarqueeText.setTag(null);
        this.tvCoins.setTag(null);
        this.tvGems.setTag(null);
        // Stores this binding on the root so it can be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Only 0x8 is set, but the coins mask 0xd and the gems mask 0xb both include 0x8.
                // The first pass therefore writes both texts, showing "0" when there is no profile
                // yet.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        UserProfile profile = (UserProfile) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
        } else if (fieldId == 7) {
            // profile.gems
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
        } else {
            if (fieldId != 3) {
                return false;
            }
            // profile.coins
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        // variable 14: profile
        if (14 == variableId) {
            UserProfile profile = (UserProfile) variable;
            // Observes the profile as local field 0 so the gems and coins changes reach onFieldChange().
            updateRegistration(0, profile);
            this.mProfile = profile;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Tells listeners on this binding that variable 14 changed.
            notifyPropertyChanged(14);
            requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes arriving during this
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserProfile profile = mProfile;
        java.lang.String coinsValue = null;
        java.lang.String coinsText = null;
        java.lang.String gemsValue = null;
        java.lang.String gemsText = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd is 0x1|0x4|0x8. A gems-only change sets 0x2, and since 0x2&0xd is 0, the
                // coins text is left alone.
                if ((dirtyFlags & 0xdL) != 0) {
                    coinsValue = java.lang.String.valueOf(profile != null ? profile.getCoins() : 0L);
                    // String.valueOf never returns null, so coinsText always equals coinsValue.
                    coinsText = (coinsValue) != null ? (coinsValue.concat("")) : null;
                }
                if ((dirtyFlags & 0xbL) != 0) {
                    gemsValue = java.lang.String.valueOf(profile != null ? profile.getGems() : 0L);
                    gemsText = (gemsValue) != null ? (gemsValue.concat("")) : null;
                }
        }
        // Runs only after construction or invalidateAll, never on profile changes.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewUtils.setSelectedState(this.firstMarqueeText, true);
            ViewUtils.setSelectedState(this.secondMarqueeText, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            q.i.b.e_2.a0(this.tvCoins, coinsText);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            q.i.b.e_2.a0(this.tvGems, gemsText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until the first executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // dirty bits: 0x1 profile, 0x2 profile.gems, 0x4 profile.coins, 0x8 initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
