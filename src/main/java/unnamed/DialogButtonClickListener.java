/*
 * Click listener that passes its dialog to a Function1 callback and then dismisses that dialog.
 * Kinds 0, 1 and 2 all do exactly this, so the three handled kinds behave identically.
 */
package unnamed;

import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Invoked with the dialog before dismissal, so it runs while the dialog is still showing.
     */
    public final Object callback;
    public final Object dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((kotlin.jvm.functions.Function1) this.callback).invoke(this.dialog);
                ((android.app.Dialog) this.dialog).dismiss();
                return;
            case 1:
                ((kotlin.jvm.functions.Function1) this.callback).invoke(this.dialog);
                ((android.app.Dialog) this.dialog).dismiss();
                return;
            case 2:
                ((kotlin.jvm.functions.Function1) this.callback).invoke(this.dialog);
                ((android.app.Dialog) this.dialog).dismiss();
                return;
            default:
                // Any other kind throws NullPointerException.
                throw null;
        }
    }

    public DialogButtonClickListener(int kind, Object callback, Object dialog) {
        this.kind = kind;
        this.callback = callback;
        this.dialog = dialog;
    }
}
