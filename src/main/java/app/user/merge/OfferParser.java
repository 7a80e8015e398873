/*
 * Decodes a remote config value into an offer list for the callback. A parsed list is wrapped in
 * g, and an extracted Throwable reaches the callback as a g of u.c.b0.a.n(error).
 */
package app.user.merge;

import app.data.model.OfferList;

import y.g;
import y.q.b.l;
import y.q.c.h;
import y.q.c.i;

/**
 * Parses the received value's string into an OfferList with Gson and hands the result to the
 * callback.
 */
public final class OfferParser extends i implements l<g<? extends com.google.firebase.remoteconfig.FirebaseRemoteConfigValue>, y.l> {
   public final l callback;

   public OfferParser(l callback) {
      super(1);
      this.callback = callback;
   }

   @Override
   public Object e(Object outcome) {
      Object result = ((g)outcome).j;
      if (!(result instanceof g.a)) {
         String offerJson = ((com.google.firebase.remoteconfig.FirebaseRemoteConfigValue)result).asString();
         h.d(offerJson, "_val.asString()");
         // A new Gson is built on each call, and a syntax error thrown by fromJson leaves this
         // method before the callback runs.
         OfferList offerList = new com.google.gson.Gson().fromJson(offerJson, OfferList.class);
         this.callback.e(new g(offerList));
      }

      Throwable error = g.a(result);
      if (error != null) {
         l target = this.callback;
         target.e(new g(u.c.b0.a.n(error)));
      }

      return y.l.a;
   }
}
