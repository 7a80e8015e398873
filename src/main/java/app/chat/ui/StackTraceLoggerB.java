/*
 * Shared error consumer that prints the stack trace of a failed text send to a thread.
 */
package app.chat.ui;

public final class StackTraceLoggerB<T> implements u.c.z.d {
    public static final StackTraceLoggerB INSTANCE = new StackTraceLoggerB<>();

    @Override
    public void e(Object t) {
        ((Throwable) t).printStackTrace();
    }
}
