// Stand-in for the GreedyGame SDK X ad SDK (not served): its image tint, part of the renderer, which is not rebuilt; the image is handed back as it is.
package lib.common.core.utils;

import android.content.Context;
import android.graphics.Bitmap;

public final class BitmapTinter {
    public static final BitmapTinter INSTANCE = new BitmapTinter();

    public static Bitmap tint(BitmapTinter tinter, Context context, Bitmap bitmap, int color, float ratio, int defaults) {
        return bitmap;
    }
}
