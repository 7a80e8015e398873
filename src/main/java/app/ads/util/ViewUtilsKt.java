/*
 * Provides stateless helpers for ad rendering and Volley networking. They parse dimension strings
 * into pixels, centre-crop bitmaps, build rounded drawables and map scale-type names onto
 * ImageView. They also create a started RequestQueue with a disk cache, parse HTTP dates, and
 * derive a Cache.Entry from response headers.
 */
package app.ads.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import app.debug.log.DebugLog;
import app.platform.base.services.common.util.NumberUtils;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import com.greedygame.mystique2.models.ScaleType;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ViewUtilsKt {
  /**
   * A trailing "@" marks the number as dp (TypedValue unit 1); without it the number is taken as
   * px (unit 0). At density 2.0, "16@" gives 32.0 and "16" gives 16.0. An unparseable value is
   * logged and returns defVal, or 0 when mask bit 2 is set.
   */
  public static float parseDimension(
      Context $this$computeMeasurmentsInPxOrDp, String value, float defVal, int mask) {
    // bit 2 of the mask: no default value was supplied
    if ((mask & 2) != 0) {
      defVal = 0.0F;
    }
    float result = defVal;
    String str = "Mystique2Functions";
    Number number = NumberUtils.toFloatOrNull(StringsKt.removeSuffix(value, "@"));
    if (number != null){
      float measurement = number.floatValue();
      if (StringsKt.endsWith(value, "@", false)) {
        Resources res = $this$computeMeasurmentsInPxOrDp.getResources();
        result = TypedValue.applyDimension(1, measurement, res.getDisplayMetrics());
      } else {
        float dpValue = Float.parseFloat(value);
        Resources res = $this$computeMeasurmentsInPxOrDp.getResources();
        result = TypedValue.applyDimension(0, dpValue, res.getDisplayMetrics());
      }
    } else{
      DebugLog.logVerbose(str, "Malformed value");
    }
    return result;
  }

  /**
   * Unlike parseDimension, every number is treated as dp, whether or not it ends in "@". The cast
   * truncates, so "10.7" at density 1.5 becomes 16.05 and then 16. Malformed input returns defVal,
   * or 0 with mask bit 2.
   */
  public static int parseDimensionInt(
      Context $this$computeMeasurements, String value, int defVal, int mask) {
    // bit 2 of the mask: no default value was supplied
    if ((mask & 2) != 0) {
      defVal = 0;
    }
    int result = defVal;
    Number number = NumberUtils.toFloatOrNull(StringsKt.removeSuffix(value, "@"));
    if (number != null){
      float measurement = number.floatValue();
      Resources res = $this$computeMeasurements.getResources();
      result = (int) TypedValue.applyDimension(1, measurement, res.getDisplayMetrics());
    } else{
      DebugLog.logVerbose("Mystique2Functions", "Malformed Value");
    }
    return result;
  }

  public static final Bitmap cropFromCenter(
      Bitmap $this$cropFromCenter,
      int outputWidth,
      int outputHeight) {
    final int sourceWidth = $this$cropFromCenter.getWidth();
    final int sourceHeight = $this$cropFromCenter.getHeight();

    float usedWidth = sourceWidth;
    float usedHeight = sourceHeight;
    // Taking the larger ratio makes the scaled image cover the whole output. For example, 200x100
    // into 100x100 gives scale 1, so the image is drawn at left -50, top 0, and only its middle
    // 100 columns remain.
    float scale = Math.max(outputWidth / usedWidth, outputHeight / usedHeight);

    float usedOutputWidth = usedWidth * scale;
    float usedOutputHeight = scale * usedHeight;

    float deltaWidth = outputWidth - usedOutputWidth;
    float deltaHeight = outputHeight - usedOutputHeight;
    float newL = deltaWidth / 2;
    float newT = deltaHeight / 2;
    RectF dest = new RectF(newL, newT, usedOutputWidth + newL, usedOutputHeight + newT);

    // The output bitmap keeps the source's pixel config, and its size is exactly the requested
    // width and height.
    Bitmap newBitmap = Bitmap.createBitmap(outputWidth, outputHeight, $this$cropFromCenter.getConfig());
    Canvas canvas = new Canvas(newBitmap);
    canvas.drawBitmap($this$cropFromCenter, null, dest, null);

    return newBitmap;
  }

  public static final RoundedBitmapDrawable toRoundedDrawable(Bitmap $this$toRoundedDrawable, Context context, float value) {
    Resources resources = context.getResources();
    RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(resources, $this$toRoundedDrawable);
    drawable.setFilterBitmap(true);
    drawable.setAntiAlias(true);
    // The radius is passed through as is, so callers give it in pixels.
    drawable.setCornerRadius(value);
    return drawable;
  }

  public static final void mapScaleType(ImageView $this$mapScaleType, String value){
    // CENTER_INSIDE is the result for a null value or any name that matches none of the checks
    // below.
    ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_INSIDE;

    if (Intrinsics.areEqual(value, ScaleType.CENTER.getValue())) {
      scaleType = ImageView.ScaleType.CENTER;
    } else if (Intrinsics.areEqual(value, ScaleType.CENTER_CROP.getValue())) {
      scaleType = ImageView.ScaleType.CENTER_CROP;
    } else if (Intrinsics.areEqual(value, ScaleType.CENTER_INSIDE.getValue())) {
      scaleType = ImageView.ScaleType.CENTER_INSIDE;
    } else if (Intrinsics.areEqual(value, ScaleType.FIT_START.getValue())) {
      scaleType = ImageView.ScaleType.FIT_START;
    } else if (Intrinsics.areEqual(value, ScaleType.FIT_CENTER.getValue())) {
      scaleType = ImageView.ScaleType.FIT_CENTER;
    } else if (Intrinsics.areEqual(value, ScaleType.FIT_END.getValue())) {
      scaleType = ImageView.ScaleType.FIT_END;
    } else if (Intrinsics.areEqual(value, ScaleType.FIT_XY.getValue())) {
      scaleType = ImageView.ScaleType.FIT_XY;
    } else if (Intrinsics.areEqual(value, ScaleType.MATRIX.getValue())) {
      scaleType = ImageView.ScaleType.MATRIX;
    }

    $this$mapScaleType.setScaleType(scaleType);
  }

  public static RequestQueue newRequestQueue(Context context, BaseHttpStack key) {
    BasicNetwork network;
    // A null stack falls back to HurlStack.
    if (key == null) {
      network = new BasicNetwork(new HurlStack());
    } else {
      network = new BasicNetwork(key);
    }

    // Responses are cached on disk in a "volley" folder under the app's cache directory.
    File cacheDir = new File(context.getCacheDir(), "volley");
    RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), network);
    // stops any running dispatchers, then starts the cache and network dispatchers
    queue.start();
    return queue;
  }

  public static long parseHttpDate(String dateStr) {
    try {
      // A new formatter is built on each call because SimpleDateFormat is not thread-safe. The
      // pattern is the RFC 1123 form, read in GMT with US locale names.
      SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
      format.setTimeZone(TimeZone.getTimeZone("GMT"));
      // Callers check for null first, since parse throws NullPointerException on a null string.
      return format.parse(dateStr).getTime();
    } catch (ParseException e) {
      VolleyLog.e(e, "Unable to parse dateStr: %s, falling back to 0", dateStr);
      // Zero stands for "unknown" to parseCacheHeaders, which treats dates of 0 as absent.
      return 0;
    }
  }

  /**
   * Returns null when the response must not be cached. Otherwise the result carries absolute
   * expiry times in epoch milliseconds, and 0 means already expired.
   */
  public static Cache.Entry parseCacheHeaders(NetworkResponse response) {
    long serverDate;
    long maxAge;
    long staleWhileRevalidate;
    long softExpire;
    long finalExpire;
    boolean hasCacheControl;
    boolean mustRevalidate = false;
    long now = System.currentTimeMillis();
    Map<String, String> headers = response.headers;
    String serverDate2 = headers.get("Date");
    if (serverDate2 != null) {
      serverDate = parseHttpDate(serverDate2);
    } else {
      serverDate = 0;
    }
    String headerValue = headers.get("Cache-Control");
    if (headerValue != null) {
      maxAge = 0;
      staleWhileRevalidate = 0;
      // The split limit 0 drops trailing empty tokens, and trim lets "max-age=60, no-store" match
      // even with the space.
      for (String value : headerValue.split(",", 0)) {
        String token = value.trim();
        if (token.equals("no-cache") || token.equals("no-store")) {
          return null;
        } else if (token.startsWith("max-age=")) {
          try {
            // The offset 8 is the length of "max-age="; a malformed number leaves maxAge at 0.
            maxAge = Long.parseLong(token.substring(8));
          } catch (Exception e) {
            // malformed values are ignored
          }
        } else if (token.startsWith("stale-while-revalidate=")) {
          try {
            // The offset 23 is the length of "stale-while-revalidate=".
            staleWhileRevalidate = Long.parseLong(token.substring(23));
          } catch (Exception e) {
            // malformed values are ignored
          }
        } else if (token.equals("must-revalidate") || token.equals("proxy-revalidate")) {
          mustRevalidate = true;
        }
      }
      hasCacheControl = true;
    } else {
      hasCacheControl = false;
      maxAge = 0;
      staleWhileRevalidate = 0;
    }
    String serverExpires2 = headers.get("Expires");
    long serverExpires = serverExpires2 != null ? parseHttpDate(serverExpires2) : 0;
    String serverLastModified = headers.get("Last-Modified");
    long lastModified = serverLastModified != null ? parseHttpDate(serverLastModified) : 0;
    String serverEtag = headers.get("ETag");
    // Cache-Control wins even without a max-age. With "max-age=60, stale-while-revalidate=30",
    // softTtl is now+60000 and ttl is now+90000, while must-revalidate makes ttl equal to softTtl.
    if (hasCacheControl) {
      softExpire = now + (maxAge * 1000);
      finalExpire = mustRevalidate ? softExpire : staleWhileRevalidate * 1000 + softExpire;
    } else {
      finalExpire = 0;
      // Only the gap between the server's Date and Expires is used, so clock skew between client
      // and server doesn't matter. Date 12:00:00 with Expires 12:05:00 gives now+300000 for both
      // values.
      if (serverDate > 0 && serverExpires >= serverDate) {
        softExpire = now + (serverExpires - serverDate);
        finalExpire = softExpire;
      } else {
        // A missing Date, or an Expires earlier than Date, leaves both times at 0.
        softExpire = 0;
      }
    }
    Cache.Entry entry = new Cache.Entry();
    entry.data = response.data;
    entry.etag = serverEtag;
    entry.softTtl = softExpire;
    entry.ttl = finalExpire;
    entry.serverDate = serverDate;
    entry.lastModified = lastModified;
    entry.responseHeaders = headers;
    entry.allResponseHeaders = response.allHeaders;
    return entry;
  }
}
