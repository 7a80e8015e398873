/*
 * Provides the single instance a, which y.h uses as its not-yet-computed marker.
 */
package y;

public final class j {
   public static final j a = new j();
}
