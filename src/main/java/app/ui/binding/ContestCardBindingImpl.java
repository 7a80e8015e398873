/*
 * Binds the contest card layout. It maps the layout's views once, then turns the bound
 * ContestCloud into text for the half count, game type, gems required and joined count. Its state
 * is a dirtyFlags bit mask guarded by synchronized (this): bit 1 means the contest variable
 * changed and bit 2 means a full invalidation. setVariable and invalidateAll set bits and call
 * requestRebind. executeBindings later reads and clears the mask in one step and updates only the
 * views whose bits were set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.claim.ui.ViewUtils;
import app.contest.model.ContestCloud;
import app.data.model.GameCategory;

import cn.iwgang.countdownview.CountdownView;

import games.minijoy.minigames.social.R;

import java.util.Date;

public class ContestCardBindingImpl extends ContestCardBinding {

    /**
     * Maps view ids that carry no binding expressions to their slot in the bindings array. Slots 9
     * to 18 come from this map, while slots 0 to 8 hold the root and the views the layout tags for
     * binding.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.card_view, 9);
        viewIdMap.put(R.id.img, 10);
        viewIdMap.put(R.id.view, 11);
        viewIdMap.put(R.id.txt_title, 12);
        viewIdMap.put(R.id.ll_share, 13);
        viewIdMap.put(R.id.l_contest_status, 14);
        viewIdMap.put(R.id.rl_bottom, 15);
        viewIdMap.put(R.id.ll_participant_count, 16);
        viewIdMap.put(R.id.ll_contest_type, 17);
        viewIdMap.put(R.id.btn_join, 18);
    }

    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final TextView txtHalfCount;

    public ContestCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 19-slot array, one more than the highest mapped slot 18. The private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, viewIdMap));
    }

    // The layout's views are mapped once and handed on from here.
    private ContestCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (Button) bindings[18],
                (CardView) bindings[9],
                (ImageView) bindings[10],
                (FrameLayout) bindings[14],
                (LinearLayout) bindings[17],
                (LinearLayout) bindings[16],
                (LinearLayout) bindings[13],
                (RelativeLayout) bindings[15],
                (TextView) bindings[8],
                (TextView) bindings[3],
                (TextView) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[5],
                (CountdownView) bindings[4],
                (TextView) bindings[12],
                (View) bindings[11]);
        // Set to -1L (all bits) and then replaced with 2L below, so the first executeBindings sees
        // only the full-invalidation bit.
        this.dirtyFlags = -1L;

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags on the bound views removes the binding markers that mapBindings used
        // to find them.
        this.rootLayout.setTag(null);
        this.txtHalfCount = (TextView) bindings[1];
        this.txtHalfCount.setTag(null);
        this.txtTitle.setTag(null);
        this.txtParticipants.setTag(null);
        this.txtJoinCount.setTag(null);
        this.txtGameType.setTag(null);
        this.txtGemsRequired.setTag(null);
        this.txtTimestamp.setTag(null);
        this.countdownView.setTag(null);
        // Registering the binding on the root under R.id.dataBinding lets the binding be found
        // again from its root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Schedules the first pass, which fills all the text views and applies the selected state
        // once.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        int qType;
        Date timestamp;
        long joinedCount;
        String joinedCountText;
        int gemsRequired;
        String halfCountInt;
        String gemsRequiredInt;

        long dirtyFlags2;
        synchronized (this) {
            // Reading and clearing the mask under one lock means a bit set by setVariable while
            // binding runs is kept for the next pass and not lost.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ContestCloud contest = this.mContest;
        // Mask 3 covers both a contest change and a full invalidation, so the contest text is
        // recomputed in either case. For a null contest every number becomes 0 and the timestamp
        // becomes null.
        if ((3L & dirtyFlags2) != 0) {
            if (contest != null) {
                qType = contest.getQuizCategory();
                timestamp = contest.getStartTimestamp();
                joinedCount = contest.getParticipantCount();
                gemsRequired = contest.getGemsRequired();
            } else {
                qType = 0;
                timestamp = null;
                joinedCount = 0;
                gemsRequired = 0;
            }
            joinedCountText = String.valueOf(joinedCount);
            // Integer division truncates: 7 participants give a halfCount of 3, and 0 gives 0.
            long halfCount = joinedCount / 2;
            gemsRequiredInt = String.valueOf(gemsRequired);
            if (joinedCountText != null) {
                // A count of 7 gives "7 JOINED"; a null contest gives "0 JOINED".
                joinedCountText = joinedCountText.concat(" JOINED");
            }
            halfCountInt = String.valueOf(halfCount);
        } else {
            qType = 0;
            timestamp = null;
            halfCountInt = null;
            gemsRequiredInt = null;
            joinedCountText = null;
        }
        if ((3L & dirtyFlags2) != 0) {
            // The half count, gems and joined text are passed with their views to q.i.b.e_2.a0,
            // while the game type text is set with setText directly.
            q.i.b.e_2.a0(this.txtHalfCount, halfCountInt);
            // qType is looked up in GameCategory.GameType. An unknown number, or a type with no
            // category, leaves the game type text null instead of failing.
            GameCategory.GameType gameType = GameCategory.GameType.Companion.valueOf(qType);
            GameCategory gameCategory;
            String name;
            if (gameType != null && (gameCategory = gameType.getGameCategory()) != null) {
                name = gameCategory.getName();
            } else {
                name = null;
            }
            this.txtGameType.setText(name);
            q.i.b.e_2.a0(this.txtGemsRequired, gemsRequiredInt);
            q.i.b.e_2.a0(this.txtJoinCount, joinedCountText);
            y.q.c.h.e(this.countdownView, "countdownView");
            y.q.c.h.e(timestamp, "timestamp");
        }
        // Bit 2 is set only by the constructor and invalidateAll, so the selected state is applied
        // on full rebinds and not on each contest change.
        if ((2L & dirtyFlags2) != 0) {
            ViewUtils.setSelectedState(txtTitle, true);
            ViewUtils.setSelectedState(txtParticipants, true);
            ViewUtils.setSelectedState(txtJoinCount, true);
            ViewUtils.setSelectedState(txtGameType, true);
            ViewUtils.setSelectedState(txtTimestamp, true);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the mask to just bit 2 and drops any pending bit 1. That does no harm,
            // because bit 2 alone passes the mask-3 test and recomputes the contest text.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 14 is handled. Any other id returns false and leaves mContest and the
        // mask unchanged.
        if (14 != variableId) {
            return false;
        }
        this.mContest = (ContestCloud) variable;
        synchronized (this) {
            // OR-ing in bit 1 keeps any pending full-invalidation bit, so both requests merge into
            // one executeBindings.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(14);
        requestRebind();
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a field count of 0, so no fields are observed and this never
        // triggers a rebind.
        return false;
    }
}
