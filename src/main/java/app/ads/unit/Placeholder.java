/*
 * Declares an empty final class with no members.
 */
package app.ads.unit;

public final class Placeholder {
}
