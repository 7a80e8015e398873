package unnamed;

import android.view.View;

/**
 * All three kinds run the same steps: the callback gets the dialog, then the dialog is dismissed.
 */
public final class DialogButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object callback;
    public final Object dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((y.q.b.l) this.callback).e((c.a.a.d) this.dialog);
                ((c.a.a.d) this.dialog).dismiss();
                return;
            case 1:
                ((y.q.b.l) this.callback).e((c.a.a.d) this.dialog);
                ((c.a.a.d) this.dialog).dismiss();
                return;
            case 2:
                ((y.q.b.l) this.callback).e((c.a.a.d) this.dialog);
                ((c.a.a.d) this.dialog).dismiss();
                return;
            default:
                // Kinds outside 0 to 2 throw NullPointerException on click.
                throw null;
        }
    }

    public DialogButtonClickListener(int kind, Object callback, Object dialog) {
        this.kind = kind;
        this.callback = callback;
        this.dialog = dialog;
    }
}
