/*
 * Logs an exception that escapes a worker thread, with the thread's name and the throwable,
 * through Logger.error.
 */
package app.core;

import app.core.logging.Logger;

public final class UncaughtHandler implements Thread.UncaughtExceptionHandler {
    public final Thread workerThread;

    public UncaughtHandler(Thread thread) {
        this.workerThread = thread;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable e) {
        StringBuilder sb = new StringBuilder();
        // Uses the thread captured at creation rather than the callback's argument;
        // BackgroundThreadFactory passes the same thread for both.
        sb.append(this.workerThread.getName());
        sb.append(" encountered an error: ");
        Logger.error("", sb.toString(), e);
    }
}
