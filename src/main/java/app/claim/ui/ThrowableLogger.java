/*
 * Implements u.c.z.d so that e casts its argument to Throwable and prints its stack trace. A
 * non-Throwable argument throws ClassCastException. A shared INSTANCE is created when the class
 * loads.
 */
package app.claim.ui;

public final class ThrowableLogger<T> implements u.c.z.d {
    @Override
    public void e(Object error) {
        Throwable thr = (Throwable) error;
        thr.printStackTrace();
    }

    public static final ThrowableLogger INSTANCE;

    static {
        INSTANCE = new ThrowableLogger();
    }
}
