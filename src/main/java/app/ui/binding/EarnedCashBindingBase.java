/*
 * Base for the earned-cash card binding. It holds the claim request variable and the card, avatar
 * and cash text views that the subclass constructor passes in, and hands the binding component,
 * root and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EarnedCashBindingBase extends ViewDataBinding {

  public app.contest.model.ClaimReqCloud profile;

    public final androidx.cardview.widget.CardView cardView;

    public final de.hdodenhof.circleimageview.CircleImageView avatar;

    public final android.widget.TextView cashText;

  /**
   * The title view parameter is accepted but not kept in a field.
   */
  public EarnedCashBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView, de.hdodenhof.circleimageview.CircleImageView avatar, android.widget.TextView txtTitle
        , android.widget.TextView cashText
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.avatar = avatar;
    this.cashText = cashText;
  }
}
