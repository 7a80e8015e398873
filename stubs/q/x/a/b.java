// Stand-in name for androidx.palette.graphics.Palette: hands each call on to the real class (b() the dominant swatch, a(int) the dominant colour).
package q.x.a;

import androidx.palette.graphics.Palette;

public final class b {
    public final Palette palette;

    public b(Palette palette) {
        this.palette = palette;
    }

    public int a(int defaultColor) {
        return palette.getDominantColor(defaultColor);
    }

    public d b() {
        Palette.Swatch swatch = palette.getDominantSwatch();
        return swatch == null ? null : new d(swatch.getRgb());
    }

    /** Palette.Swatch, by its colour (d). */
    public static final class d {
        public final int d;

        public d(int rgb) {
            this.d = rgb;
        }
    }
}
