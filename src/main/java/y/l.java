/*
 * Provides the single instance a, the value returned by callbacks such as FetchResultCallback.e.
 */
package y;

public final class l {
   public static final l a = new l();

   @Override
   public String toString() {
      return "kotlin.Unit";
   }
}
