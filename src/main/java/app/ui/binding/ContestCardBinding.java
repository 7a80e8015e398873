/*
 * Declares the view binding for a contest card and the contest it shows. The constructor receives
 * seventeen views in layout order from ContestCardBindingImpl and passes the component, root and
 * field count on to ViewDataBinding. Nine of the views are kept as public fields. The join button,
 * card, image, container layouts and the separate title text are accepted but not stored.
 * ContestCardBindingImpl reads mContest and these fields in its executeBindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.contest.model.ContestCloud;

import cn.iwgang.countdownview.CountdownView;

public abstract class ContestCardBinding extends ViewDataBinding {
    /**
     * The bound contest. The subclass's setVariable assigns it and marks it dirty, and
     * executeBindings treats null as a contest whose values are all zero.
     */
    public ContestCloud mContest;
    public final FrameLayout lContestStatus;
    public final TextView txtTitle;
    public final TextView txtParticipants;
    public final TextView txtJoinCount;
    public final TextView txtGameType;
    public final TextView txtGemsRequired;
    public final TextView txtTimestamp;
    public final CountdownView countdownView;
    public final View viewSeparator;

    public ContestCardBinding(Object bindingComponent, View root, int localFieldCount, Button btnJoin,
            CardView cardView, ImageView img, FrameLayout lContestStatus, LinearLayout llContestType,
            LinearLayout llParticipantCount, LinearLayout llShare, RelativeLayout rlBottom, TextView txtTitle,
            TextView txtParticipants, TextView txtJoinCount, TextView txtGameType, TextView txtGemsRequired,
            TextView txtTimestamp, CountdownView countdownView, TextView titleText, View viewSeparator) {
        super(bindingComponent, root, localFieldCount);
        this.lContestStatus = lContestStatus;
        this.txtTitle = txtTitle;
        this.txtParticipants = txtParticipants;
        this.txtJoinCount = txtJoinCount;
        this.txtGameType = txtGameType;
        this.txtGemsRequired = txtGemsRequired;
        this.txtTimestamp = txtTimestamp;
        this.countdownView = countdownView;
        this.viewSeparator = viewSeparator;
    }
}
