// Stand-in name for com.afollestad.materialdialogs.MaterialDialog (a final class): wraps one real dialog and hands each call on to it.
package c.a.a;

import android.app.ActionBar;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

import com.afollestad.materialdialogs.DialogBehavior;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.main.DialogLayout;
import com.afollestad.materialdialogs.message.DialogMessageSettings;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Each call goes to the one real MaterialDialog built by the private constructor. The public
 * constructors only pick its behavior. The show callbacks in u run only when a c.a.a.h.c_2 is set
 * as the dialog's show listener, whereas the library runs its own onShow callbacks by itself.
 */
public final class d {
    /** The real dialog. */
    public final MaterialDialog dialog;
    /** The dialog's view (MaterialDialog.getView()). */
    public final DialogLayout s;
    /** Show callbacks, run by c.a.a.h.c_2 with this wrapper. */
    public final List<Function1<? super d, ?>> u = new ArrayList<>();

    public d(Context context, a behavior) {
        this(new MaterialDialog(context, behavior.behavior()));
    }

    public d(Context context, c.a.a.g.c_2 behavior) {
        this(new MaterialDialog(context, behavior.a));
    }

    /** MaterialDialog(context, behavior = DEFAULT_BEHAVIOR): bit 2 of mask selects the default. */
    public d(Context context, DialogBehavior behavior, int mask) {
        this(new MaterialDialog(context, (mask & 2) != 0 ? MaterialDialog.getDEFAULT_BEHAVIOR() : behavior));
    }

    private d(MaterialDialog dialog) {
        this.dialog = dialog;
        this.s = dialog.getView();
    }

    /** title$default(res, text). */
    public static d m(d dialog, Integer res, String text, int mask) {
        dialog.dialog.title((mask & 1) != 0 ? null : res, (mask & 2) != 0 ? null : text);
        return dialog;
    }

    /** message$default(res, text, applySettings). */
    public static d g(d dialog, Integer res, CharSequence text,
                      Function1<? super DialogMessageSettings, Unit> settings, int mask) {
        dialog.dialog.message((mask & 1) != 0 ? null : res, (mask & 2) != 0 ? null : text,
                (mask & 4) != 0 ? null : settings);
        return dialog;
    }

    /** positiveButton$default(res, text, click). */
    public static d k(d dialog, Integer res, CharSequence text, Function1<? super d, ?> click, int mask) {
        return dialog.j((mask & 1) != 0 ? null : res, (mask & 2) != 0 ? null : text, (mask & 4) != 0 ? null : click);
    }

    /** negativeButton$default(res, text, click). */
    public static d i(d dialog, Integer res, CharSequence text, Function1<? super d, ?> click, int mask) {
        return dialog.h((mask & 1) != 0 ? null : res, (mask & 2) != 0 ? null : text, (mask & 4) != 0 ? null : click);
    }

    /** cornerRadius$default(literalDp, res). */
    public static d c(d dialog, Float literalDp, Integer res, int mask) {
        dialog.dialog.cornerRadius((mask & 1) != 0 ? null : literalDp, (mask & 2) != 0 ? null : res);
        return dialog;
    }

    /** icon$default(res, drawable). */
    public static d d(d dialog, Integer res, Drawable drawable, int mask) {
        dialog.dialog.icon((mask & 1) != 0 ? null : res, (mask & 2) != 0 ? null : drawable);
        return dialog;
    }

    /** positiveButton(res, text, click). */
    public d j(Integer res, CharSequence text, Function1<? super d, ?> click) {
        dialog.positiveButton(res, text, wrap(click));
        return this;
    }

    /** negativeButton(res, text, click). */
    public d h(Integer res, CharSequence text, Function1<? super d, ?> click) {
        dialog.negativeButton(res, text, wrap(click));
        return this;
    }

    /** cancelOnTouchOutside(cancelable). */
    public d a(boolean cancelable) {
        dialog.cancelOnTouchOutside(cancelable);
        return this;
    }

    /** cancelable(cancelable). */
    public d b(boolean cancelable) {
        dialog.cancelable(cancelable);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void setOnShowListener(DialogInterface.OnShowListener listener) {
        dialog.setOnShowListener(listener);
    }

    public ActionBar getActionBar() {
        return dialog.getActionBar();
    }

    public Context getContext() {
        return dialog.getContext();
    }

    /** Turns a callback on this wrapper into one on the real dialog. */
    Function1<MaterialDialog, Unit> wrap(Function1<? super d, ?> callback) {
        if (callback == null) {
            return null;
        }
        // Callbacks receive this wrapper instead of the real MaterialDialog the library passes,
        // and whatever they return is replaced by Unit.
        return real -> {
            callback.invoke(this);
            return Unit.INSTANCE;
        };
    }
}
