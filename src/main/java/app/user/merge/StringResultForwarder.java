/*
 * Once a unit outcome arrives, sends the string given at construction to the callback wrapped in
 * g. An extracted Throwable is sent instead as a g of u.c.b0.a.n(error).
 */
package app.user.merge;

import y.g;
import y.q.b.l;
import y.q.c.i;

public final class StringResultForwarder extends i implements l<g<? extends y.l>, y.l> {
   public final l callback;
   public final String value;

   public StringResultForwarder(l callback, String value) {
      super(1);
      this.callback = callback;
      this.value = value;
   }

   @Override
   public Object e(Object outcome) {
      Object result = ((g)outcome).j;
      l target;
      if (!(result instanceof g.a)) {
         y.l unit = (y.l)result;
         target = this.callback;
         // The unit result carries no data, so the callback sees the stored value, e.g. "abc"
         // passed in gives g("abc").
         target.e(new g(this.value));
      }

      Throwable error = g.a(result);
      if (error != null) {
         target = this.callback;
         target.e(new g(u.c.b0.a.n(error)));
      }

      return y.l.a;
   }
}
