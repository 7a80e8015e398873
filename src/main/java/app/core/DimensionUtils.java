/*
 * Converts between dp, sp and pixel sizes using the display metrics of the given context, and
 * returns zero when the context is null.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;

public final class DimensionUtils {
    public static int cachedScreenWidth = -1;
    public static float cachedDensity = -1.0F;
    public static int cachedScreenHeight = -1;

    public static final float dpToPx(Context context, float value) {
        if (context != null) {
            Resources resources = context.getResources();
            // With a density of 2.0, 16 dp becomes 32 px.
            return value * resources.getDisplayMetrics().density;
        }
        return 0.0f;
    }

    public static final float spToPx(Context context, float value, float maxScale) {
        if (context != null) {
            Resources resources = context.getResources();
            // The font scale factor is capped at maxScale: with scaledDensity 3.0 and maxScale
            // 2.5, 10 sp gives 25 px rather than 30.
            return Math.min(resources.getDisplayMetrics().scaledDensity, maxScale) * value;
        }
        return 0.0f;
    }

    public static final float pxToSp(Context context, float value, float maxScale) {
        if (context != null) {
            Resources resources = context.getResources();
            // Undoes spToPx with the same cap, so 25 px with scaledDensity 3.0 and maxScale 2.5
            // gives back 10 sp.
            return value / Math.min(resources.getDisplayMetrics().scaledDensity, maxScale);
        }
        return 0.0f;
    }

    public static final int spToPxInt(float value, Context context, float maxScale) {
        if (context != null) {
            Resources resources = context.getResources();
            // The cast truncates toward zero, so 9 sp at a factor of 2.5 gives 22, not 23; here
            // value comes before context in the parameters.
            return (int) (Math.min(resources.getDisplayMetrics().scaledDensity, maxScale) * value);
        }
        return 0;
    }
}
