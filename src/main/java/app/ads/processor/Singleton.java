/*
 * Exposes one eagerly created shared instance; the class has no other members.
 */
package app.ads.processor;

public final class Singleton {
    public static final Singleton INSTANCE = new Singleton();
}
