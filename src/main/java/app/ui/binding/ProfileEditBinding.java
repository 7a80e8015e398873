/*
 * Binds the profile edit form to a UserProfile. mapBindings fills 24 slots: 0 to 6 from the
 * layout's binding tags and 7 to 23 from sViewsWithIds, and they are passed to
 * EditProfileBindingBase in its parameter order. setVariable observes the user as field 0, and
 * onFieldChange maps pic, name, username and signature changes to their own bits. executeBindings
 * reads only the getters whose bits are set and writes them into the views. The pairings are email
 * to emailInput, pan to phoneInput, name to firstNameInput, signature to passwordInput and
 * username to lastNameInput, while pic is loaded into avatar.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.claim.ui.ViewUtils;
import app.data.model.UserProfile;

import games.minijoy.minigames.social.R;

public class ProfileEditBinding extends EditProfileBindingBase  {

    /**
     * Maps each view id to its slot (7 to 23). The tagged views in slots 0 to 6 are not listed.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_pic_edit, 7);
        sViewsWithIds.put(R.id.input_layout_name, 8);
        sViewsWithIds.put(R.id.input_layout_email, 9);
        sViewsWithIds.put(R.id.input_layout_uname, 10);
        sViewsWithIds.put(R.id.spinner_gender, 11);
        sViewsWithIds.put(R.id.input_layout_signature, 12);
        sViewsWithIds.put(R.id.input_layout_mobile, 13);
        sViewsWithIds.put(R.id.txt_mobile, 14);
        sViewsWithIds.put(R.id.input_layout_verification_code, 15);
        sViewsWithIds.put(R.id.txt_verification_code, 16);
        sViewsWithIds.put(R.id.countdown, 17);
        sViewsWithIds.put(R.id.btn_send_code, 18);
        sViewsWithIds.put(R.id.btn_verify, 19);
        sViewsWithIds.put(R.id.input_layout_pan, 20);
        sViewsWithIds.put(R.id.btn_signout, 21);
        sViewsWithIds.put(R.id.loader, 22);
        sViewsWithIds.put(R.id.btn_update, 23);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ProfileEditBinding(DataBindingComponent bindingComponent, View root) {
        // 24 covers slots 0 to 23.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The position of each cast must match the base constructor's parameter order. Swapping
        // two indexes would hand a view to the wrong field or fail the cast.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[18]
                , (android.widget.Button) bindings[21]
                , (android.widget.Button) bindings[23]
                , (android.widget.Button) bindings[19]
                , (cn.iwgang.countdownview.CountdownView) bindings[17]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[20]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[15]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (com.github.ybq.android.spinkit.SpinKitView) bindings[22]
                , (android.widget.Spinner) bindings[11]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[14]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[16]
                );
        // Clears the tags that mapBindings used to find the tagged views.
        this.avatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emailInput.setTag(null);
        this.firstNameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.passwordInput.setTag(null);
        this.lastNameInput.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Every field mask includes 0x20, so the first pass writes every view, passing
                // nulls if no user is set yet.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x20, which again refreshes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        // variable 14: user
        if (14 == variableId) {
            UserProfile user = (UserProfile) variable;
            // Observes the new user as local field 0 so its property changes reach onFieldChange().
            updateRegistration(0, user);
            this.user = user;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        UserProfile user = (UserProfile) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
        } else if (fieldId == 15) {
            // user.pic
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
        } else if (fieldId == 13) {
            // user.name
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
        } else if (fieldId == 21) {
            // user.username
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
        } else {
            if (fieldId != 17) {
                return false;
            }
            // user.signature
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
        }
        return true;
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
        UserProfile user = this.user;
        java.lang.String userEmailIdGet = null;
        java.lang.String userPicGet = null;
        java.lang.String userSignatureGet = null;
        java.lang.String userUsernameGet = null;
        java.lang.String userNameGet = null;
        java.lang.String userPanGet = null;

        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x29 is 0x20|0x8|0x1. When user is null the value stays null and is still
                // written below, so replacing the user with null pushes nulls into the views.
                if ((dirtyFlags & 0x29L) != 0 && user != null) {
                    userUsernameGet = user.getUsername();
                }
                // 0x31 is 0x20|0x10|0x1.
                if ((dirtyFlags & 0x31L) != 0 && user != null) {
                    userSignatureGet = user.getSignature();
                }
                // 0x23 is 0x20|0x2|0x1.
                if ((dirtyFlags & 0x23L) != 0 && user != null) {
                    userPicGet = user.getPic();
                }


                // 0x21 is only 0x20|0x1, so email and pan are read only on a new user or a full
                // rebind.
                if ((dirtyFlags & 0x21L) != 0 && user != null) {
                    userEmailIdGet = user.getEmailId();
                    userPanGet = user.getPan();
                }


                // 0x25 is 0x20|0x4|0x1. A name-only change sets 0x4, which matches this mask
                // alone, so only firstNameInput is rewritten.
                if ((dirtyFlags & 0x25L) != 0 && user != null) {
                    userNameGet = user.getName();
                }
        }
        if ((dirtyFlags & 0x23L) != 0) {
            ViewUtils.loadImage(this.avatar, userPicGet);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            q.i.b.e_2.a0(this.emailInput, userEmailIdGet);
            // The pan value goes into the view named phoneInput.
            q.i.b.e_2.a0(this.phoneInput, userPanGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            q.i.b.e_2.a0(this.firstNameInput, userNameGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The signature text goes into the view named passwordInput.
            q.i.b.e_2.a0(this.passwordInput, userSignatureGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The username goes into the view named lastNameInput.
            q.i.b.e_2.a0(this.lastNameInput, userUsernameGet);
        }
    }
    // dirty bits: 0x1 user, 0x2 user.pic, 0x4 user.name, 0x8 user.username, 0x10 user.signature, 0x20 initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
