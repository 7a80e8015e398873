package app.claim.ui;

import u.c.z.d;

public final class DismissOnSuccess<T> implements d {
    public final BaseInviteActivity.DismissTimer source;

    public DismissOnSuccess(BaseInviteActivity.DismissTimer timer) {
        this.source = timer;
    }

    @Override
    public void e(Object l) {
        this.source.this$0.runOnUiThread(new DismissDialogTask(this));
    }
}
