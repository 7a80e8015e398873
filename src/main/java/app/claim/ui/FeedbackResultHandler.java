/*
 * Single-argument callback that takes a g wrapper around a feedback submission result and reads
 * its j field. When that value is not a g.a, it passes a thank-you message to a.o0 and hides the
 * ll_review layout in the holder's fragment. A throwable from g.a is printed, and l.a is returned
 * in every case.
 */
package app.claim.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import games.minijoy.minigames.social.R;

import u.c.b0.a;

import y.g;
import y.l;
import y.q.c.h;

public final class FeedbackResultHandler extends y.q.c.i implements y.q.b.l<g<? extends l>, l> {
    public final FeedbackDialogHolder holder;

    @Override
    public Object e(Object o) {
        Object value = ((g) o).j;
        if (!(value instanceof g.a)) {
            l unused = (l) value;
            Context con = this.holder.fragment.requireContext();
            h.d(con, "requireContext()");
            a.o0(con, "Thank you for your feedback.", 0, 4);
            LinearLayout linearLayout = (LinearLayout) this.holder.fragment.findViewCached(R.id.ll_review);
            h.d(linearLayout, "ll_review");
            linearLayout.setVisibility(View.GONE);
        }
        Throwable throwable = g.a(value);
        if (throwable != null) {
            throwable.printStackTrace();
        }
        return l.a;
    }

    public FeedbackResultHandler(FeedbackDialogHolder holder) {
        super(1);
        this.holder = holder;
    }
}
