/*
 * Contract for producing an ad container view from a given ViewGroup.
 */
package app.nativead;

import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;

public interface AdViewCreator {

  @NotNull
  ViewGroup createAdView(@NotNull ViewGroup viewGroup);
}
