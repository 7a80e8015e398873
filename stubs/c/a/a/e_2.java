// Stand-in name for the material-dialogs extension functions (customView, getActionButton, onDismiss, onCancel, invokeAll): each hands on to the real one.
package c.a.a;

import android.view.View;

import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.afollestad.materialdialogs.internal.button.DialogActionButton;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class e_2 {
    private e_2() {
    }

    /** customView$default(viewRes, view, scrollable, noVerticalPadding, horizontalPadding, dialogWrapContent). */
    public static d g(d dialog, Integer viewRes, View view, boolean scrollable, boolean noVerticalPadding,
                      boolean horizontalPadding, boolean dialogWrapContent, int mask) {
        DialogCustomViewExtKt.customView(dialog.dialog,
                (mask & 1) != 0 ? null : viewRes,
                (mask & 2) != 0 ? null : view,
                (mask & 4) == 0 && scrollable,
                (mask & 8) == 0 && noVerticalPadding,
                (mask & 16) == 0 && horizontalPadding,
                (mask & 32) == 0 && dialogWrapContent);
        return dialog;
    }

    /** getCustomView. */
    public static View l(d dialog) {
        return DialogCustomViewExtKt.getCustomView(dialog.dialog);
    }

    /** getActionButton. */
    public static DialogActionButton k(d dialog, WhichButton which) {
        return DialogActionExtKt.getActionButton(dialog.dialog, which);
    }

    /** onCancel (x sorts before z as onCancel before onDismiss; callers hand z their "on dismiss" callbacks). */
    public static d x(d dialog, Function1<? super d, ?> callback) {
        DialogCallbackExtKt.onCancel(dialog.dialog, dialog.wrap(callback));
        return dialog;
    }

    /** onDismiss. */
    public static d z(d dialog, Function1<? super d, ?> callback) {
        DialogCallbackExtKt.onDismiss(dialog.dialog, dialog.wrap(callback));
        return dialog;
    }

    /** invokeAll: runs each callback with the dialog. */
    public static void q(List<? extends Function1<? super d, ?>> callbacks, d dialog) {
        for (Function1<? super d, ?> callback : new ArrayList<>(callbacks)) {
            callback.invoke(dialog);
        }
    }
}
