/*
 * Shared error consumer that prints the stack trace of a failed thread creation.
 */
package app.chat.ui;

public final class StackTraceLoggerE<T> implements u.c.z.d {
    public static final StackTraceLoggerE INSTANCE = new StackTraceLoggerE<>();

    @Override
    public void e(Object t) {
        ((Throwable) t).printStackTrace();
    }
}
