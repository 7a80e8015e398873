/*
 * Runs on the UI thread to show the outcome of a claim submission: it always hides the progress
 * bar, then on success closes the claim dialog and opens a success dialog, and on failure shows a
 * short failure message.
 */
package app.claim.ui;

import android.content.Context;
import android.widget.ProgressBar;

import c.a.a.a;
import c.a.a.d;

import games.minijoy.minigames.social.R;

import y.q.c.h;

public final class ClaimResultTask implements Runnable {
    public final ClaimResponseHandler handler;
    public final Object result;

    public ClaimResultTask(ClaimResponseHandler claimResponseHandler, Object obj) {
        this.handler = claimResponseHandler;
        this.result = obj;
    }

    @Override
    public final void run() {
        ProgressBar progressBar = (ProgressBar) handler.outer.dialog.s.findViewById(R.id.progress_cash_redeem);
        h.d(progressBar, "dialog.view.progress_cash_redeem");
        // 8 is View.GONE; this runs first so the spinner clears for both outcomes.
        progressBar.setVisibility(8);
        Object result = this.result;
        if (!(result instanceof y.g.a)) {
            // The claim dialog is dismissed before the success dialog is built from the same
            // fragment context.
            handler.outer.dialog.dismiss();
            Context j0 = handler.outer.fragment.requireContext();
            h.d(j0, "requireContext()");
            d dVar2 = new d(j0, a.a);
            d.m(dVar2, Integer.valueOf(R.string.title_claim_req_success), null, 2);
            d.g(dVar2, Integer.valueOf(R.string.message_claim_req_success), null, null, 6);
            d.d(dVar2, Integer.valueOf(R.mipmap.ic_launcher), null, 2);
            d.k(dVar2, Integer.valueOf(R.string.btn_ok), null, null, 6);
            dVar2.show();
            dVar2.s.setBackgroundResource(R.drawable.bg_grad_dialog);
        }
        // A failure result is exactly the g.a case skipped above, so only one of the two branches
        // runs.
        if (y.g.a(this.result) != null) {
            Context j02 = handler.outer.fragment.requireContext();
            h.d(j02, "requireContext()");
            u.c.b0.a.m0(j02, "Failed to Submit Request, Try Again !!!", 0, 4);
        }
    }
}
