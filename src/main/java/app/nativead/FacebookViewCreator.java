/*
 * Builds an empty NativeAdLayout using only the context of the given view; that view's children
 * are not moved into the new layout.
 */
package app.nativead;

import android.view.ViewGroup;

import com.facebook.ads.NativeAdLayout;
import com.greedygame.mystique2.models.Template;
import org.jetbrains.annotations.NotNull;

public final class FacebookViewCreator implements ViewCreator {

  public FacebookViewCreator(@NotNull Template template) {
  }

  @NotNull
  @Override
  public ViewGroup createAdLayout(@NotNull ViewGroup view) {
    NativeAdLayout layout = new NativeAdLayout(view.getContext());

    return layout;
  }
}
