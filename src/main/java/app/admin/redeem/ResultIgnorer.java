/*
 * A stateless one-argument callback that reads its argument's j field, discards it, and always
 * returns y.l.a, so callers get no feedback about the outcome.
 */
package app.admin.redeem;

public final class ResultIgnorer extends y.q.c.i implements y.q.b.l<y.g<? extends y.l>, y.l> {
   public static final ResultIgnorer INSTANCE = new ResultIgnorer();

   public ResultIgnorer() {
      super(1);
   }

   @Override
   public Object e(Object o) { y.g<? extends y.l> result = (y.g<? extends y.l>) o;
      Object value = result.j;
      return y.l.a;
   }
}
