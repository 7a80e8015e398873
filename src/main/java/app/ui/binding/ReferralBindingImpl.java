/*
 * Binds the referral screen layout. It maps the layout's views once and, on each full rebind,
 * applies ViewUtils.setSelectedState to eleven text views. The dirtyFlags mask is guarded by
 * synchronized (this) and has two bits: 2 means a full invalidation and is set by the constructor
 * and invalidateAll, and 1 is set by onFieldChange when the observed UserProfile reports field id
 * 0. executeBindings reads and clears the mask in one step and then acts on bit 2. setVariable
 * accepts variable id 14 and returns true.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.claim.ui.ViewUtils;
import app.data.model.UserProfile;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import games.minijoy.minigames.social.R;

public class ReferralBindingImpl extends ReferralBinding {
    /**
     * Slots 12 to 28 of the bindings array come from these ids; slots 0 to 11 hold the root and
     * the views the layout tags for binding.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    public final LinearLayout rootLayout;
    /**
     * These bound views are kept only here, since the parent class has no fields for them. They
     * receive the selected state together with the parent's six text views.
     */
    public final TextView boundView1;
    public final TextView boundView10;
    public final TextView boundView3;
    public final TextView boundView6;
    public final TextView boundView9;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.progress_cash_redeem, 12);
        sparseIntArray.put(R.id.btn_enter_refer_id, 13);
        sparseIntArray.put(R.id.btn_copy_code, 14);
        sparseIntArray.put(R.id.animation_view, 15);
        sparseIntArray.put(R.id.loader, 16);
        sparseIntArray.put(R.id.ll_cash_details, 17);
        sparseIntArray.put(R.id.title, 18);
        sparseIntArray.put(R.id.btn_contest_claim, 19);
        sparseIntArray.put(R.id.btn_invite, 20);
        sparseIntArray.put(R.id.btn_refer_claim, 21);
        sparseIntArray.put(R.id.input_layout_payment_fullname, 22);
        sparseIntArray.put(R.id.tv_payment_fullname, 23);
        sparseIntArray.put(R.id.input_layout_payment_addr, 24);
        sparseIntArray.put(R.id.tv_payment_addr, 25);
        sparseIntArray.put(R.id.txt_claim_status, 26);
        sparseIntArray.put(R.id.txt_rule_cash_redeem, 27);
        sparseIntArray.put(R.id.txt_rule_referral, 28);
    }

    public ReferralBindingImpl(DataBindingComponent component, View root) {
        // The 29 slots are one more than the highest mapped slot, 28.
        this(component, root, ViewDataBinding.mapBindings(component, root, 29, null, viewIdMap));
    }

    // The layout's views are mapped once and handed on from here.
    private ReferralBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // A field count of 1 gives the binding one observable slot, local field 0, which
        // onFieldChange checks for.
        super(component, root, 1, (LottieAnimationView) bindings[15],
                (Button) bindings[19],
                (TextView) bindings[14],
                (TextView) bindings[13],
                (TextView) bindings[20],
                (Button) bindings[21],
                (TextInputLayout) bindings[24],
                (TextInputLayout) bindings[22],
                (LinearLayout) bindings[17],
                (LottieAnimationView) bindings[16],
                (ProgressBar) bindings[12],
                (TextView) bindings[18],
                (TextInputEditText) bindings[25],
                (TextInputEditText) bindings[23],
                (TextView) bindings[26],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[11],
                (TextView) bindings[8],
                (TextView) bindings[7],
                (TextView) bindings[27],
                (TextView) bindings[28],
                (TextView) bindings[2]);
        // Replaced with 2 below, so the first pass sees only the full-invalidation bit.
        this.dirtyFlags = -1;

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.boundView1 = (TextView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView10 = (TextView) bindings[10];
        this.boundView10.setTag(null);
        this.boundView3 = (TextView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView6 = (TextView) bindings[6];
        this.boundView6.setTag(null);
        this.boundView9 = (TextView) bindings[9];
        this.boundView9.setTag(null);
        this.txtClaimStatus.setTag(null);
        this.txtCashRedeemRule.setTag(null);
        this.txtReferRule.setTag(null);
        this.txtInviteLabel.setTag(null);
        this.txtReferralCount.setTag(null);
        this.txtReferralStatus.setTag(null);
        // Registering the binding on the root under R.id.dataBinding lets the binding be found
        // again from its root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including bit 1 from onFieldChange; the next
            // executeBindings clears all the bits.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        // Only local field 0 with field id 0 counts. Any other pair returns false, and
        // ViewDataBinding then does not request a rebind.
        if (localFieldId != 0) {
            return false;
        }
        UserProfile profile = (UserProfile) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 is OR-ed in so that a pending full invalidation is kept.
            this.dirtyFlags |= 1;
            result = true;
        }
        return result;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 14 is accepted and other ids return false. A non-null value that is not
        // a UserProfile makes the cast throw ClassCastException.
        if (14 != variableId) {
            return false;
        }
        UserProfile profile = (UserProfile) variable;
        return true;
    }

    @Override
    public void executeBindings() {
        long flag;
        synchronized (this) {
            flag = this.dirtyFlags;
            // The mask is read and cleared under one lock, so a bit set while binding runs waits
            // for the next pass.
            this.dirtyFlags = 0;
        }
        // Only a full invalidation reaches the views here. Any new text view that should get the
        // selected state has to be added to this list.
        if ((flag & 2) != 0) {
            ViewUtils.setSelectedState(this.boundView1, true);
            ViewUtils.setSelectedState(this.boundView10, true);
            ViewUtils.setSelectedState(this.boundView3, true);
            ViewUtils.setSelectedState(this.boundView6, true);
            ViewUtils.setSelectedState(this.boundView9, true);
            ViewUtils.setSelectedState(this.txtClaimStatus, true);
            ViewUtils.setSelectedState(this.txtCashRedeemRule, true);
            ViewUtils.setSelectedState(this.txtReferRule, true);
            ViewUtils.setSelectedState(this.txtInviteLabel, true);
            ViewUtils.setSelectedState(this.txtReferralCount, true);
            ViewUtils.setSelectedState(this.txtReferralStatus, true);
        }
    }
}
