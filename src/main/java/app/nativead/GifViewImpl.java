/*
 * Shows an animated image read from a local file path inside this frame. Setting a non-empty
 * source reads the whole file, builds a c_2 from its bytes, puts it into a new GifImageView and
 * makes that view the only child. Any failure is logged and leaves the children that were there
 * before.
 */
package app.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.debug.log.DebugLog;

import d0.a.a.c_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;

import kotlin.io.FilesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pl.droidsonroids.gif.GifImageView;


public final class GifViewImpl extends GifViewBase {

  public ImageView gifView;
  public String src = "";
  public c_2 gifDrawable;

  public ImageView getGifView() {
    return this.gifView;
  }

  public void setGifView(ImageView value) {
    gifView = value;
  }

  public final c_2 getGifDrawable() {
    return this.gifDrawable;
  }

  public final void setGifDrawable(c_2 drawable) {
    gifDrawable = drawable;
  }

  /**
   * Gets the gif source.
   */
  @Override
  public String getSrc() {
    return this.src;
  }

  /**
   * Sets the gif source.
   */
  @Override
  public void setSrc(@NotNull String value) {
    src = value;
    // An empty path is stored, so getSrc returns "", but the view currently shown stays as it is.
    if (value.length() == 0) return;
    try {
      gifDrawable = loadGif(src);
      setGifView(new GifImageView(getContext()));
      ImageView gifView = getGifView();
      if (gifView != null) gifView.setImageDrawable(gifDrawable);
      // Clearing first keeps exactly one child; without it, each new source would stack another
      // image view over the old ones.
      removeAllViews();
      addView(getGifView());
    } catch (Exception e) {
      // Reading or decoding errors end here, yet src already holds the new path even though
      // nothing new is shown.
      DebugLog.logVerboseError("GifViewerImpl", "Exception while showing gif", e);
    }
  }

  public final c_2 loadGif(String src) throws IOException {
    // The whole file is loaded into memory at once, so its size sets the memory cost.
    byte[] readBytes = FilesKt.readBytes(new File(src));
    return new c_2(readBytes);
  }

  public GifViewImpl(@NotNull Context context, @Nullable AttributeSet attrs, int default_style) {
    super(context, null, default_style);
  }
}
