// Stand-in name for com.afollestad.materialdialogs.WhichButton: the constants the code uses, as the real enum values.
package c.a.a;

import com.afollestad.materialdialogs.WhichButton;

public final class f {
    public static final WhichButton NEGATIVE = WhichButton.NEGATIVE;

    private f() {
    }
}
