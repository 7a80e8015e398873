/*
 * Static helpers that load drawables and colors from a Context, choosing the theme-aware Resources
 * call on API 23 and up and the themeless call below it; a missing context yields a fallback
 * instead of a crash. It also reports whether an Activity is in landscape.
 */
package app.debug.log;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Build;

public final class ResourceUtils {

    // Returned when there is no context.
    public static final ShapeDrawable placeholder;

    /**
     * Set to null in the static block and never reassigned; all members are static, so callers use
     * the class directly.
     */
    public static final ResourceUtils instance;

    /**
     * Returns the shared placeholder for a null context, so every such caller receives the same
     * ShapeDrawable instance.
     */
    @org.jetbrains.annotations.NotNull
    public static final Drawable getDrawable(@org.jetbrains.annotations.Nullable Context context, int resource) {
        Drawable drawable;
        if (context != null) {
            // The two-argument getDrawable taking a Theme exists only from API 23; older releases
            // fall through to the single-argument call.
            if (Build.VERSION.SDK_INT >= 23) {
                Resources resources = context.getResources();
                Resources.Theme theme = context.getTheme();
                drawable = resources.getDrawable(resource, theme);
                return drawable;
            }

            drawable = context.getResources().getDrawable(resource);
        } else {
            drawable = placeholder;
        }

        return drawable;
    }

    public static final int getColor(Context context, int resource) {
        int color;
        // With no context the result is -1, so callers get a plain int rather than an exception.
        if (context == null) {
            color = -1;
        } else if (Build.VERSION.SDK_INT >= 23) {
            Resources resources = context.getResources();
            Resources.Theme theme = context.getTheme();
            color = resources.getColor(resource, theme);
        } else {
            color = context.getResources().getColor(resource);
        }

        return color;
    }

    public static final boolean isLandscape(@org.jetbrains.annotations.NotNull Activity mActivity) {
        Resources resources = mActivity.getResources();
        // 2 is Configuration.ORIENTATION_LANDSCAPE; any other orientation value, including
        // undefined, gives false.
        return resources.getConfiguration().orientation == 2;
    }


    static {
        instance = null;
        // One instance is created at class load and reused for every null-context call.
        placeholder = new ShapeDrawable();
    }
}
