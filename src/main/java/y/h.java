/*
 * Computes a value lazily on the first getValue call and caches it, using double-checked locking
 * with j.a as the not-yet-computed marker.
 */
package y;

import java.io.Serializable;

public final class h<T> implements c_2<T>, Serializable {
   public y.q.b.a<? extends T> j_2;
   public volatile Object k;
   public final Object l;

   @Override
   public String toString() {
      // toString does not force the computation while k still holds the marker.
      return this.k != j.a ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
   }

   @Override
   public T getValue() {
      Object current = this.k;
      j uninitialized = j.a;
      // On the fast path, the volatile read of k returns an already computed value without
      // locking.
      if (current != uninitialized) {
         return (T) current;
      }

      Object result;
      synchronized (this.l) {
         result = this.k;
         // The second check under the lock stops two threads from both running the initializer.
         if (result == uninitialized) {
            y.q.b.a<? extends T> initializer = this.j_2;
            y.q.c.h.c(initializer);
            result = initializer.a();
            this.k = result;
            // The initializer is dropped only after it succeeds; if it throws, k keeps the marker
            // and a later call runs it again.
            this.j_2 = null;
         }
      }

      return (T) result;
   }

   public h(y.q.b.a initializer, Object lock, int i) {
      y.q.c.h.e(initializer, "initializer");
      int lockMask = i & 2;
      this.j_2 = initializer;
      this.k = j.a;
      // the instance itself always serves as the lock
      this.l = this;
   }
}
