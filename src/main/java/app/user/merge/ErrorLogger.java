/*
 * Does nothing with a unit value and prints the stack trace of any Throwable that g.a extracts.
 * The class is stateless and is reused through INSTANCE.
 */
package app.user.merge;

import y.g;
import y.q.b.l;
import y.q.c.i;

public final class ErrorLogger extends i implements l<g<? extends y.l>, y.l> {
   public static final ErrorLogger INSTANCE = new ErrorLogger();

   public ErrorLogger() {
      super(1);
   }

   @Override
   public Object e(Object outcome) {
      Object result = ((g)outcome).j;
      if (!(result instanceof g.a)) {
         y.l unit = (y.l)result;
      }

      Throwable error = g.a(result);
      if (error != null) {
         error.printStackTrace();
      }

      return y.l.a;
   }
}
