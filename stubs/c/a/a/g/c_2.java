// Stand-in name for com.afollestad.materialdialogs.bottomsheets.BottomSheet (a final class): holds the real behavior for c.a.a.d.
package c.a.a.g;

import com.afollestad.materialdialogs.LayoutMode;
import com.afollestad.materialdialogs.bottomsheets.BottomSheet;

public final class c_2 {
    public final BottomSheet a;

    public c_2(LayoutMode layoutMode) {
        this.a = new BottomSheet(layoutMode);
    }
}
