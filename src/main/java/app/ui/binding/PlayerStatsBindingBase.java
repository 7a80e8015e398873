/*
 * Base for the player stats card binding. It holds the user profile variable, keeps the card and
 * four text views, and passes the binding component, root and observed-field count to
 * ViewDataBinding. The background image, the four layouts and the best-time text reach the
 * constructor but are not kept as fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlayerStatsBindingBase extends ViewDataBinding {

  /**
   * Written by setVariable in PlayerStatsBinding and read by its executeBindings.
   */
  public app.data.model.UserProfile user;

    public final androidx.cardview.widget.CardView cardView;

    public final android.widget.TextView resultText;

    public final android.widget.TextView timestampText;

    public final android.widget.TextView correctText;

    public final android.widget.TextView timeText;

  public PlayerStatsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView, android.widget.ImageView ivBg, android.widget.LinearLayout llBestTime, android.widget.LinearLayout llCoins, android.widget.LinearLayout llDiamonds
        , android.widget.LinearLayout llWins, android.widget.TextView txtBestTime, android.widget.TextView resultText
        , android.widget.TextView timestampText, android.widget.TextView correctText, android.widget.TextView timeText
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.resultText = resultText;
    this.timestampText = timestampText;
    this.correctText = correctText;
    this.timeText = timeText;
  }
}
