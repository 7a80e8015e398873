/*
 * A shared callback that passes its argument through ResultBox.valueOf, discards what it gets and
 * returns y.l.a; it is used where a call needs a completion handler whose outcome is not acted on.
 */
package app.admin.redeem;

public final class UnitResultIgnorer extends y.q.c.i implements y.q.b.l<Object, kotlin.Unit> {
   public static final UnitResultIgnorer INSTANCE = new UnitResultIgnorer();

   public UnitResultIgnorer() {
      super(1);
   }

   @Override
   public Object e(Object result) {
      Object value = app.util.ResultBox.valueOf(result);
      return y.l.a;
   }
}
