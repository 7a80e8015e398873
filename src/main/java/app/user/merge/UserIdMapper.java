/*
 * Reads a received remote config value as a string and passes it to the callback wrapped in g. An
 * extracted Throwable goes to the callback as a g of u.c.b0.a.n(error) instead.
 */
package app.user.merge;

import y.g;
import y.q.b.l;
import y.q.c.i;

public final class UserIdMapper extends i implements l<g<? extends com.google.firebase.remoteconfig.FirebaseRemoteConfigValue>, y.l> {
   public final l callback;

   public UserIdMapper(l callback) {
      super(1);
      this.callback = callback;
   }

   @Override
   public Object e(Object outcome) {
      Object result = ((g)outcome).j;
      l target;
      if (!(result instanceof g.a)) {
         com.google.firebase.remoteconfig.FirebaseRemoteConfigValue configValue = (com.google.firebase.remoteconfig.FirebaseRemoteConfigValue)result;
         target = this.callback;
         // The text from asString reaches the callback unchanged, with no parsing.
         String text = configValue.asString();
         target.e(new g(text));
      }

      Throwable error = g.a(result);
      if (error != null) {
         target = this.callback;
         target.e(new g(u.c.b0.a.n(error)));
      }

      return y.l.a;
   }
}
