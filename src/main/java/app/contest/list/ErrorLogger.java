/*
 * Callback for a write result: when y.g.a yields a non-null Throwable for the wrapped value, its
 * stack trace is printed, and the callback then returns y.l.a.
 */
package app.contest.list;

public final class ErrorLogger extends y.q.c.i implements y.q.b.l<y.g<? extends y.l>, y.l> {
   public static final ErrorLogger INSTANCE = new ErrorLogger();

   @Override
   public Object e(Object resultObject) {
      Object value = ((y.g)resultObject).j;
      if (!(value instanceof y.g.a)) {
         y.l unit = (y.l)value;
      }

      Throwable error = y.g.a(value);
      if (error != null) {
         error.printStackTrace();
      }

      return y.l.a;
   }

   public ErrorLogger() {
      super(1);
   }
}
