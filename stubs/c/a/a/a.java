// Stand-in name for com.afollestad.materialdialogs.ModalDialog (INSTANCE): a token that c.a.a.d turns into the real behavior.
package c.a.a;

import com.afollestad.materialdialogs.DialogBehavior;
import com.afollestad.materialdialogs.ModalDialog;

public final class a {
    public static final a a = new a();

    private a() {
    }

    public DialogBehavior behavior() {
        return ModalDialog.INSTANCE;
    }
}
