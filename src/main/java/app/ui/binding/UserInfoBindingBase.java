/*
 * Base for the user info binding. It holds the user profile variable, keeps the coins, name and
 * badge texts, and passes the binding component, root and observed-field count to ViewDataBinding.
 * The two image views passed in are not kept.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UserInfoBindingBase extends ViewDataBinding {

  public app.data.model.UserProfile user;

    public final android.widget.TextView coinsText;

    public final android.widget.TextView nameText;

    public final android.widget.TextView badgeText;

  public UserInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView, de.hdodenhof.circleimageview.CircleImageView img, android.widget.TextView coinsText
        , android.widget.TextView nameText, android.widget.TextView badge
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinsText = coinsText;
    this.nameText = nameText;
    // The badge parameter is stored as badgeText.
    this.badgeText = badge;
  }
}
