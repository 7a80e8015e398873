/*
 * Consumer that ignores the item it receives and posts a DismissDialogTask to the source
 * activity's UI thread.
 */
package app.claim.ui;

import u.c.z.d;

public final class DismissOnSuccess<T> implements d {
    public final BaseInviteActivity.ExitDialogListener source;

    public DismissOnSuccess(BaseInviteActivity.ExitDialogListener timer) {
        this.source = timer;
    }

    @Override
    public void e(Object l) {
        this.source.activity.runOnUiThread(new DismissDialogTask(this));
    }
}
