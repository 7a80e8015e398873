/*
 * Mutable text-color and theme settings whose mask constructor replaces selected arguments with
 * defaults, with equals and hashCode that follow the current field values.
 */
package app.palette;

public final class Specifics {

    // Colors for text.
    public int textColor, ctaTextColor;
    public boolean isDarkTheme;

    public /* constructor */ Specifics(int textColor, int ctaTextColor, boolean isDarkTheme, int $mask0) {
        // Bits 0x1, 0x2 and 0x4 pick the defaults -1, -1 and true; mask 0x7 ignores every
        // argument.
        this.textColor = (($mask0 & 0x1) != 0) ? -1 : textColor;
        this.ctaTextColor = (($mask0 & 0x2) != 0) ? -1 : ctaTextColor;
        this.isDarkTheme = (($mask0 & 0x4) != 0) ? true : isDarkTheme;
    }

    public Specifics() {
        // Mask 0x7 gives textColor -1, ctaTextColor -1 and isDarkTheme true.
        this(0, 0, false, 0x7);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Specifics) {
                Specifics other = (Specifics) o;
                if (textColor == other.textColor && ctaTextColor == other.ctaTextColor
                        && isDarkTheme == other.isDarkTheme) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are mutable, so the hash changes if they do; the defaults give (-31 + -1)*31 + 1
        // = -991.
        int result = (textColor * 31 + ctaTextColor) * 31;
        return result + (isDarkTheme ? 1 : 0);
    }

    @Override
    public String toString() {
        return "Specifics(textColor=" + textColor + ", ctaTextColor=" + ctaTextColor
                + ", isDarkTheme=" + isDarkTheme + ")";
    }
}
