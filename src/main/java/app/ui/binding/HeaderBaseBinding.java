/*
 * Serves as the abstract base for the header bindings. Its constructor receives every view of the
 * layout but keeps only the coins and gems text views; the profile variable lives here too.
 * Subclasses such as HomeHeaderBinding locate the views and implement the dirty-flag rebinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.data.model.UserProfile;

public abstract class HeaderBaseBinding extends ViewDataBinding  {

    /**
     * Set by the subclass setVariable. While it is null, the counts are shown as 0.
     */
    public UserProfile mProfile;
    public final android.widget.TextView tvCoins;
    public final android.widget.TextView tvGems;

    public HeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView animationView
        , cn.iwgang.countdownview.CountdownView countdownCoins
        , de.hdodenhof.circleimageview.CircleImageView ivProfile
        , android.widget.LinearLayout llCash
        , android.widget.LinearLayout llCoins
        , android.widget.LinearLayout llGems
        , android.widget.LinearLayout llHelp
        , android.widget.LinearLayout llInvite
        , androidx.constraintlayout.widget.ConstraintLayout llLogo
        , android.widget.LinearLayout llReview
        , android.widget.TextView tvCoins
        , android.widget.TextView tvGems
        , com.robinhood.ticker.TickerView txtOnline
        , android.widget.ImageView txtPanda
        , com.robinhood.ticker.TickerView txtPaytmCash
    ) {
        // _localFieldCount is the number of observed fields; HomeHeaderBinding passes 1 for the
        // profile.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCoins = tvCoins;
        this.tvGems = tvGems;
    }
}
