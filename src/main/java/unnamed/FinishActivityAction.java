package unnamed;

import app.claim.ui.BaseInviteActivity;

/**
 * Kinds 0 and 1 both finish the activity held in host's activity; obj must be a c.a.a.d, and other
 * kinds throw NullPointerException.
 */
public final class FinishActivityAction extends y.q.c.i implements y.q.b.l {
    public final int kind;
    public final Object host;

    @Override // y.q.b.l
    public final Object e(Object obj) {
        y.l result = y.l.a;
        int kind = this.kind;
        if (kind == 0) {
            y.q.c.h.e((c.a.a.d) obj, "it");
            ((BaseInviteActivity.ExitDialogListener) this.host).activity.finish();
            return result;
        } else if (kind == 1) {
            y.q.c.h.e((c.a.a.d) obj, "it");
            ((BaseInviteActivity.ExitDialogListener) this.host).activity.finish();
            return result;
        } else {
            throw null;
        }
    }

    public FinishActivityAction(int kind, Object host) {
        super(1);
        this.kind = kind;
        this.host = host;
    }
}
