/*
 * Receives the outcome of the claim write and posts a ClaimResultTask to the fragment activity's
 * UI thread, because that task changes views.
 */
package app.claim.ui;

import y.g;
import y.q.b.l;
import y.q.c.i;

public final class ClaimResponseHandler extends i implements l<g<? extends y.l>, y.l> {
    public final SubmitClaimAction outer;

    public ClaimResponseHandler(SubmitClaimAction submitClaimAction) {
        super(1);
        this.outer = submitClaimAction;
    }

    @Override
    public Object e(Object obj) {
        // j holds the raw result, either the success value or a failure.
        Object result = ((g) obj).j;
        this.outer.fragment.requireActivity().runOnUiThread(new ClaimResultTask(this, result));
        return y.l.a;
    }
}
