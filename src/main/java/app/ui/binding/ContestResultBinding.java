/*
 * Binds a ContestUserCloud to a result card: a score string goes into txtName, the nested user's
 * picture into avatarImage and the user's name into txtStatus. setVariable stores the profile and
 * sets bit 0x2. updateRegistration watches the nested UserProfile as observable field 0, and
 * onFieldChange turns its property changes into bits 0x1, 0x4 and 0x8. Bit 0x10 marks a full
 * rebind. executeBindings takes a snapshot of the bits and clears them, then updates each view
 * only when a bit in that view's own mask is set.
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

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

import games.minijoy.minigames.social.R;

import app.contest.model.ContestUserCloud;
import app.claim.ui.ViewUtils;
import app.data.model.UserProfile;

public class ContestResultBinding extends AvatarCardBinding {

    /**
     * Gives the id-mapped views slots 4 to 10. Slots 0 to 3 (the card, the avatar and two texts)
     * come from layout tags, which is why those four have their tags cleared.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = sViewsWithIds = new SparseIntArray();
        sparseIntArray.put(R.id.iv_bg, 4);
        sViewsWithIds.put(R.id.av_trophy, 5);
        sViewsWithIds.put(R.id.av_stars, 6);
        sViewsWithIds.put(R.id.txt_pos, 7);
        sViewsWithIds.put(R.id.txt_cash_earned, 8);
        sViewsWithIds.put(R.id.ll_best_time, 9);
        sViewsWithIds.put(R.id.txt_time_taken, 10);
    }

    public long mDirtyFlags = -1L;

    public ContestResultBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, ContestResultBinding.sViewsWithIds));
    }

    // The layout's views are mapped once and handed to the superclass
    private ContestResultBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 declares one observable field, the slot that updateRegistration(0, ...) later
        // fills with the user.
        super(bindingComponent, root, 1, (LottieAnimationView) bindings[6],
                (LottieAnimationView) bindings[5],
                (CardView) bindings[0],
                (ImageView) bindings[4],
                (CircleImageView) bindings[1],
                (LinearLayout) bindings[9],
                (TextView) bindings[8],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[7],
                (TextView) bindings[10]);
        this.cardView.setTag(null);
        this.avatarImage.setTag(null);
        this.txtName.setTag(null);
        this.txtStatus.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Property 0 marks every user-dependent view. Property 15 marks only the picture path (0x4
        // is in mask 0x17), and property 13 only the name path (0x8 is in mask 0x1B). Returning
        // true asks the superclass for a rebind.
        if (n == 0) {
            final UserProfile userProfile = (UserProfile) o;
            if (n2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
            if (n2 == 15) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
            if (n2 == 13) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        if (14 == n) {
            this.mProfile = (ContestUserCloud) o;
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(14);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ContestUserCloud profile = this.mProfile;
        boolean b = false;
        String string2 = null;
        UserProfile user = null;
        // 0x1F covers all five input bits; with none of them set, no view is touched.
        if ((mDirtyFlags & 0x1FL) != 0L) {
            if ((mDirtyFlags & 0x12L) != 0x0L) {
                // For example, a getCorrectAnsCount of 3 gives "3/5", and a null profile gives
                // "0/5".
                string2 = String.valueOf(profile != null ? profile.getCorrectAnsCount() : 0) + "/5";
            }
            if (profile != null) {
                user = profile.getUser();
            }
            // Registering again on each pass moves the listener to the current profile's user, or
            // drops it when the user is null.
            this.updateRegistration(0, user);
            if (user != null) {
                b = true;
            }
            // 0x40 / 0x100 select the user's picture and name when a user is present
            if ((mDirtyFlags & 0x17L) != 0x0L) {
                long n2;
                if (b) {
                    n2 = 64L;
                } else {
                    n2 = 32L;
                }
                mDirtyFlags |= n2;
            }
            if ((mDirtyFlags & 0x1BL) != 0x0L) {
                long n3;
                if (b) {
                    n3 = 256L;
                } else {
                    n3 = 128L;
                }
                mDirtyFlags |= n3;
            }
        }
        String pic = null;
        if ((mDirtyFlags & 0x40L) != 0x0L && user != null) {
            pic = user.getPic();
        }
        String name = null;
        if ((mDirtyFlags & 0x100L) != 0x0L && user != null) {
            name = user.getName();
        }
        // When no user is present, the avatar load receives null, and txtStatus below receives an
        // empty string instead of null.
        if ((mDirtyFlags & 0x17L) == 0x0L || !b) {
            pic = null;
        }
        String o = null;
        if ((mDirtyFlags & 0x1BL) != 0x0L) {
            o = b ? name : "";
        }
        if ((mDirtyFlags & 0x17L) != 0x0L) {
            ViewUtils.loadImage(this.avatarImage, pic);
        }
        if ((mDirtyFlags & 0x12L) != 0x0L) {
            // The score string, not the user's name, goes into txtName.
            q.i.b.e_2.a0(this.txtName, string2);
        }
        if ((mDirtyFlags & 0x10L) != 0x0L) {
            // The selected state is applied only on a full rebind.
            ViewUtils.setSelectedState(this.txtStatus, true);
        }
        if ((mDirtyFlags & 0x1BL) != 0x0L) {
            q.i.b.e_2.a0(this.txtStatus, o);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
}
