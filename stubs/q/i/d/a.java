// Stand-in name for androidx.core.graphics.ColorUtils: hands each call on to the real class.
package q.i.d;

import androidx.core.graphics.ColorUtils;

public final class a {
    private a() {
    }

    public static double c(int color) {
        return ColorUtils.calculateLuminance(color);
    }
}
