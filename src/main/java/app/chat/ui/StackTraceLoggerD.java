/*
 * Shared error consumer that prints the stack trace of a failed send into a newly created thread.
 */
package app.chat.ui;

public final class StackTraceLoggerD<T> implements u.c.z.d {
    public static final StackTraceLoggerD INSTANCE = new StackTraceLoggerD<>();

    @Override
    public void e(Object t) {
        ((Throwable) t).printStackTrace();
    }
}
