/*
 * Declares a NullPointerException subclass that adds no fields or methods.
 */
package y;

public class a extends NullPointerException {}
