/*
 * Base for native ad views that copies required settings out of a Builder and derives colors from
 * an optional palette. The constructor throws NullPointerException when layer, config, callback or
 * mediationType is missing. It then picks a background color, and black or white foreground colors
 * to contrast with it. Subclasses supply the view through createView, and click listeners reach
 * back through builder for the click action.
 */
package app.nativead;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import androidx.core.graphics.ColorUtils;

import app.core.ResourceLoader;
import app.palette.AdConfig;
import com.greedygame.mystique2.models.MediationType;
import com.greedygame.mystique2.models.ViewLayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import q.x.a.b;

public abstract class NativeAdBase2 {

  /**
   * Kept so click listeners read builder.onClickAction when a click happens, not only at
   * construction.
   */
  public final Builder builder;
  public int backgroundColor;
  public int primaryColor;
  public int secondaryColor;
  public Context context;
  public ViewLayer layer;
  public b palette;
  public AdConfig config;
  public ResourceLoader callback;

  public abstract View createView();

  /**
   * Starting values; backgroundColor stays opaque black when builder.palette is null.
   */
  public NativeAdBase2(@NotNull Builder builder) {
    this.builder = builder;
    this.primaryColor = -0x1;
    this.secondaryColor = -0x1;
    this.backgroundColor = 0xff000000;


    context = builder.context;
    if (builder.layer == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    layer = builder.layer;
    if (builder.config == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    config = builder.config;
    if (builder.callback == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    callback = builder.callback;
    if (builder.mediationType == null) {
      Intrinsics.throwNpe();
      throw null;
    }

    palette = builder.palette;
    if (palette != null) {
      // backgroundColor comes from palette.a with opaque black as its argument, and swatch.d
      // overrides it whenever palette.b() returns a swatch. For example, a white background has
      // luminance 1.0 and gets black text, while opaque black has luminance 0 and gets white.
      b.d swatch = palette.b();
      backgroundColor = palette != null ? palette.a(0xff000000) : 0xff000000;
      if (swatch != null) {
        backgroundColor = swatch.d;
      }
      // Foreground colors follow the luminance of the background color.
      if (ColorUtils.calculateLuminance(backgroundColor) >= 0.5) {

        // Opaque black text when the luminance is at least 0.5. The return skips the white default
        // below.
        primaryColor = secondaryColor = -0x1000000;
        return;
      }
    }

    // Reached with no palette, or when the luminance is below 0.5: opaque white (-0x1 is 0xFFFFFFFF).
    primaryColor = secondaryColor = -0x1;
  }

  /**
   * Mutable settings holder that callers fill in before constructing a subclass; only context is
   * set by its constructor.
   */
  public static final class Builder {

    public final Context context;
    public ViewLayer layer;
    public b palette;
    public AdConfig config;
    public ResourceLoader callback;
    public MediationType mediationType;
    public Function0<Unit> onClickAction;
    public Typeface typeface;

    public Builder(@NotNull Context context) {
      this.context = context;
    }
  }
}
