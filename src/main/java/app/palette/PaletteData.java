/*
 * Value holder for a dominant color, a background color, an optional Palette and optional
 * Specifics, with field-by-field equals and hashCode. The mask constructor fills selected fields
 * with defaults; the no-argument constructor requests every default.
 */
package app.palette;

import android.graphics.Color;

import kotlin.jvm.internal.Intrinsics;
import androidx.palette.graphics.Palette;

public final class PaletteData {

    public final int dominantColor, bgColor;
    public final Palette palette;
    public final Specifics specifics;

    public PaletteData() {
        // Mask 15 sets bits 0x1, 0x2, 0x4 and 0x8, giving Color.BLACK, the parsed "#262625"
        // background, a null palette and a default Specifics.
        this(0, 0, null, null, 15);
    }

    public PaletteData(int dominantColor, int bgColor, Palette palette, Specifics specifics) {
        this.dominantColor = dominantColor;
        this.bgColor = bgColor;
        this.palette = palette;
        this.specifics = specifics;
    }

    // The palette is always null here; specifics is null unless its default is requested.
    public /* constructor */ PaletteData(
            int dominantColor,
            int bgColor,
            Palette palette,
            Specifics specifics,
            int $mask0) {
        // Each mask bit chooses a default over the argument: with mask 0 the given colors are kept
        // and specifics is null; with 0x8 set, specifics gets textColor -1, ctaTextColor -1 and
        // isDarkTheme true.
        this((($mask0 & 0x1) != 0) ? Color.BLACK : dominantColor,
                (($mask0 & 0x2) != 0) ? Color.parseColor("#262625") : bgColor,
                null,
                (($mask0 & 0x8) != 0) ? new Specifics(0, 0, false, 0x7) : null);
    }

    @Override
    public boolean equals(Object o) {
        // Identity is checked first; otherwise the colors are compared as ints and the nullable
        // fields with the null-safe Intrinsics.areEqual.
        if (this != o) {
            if (o instanceof PaletteData) {
                PaletteData other = (PaletteData) o;
                if (dominantColor == other.dominantColor && bgColor == other.bgColor
                        && Intrinsics.areEqual(palette, other.palette)
                        && Intrinsics.areEqual(specifics, other.specifics)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination in which null fields count as 0 and overflow wraps;
        // for example, colors 1 and 2 with both fields null give ((1*31+2)*31+0)*31+0 = 31713.
        int result = (dominantColor * 31 + bgColor) * 31;
        result = (result + (palette != null ? palette.hashCode() : 0)) * 31;
        return result + (specifics != null ? specifics.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PaletteData(dominantColor=" + dominantColor + ", bgColor=" + bgColor + ", palette=" + palette
                + ", specifics=" + specifics + ")";
    }
}
