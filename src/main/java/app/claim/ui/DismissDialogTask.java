/*
 * Runnable that closes the invite activity's time dialog when one exists, and skips the call when
 * getTimeDialog returns null.
 */
package app.claim.ui;

public final class DismissDialogTask implements Runnable {
    public final DismissOnSuccess parent;

    public DismissDialogTask(DismissOnSuccess dismissOnSuccess) {
        this.parent = dismissOnSuccess;
    }

    @Override
    public final void run() {
        c.a.a.d timeDialog = BaseInviteActivity.getTimeDialog(parent.source.activity);
        if (timeDialog != null) {
            timeDialog.dismiss();
        }
    }
}
