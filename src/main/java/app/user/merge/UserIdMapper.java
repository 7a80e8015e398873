package app.user.merge;

import y.g;
import y.q.b.l;
import y.q.c.i;

/**
 * Forwards the received value's text, taken from a(), to the callback. An extracted error is
 * forwarded wrapped instead.
 */
public final class UserIdMapper extends i implements l<g<? extends c.h.e.i0.l>, y.l> {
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
         c.h.e.i0.l configValue = (c.h.e.i0.l)result;
         target = this.callback;
         String text = configValue.a();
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
