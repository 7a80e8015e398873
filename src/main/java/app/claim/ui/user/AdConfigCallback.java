package app.claim.ui.user;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import y.g;
import y.q.b.l;
import y.q.c.i;

/**
 * Turns the remote config value of the ad config into its JSON text and hands that, or the failure,
 * to the response.
 */
public final class AdConfigCallback extends i implements l<g<? extends FirebaseRemoteConfigValue>, y.l> {
   public final l response;

   public AdConfigCallback(l response) {
      super(1);
      this.response = response;
   }

   @Override
   public Object e(Object outcome) {
      Object result = ((g) outcome).j;
      if (!(result instanceof g.a)) {
         String json = ((FirebaseRemoteConfigValue) result).asString();
         this.response.e(new g(json));
      }

      Throwable error = g.a(result);
      if (error != null) {
         this.response.e(new g(u.c.b0.a.n(error)));
      }

      return y.l.a;
   }
}
