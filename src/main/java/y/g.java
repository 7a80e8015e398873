/*
 * Holds the outcome of an operation in one field: a nested g.a means failure carrying a Throwable,
 * and any other value means success. The listeners in app.config pass instances of it to report
 * results.
 */
package y;

import java.io.Serializable;

public final class g<T> implements Serializable {
   public final Object j;

   @Override
   public boolean equals(Object other) {
      return other instanceof g && y.q.c.h.a(this.j, ((g) other).j);
   }

   @Override
   public int hashCode() {
      Object value = this.j;
      return value != null ? value.hashCode() : 0;
   }

   @Override
   public String toString() {
      Object value = this.j;
      // A failure payload prints through its own toString as Failure(...), and any other value
      // prints as Success(...).
      return value instanceof g.a ? value.toString() : "Success(" + value + ')';
   }

   public g(Object j) {
      this.j = j;
   }

   /**
    * Returns the failure's Throwable, or null when the payload is a success value, including a
    * null success.
    */
   public static final Throwable a(Object o) {
      return o instanceof g.a ? ((g.a) o).j : null;
   }

   public static final class a implements Serializable {
      public final Throwable j;

      @Override
      public boolean equals(Object other) {
         return other instanceof g.a && y.q.c.h.a(this.j, ((g.a) other).j);
      }

      @Override
      public int hashCode() {
         return this.j.hashCode();
      }

      @Override
      public String toString() {
         return "Failure(" + this.j + ')';
      }

      public a(Throwable exception) {
         y.q.c.h.e(exception, "exception");
         this.j = exception;
      }
   }
}
