/*
 * Function object whose target type depends on kind: for 0 the target is a
 * ContestTodayListFragment whose BaseInviteActivity gets onPostLoad, and for 1 it is a c.a.a.d
 * that is dismissed.
 */
package unnamed;

import app.claim.ui.BaseInviteActivity;

import panda.contest.earn.dailycash.ui.contest.ContestTodayListFragment;

public final class RefreshContestListAction extends y.q.c.i implements y.q.b.l {
    public final int kind;
    /**
     * Cast on each call, so a target that does not match its kind fails only when e runs.
     */
    public final Object target;

    @Override // y.q.b.l
    public final Object e(Object obj) {
        y.l result = y.l.a;
        int kind = this.kind;
        if (kind == 0) {
            y.q.c.h.e((c.a.a.d) obj, "it");
            ((BaseInviteActivity) ((ContestTodayListFragment) this.target).requireActivity()).onPostLoad();
            return result;
        } else if (kind == 1) {
            y.q.c.h.e((c.a.a.d) obj, "it");
            ((c.a.a.d) this.target).dismiss();
            return result;
        } else {
            throw null;
        }
    }

    public RefreshContestListAction(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }
}
