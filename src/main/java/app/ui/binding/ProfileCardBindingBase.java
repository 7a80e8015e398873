/*
 * Base for the profile card binding that keeps the primary and secondary text views and a divider;
 * the card, images and name text passed to the constructor are not kept.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileCardBindingBase extends ViewDataBinding {

    public final android.widget.TextView primaryText;

    public final android.widget.TextView secondaryText;

    public final android.view.View divider;

  public ProfileCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView, android.widget.ImageView img, de.hdodenhof.circleimageview.CircleImageView ivProfile
        , android.widget.TextView primaryText, android.widget.TextView secondaryText, android.widget.TextView tvName
        , android.view.View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    // The constructor's view parameter is stored as divider.
    this.divider = view;
  }
}
