// Stand-in name for kotlin.text.StringsKt: hands each call on to the real class, expanding the $default masks.
package y.w;

import kotlin.text.StringsKt;

public final class h {
    private h() {
    }

    // contains$default(other, ignoreCase, mask): bit 2 = ignoreCase defaults to false.
    public static boolean c(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        return StringsKt.contains(text, other, ignoreCase);
    }

    // lastIndexOf$default(string, startIndex, ignoreCase, mask): bit 2 = startIndex defaults to lastIndex, bit 4 = ignoreCase to false.
    public static int n(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            startIndex = StringsKt.getLastIndex(text);
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.lastIndexOf(text, string, startIndex, ignoreCase);
    }

    // replace$default(oldValue, newValue, ignoreCase, mask): bit 4 = ignoreCase defaults to false.
    public static String r(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    // startsWith$default(prefix, ignoreCase, mask): bit 2 = ignoreCase defaults to false.
    public static boolean t(String text, String prefix, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static CharSequence x(CharSequence text) {
        return StringsKt.trim(text);
    }
}
