/*
 * Holds an immutable pair of values, with component-wise equality and a hash built with 31 as the
 * multiplier.
 */
package y;

import java.io.Serializable;

public final class f<A, B> implements Serializable {
   public final A j;
   public final B k;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof f) {
            f pair = (f) other;
            if (y.q.c.h.a(this.j, pair.j) && y.q.c.h.a(this.k, pair.k)) {
               return true;
            }

            return false;
         }

         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      int secondHash = 0;
      Object first = this.j;
      // A null component hashes as 0; for components hashing to 2 and 3 the result is 2 * 31 + 3 =
      // 65.
      int firstPart = (first != null ? first.hashCode() : 0) * 31;
      Object second = this.k;
      if (second != null) {
         secondHash = second.hashCode();
      }

      return firstPart + secondHash;
   }

   @Override
   public String toString() {
      // Prints as (first, second) using each component's own toString.
      return "(" + this.j + ", " + this.k + ')';
   }

   public f(A j, B k) {
      this.j = j;
      this.k = k;
   }
}
