/*
 * Shared error consumer that casts to Throwable and prints the stack trace.
 */
package app.chat.ui;

public final class StackTraceLoggerC<T> implements u.c.z.d {
    public static final StackTraceLoggerC INSTANCE = new StackTraceLoggerC<>();

    @Override
    public void e(Object t) {
        ((Throwable) t).printStackTrace();
    }
}
