package app.offers.click;

import y.g;
import y.q.b.l;
import y.q.c.i;

/**
 * Reads the outcome's value, but nothing is done with it, whatever it holds.
 */
public final class UnitResultIgnorer extends i implements l<g<? extends y.l>, y.l> {
   public static final UnitResultIgnorer INSTANCE = new UnitResultIgnorer();

   public UnitResultIgnorer() {
      super(1);
   }

   @Override
   public Object e(Object outcome) {
      Object value = ((g)outcome).j;
      return y.l.a;
   }
}
