package app.claim.ui.user;

import y.g;
import y.q.b.l;
import y.q.c.i;

/**
 * Told whether the new referral code was saved on the user: on success the response gets the code,
 * on failure the failure.
 */
public final class ReferralCodeResponse extends i implements l<g<? extends y.l>, y.l> {
   public final l response;
   public final String newCode;

   public ReferralCodeResponse(l response, String newCode) {
      super(1);
      this.response = response;
      this.newCode = newCode;
   }

   @Override
   public Object e(Object outcome) {
      Object result = ((g) outcome).j;
      if (!(result instanceof g.a)) {
         this.response.e(new g(this.newCode));
      }

      Throwable error = g.a(result);
      if (error != null) {
         this.response.e(new g(u.c.b0.a.n(error)));
      }

      return y.l.a;
   }
}
