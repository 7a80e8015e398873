/*
 * Runnable that reacts to the outcome of a claim request held in result. It hides the progress bar
 * in the holder's dialog view. If result is not a g.a, it dismisses that dialog and shows a new d
 * instance built from the claim-success string, icon and button resources. If g.a yields a
 * throwable, it passes a retry message to u.c.b0.a.m0.
 */
package app.claim.ui;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import c.a.a.a;
import c.a.a.d;

import games.minijoy.minigames.social.R;

import y.g;
import y.l;
import y.q.c.h;

public final class ClaimRequestRunnable implements Runnable {
    public final ClaimDialogHolder holder;
    public final Object result;

    @Override
    public final void run() {
        ProgressBar progressBar = (ProgressBar)this.holder.dialog.s.findViewById(R.id.progress_cash_redeem);
        h.d(progressBar, "dialog.view.progress_cash_redeem");
        // The bar is hidden before the branch, so it goes away whether the request succeeded or
        // failed.
        progressBar.setVisibility(View.GONE);
        if (!(this.result instanceof g.a)) {
            l spcValue = (l)result;
            this.holder.dialog.dismiss();
            Context con = this.holder.fragment.requireContext();
            h.d(con, "requireContext()");
            d dad = new d(con, a.a);
            d.m(dad, R.string.title_claim_req_success, null, 2);
            d.g(dad, R.string.message_claim_req_success, null, null, 6);
            d.d(dad, R.mipmap.ic_launcher, null, 2);
            d.k(dad, R.string.btn_ok, null, null, 6);
            dad.show();
            // The background resource is applied to the s view only after show() has been called
            // on the instance.
            dad.s.setBackgroundResource(R.drawable.bg_grad_dialog);
        }
        Throwable throwable = g.a(this.result);
        if (throwable != null) {
            Context con = this.holder.fragment.requireContext();
            h.d(con, "requireContext()");
            u.c.b0.a.m0(con,"Failed to Submit Request, Try Again !!!", 0, 4);
        }
    }

    public ClaimRequestRunnable(ClaimDialogHolder holder, Object result) {
        this.holder = holder;
        this.result = result;
    }
}
