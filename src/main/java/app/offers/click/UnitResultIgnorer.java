/*
 * Unwraps the received result through ResultBox and returns y.l.a, so the outcome has no effect.
 * The class holds no state, which lets one INSTANCE be reused.
 */
package app.offers.click;

import y.g;
import y.q.b.l;
import y.q.c.i;

public final class UnitResultIgnorer extends i implements l<kotlin.Result<kotlin.Unit>, kotlin.Unit> {
   public static final UnitResultIgnorer INSTANCE = new UnitResultIgnorer();

   public UnitResultIgnorer() {
      super(1);
   }

   @Override
   public Object e(Object outcome) {
      Object value = app.util.ResultBox.valueOf(outcome);
      return y.l.a;
   }
}
