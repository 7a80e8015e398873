/*
 * Click listener for a source picker: kind 0 reports CAMERA and kind 1 reports GALLERY to the
 * c.g.a.a.d.a listener, and then the dialog is dismissed through DialogInterface.
 */
package unnamed;

import android.view.View;

public final class ImagePickerClickListener implements View.OnClickListener {
    public final int kind;
    public final Object listener;
    public final Object dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((c.g.a.a.d.a) this.listener).a(c.g.a.a.c.a.CAMERA);
                ((android.content.DialogInterface) this.dialog).dismiss();
                return;
            case 1:
                ((c.g.a.a.d.a) this.listener).a(c.g.a.a.c.a.GALLERY);
                ((android.content.DialogInterface) this.dialog).dismiss();
                return;
            default:
                throw null;
        }
    }

    public ImagePickerClickListener(int kind, Object listener, Object dialog) {
        this.kind = kind;
        this.listener = listener;
        this.dialog = dialog;
    }
}
