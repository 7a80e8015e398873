/*
 * Base for the friend row binding that keeps the title, subtitle and status texts and a divider
 * view; the card and image views passed to the constructor are not kept.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FriendItemBindingBase extends ViewDataBinding {

    public final android.widget.TextView title;

    public final android.widget.TextView subtitle;

    public final android.widget.TextView status;

    public final android.view.View divider;

  public FriendItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView, android.widget.ImageView img, android.widget.TextView title
        , android.widget.TextView subtitle, android.widget.TextView status, android.view.View view
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
    this.status = status;
    // The constructor's view parameter is exposed under the name divider.
    this.divider = view;
  }
}
