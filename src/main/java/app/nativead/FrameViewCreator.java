/*
 * Implements ViewCreator by returning a new, empty FrameLayout made in the given view's context;
 * the given view itself is left untouched.
 */
package app.nativead;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.greedygame.mystique2.models.Template;
import org.jetbrains.annotations.NotNull;

public final class FrameViewCreator implements ViewCreator {

  public FrameViewCreator(@NotNull Template template) {
  }

  @NotNull
  @Override
  public ViewGroup createAdLayout(@NotNull ViewGroup view ){
    FrameLayout layout = new FrameLayout(view.getContext());

    return layout;
  }
}
