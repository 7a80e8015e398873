// Stand-in name for material-dialogs' onShow listener: runs the dialog's show callbacks (c.a.a.d.u) when it is shown.
package c.a.a.h;

import android.content.DialogInterface;

import c.a.a.d;
import c.a.a.e_2;

public final class c_2 implements DialogInterface.OnShowListener {
    public final d a;

    public c_2(d dialog) {
        this.a = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        e_2.q(a.u, a);
    }
}
