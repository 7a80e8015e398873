// Stand-in name for com.afollestad.materialdialogs.LayoutMode: the constants the code uses, as the real enum values.
package c.a.a;

import com.afollestad.materialdialogs.LayoutMode;

public final class c_2 {
    public static final LayoutMode WRAP_CONTENT = LayoutMode.WRAP_CONTENT;

    private c_2() {
    }
}
