/*
 * Shared error consumer that casts its argument to Throwable and prints its stack trace.
 */
package app.chat.ui;

public final class StackTraceLogger<T> implements u.c.z.d {
    public static final StackTraceLogger INSTANCE = new StackTraceLogger<>();

    @Override
    public void e(Object t) {
        ((Throwable) t).printStackTrace();
    }
}
