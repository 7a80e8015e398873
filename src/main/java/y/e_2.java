/*
 * Declares a RuntimeException subclass that adds no fields or methods.
 */
package y;

public class e_2 extends RuntimeException {
}
