/*
 * Contract for creating an ad layout from a ViewGroup; DEFAULT is set to 0 through initDefault.
 */
package app.nativead;

import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;

public interface ViewCreator {

  int DEFAULT = initDefault();

  static int initDefault() {
    return 0;
  }

  @NotNull
   ViewGroup createAdLayout(@NotNull ViewGroup viewGroup);

}
