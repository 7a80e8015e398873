/*
 * Creates the pool's worker threads, giving each one a numbered name, top priority and a handler
 * that logs any uncaught exception.
 */
package app.core;

import java.util.concurrent.ThreadFactory;

import app.core.logging.Logger;

public final class BackgroundThreadFactory implements ThreadFactory {
    public static final BackgroundThreadFactory instance = new BackgroundThreadFactory();
    public static int threadCount = 1;

    @Override
    public Thread newThread(Runnable task) {
        Thread thread = new Thread(task);
        // The counter starts at 1, so threads are named GGBackground1, GGBackground2 and so on; it
        // only rises after the name is set.
        thread.setName("GGBackground" + threadCount);
        // 10 is Thread.MAX_PRIORITY.
        thread.setPriority(10);
        Logger.debug("", thread.getName() + " created");
        thread.setUncaughtExceptionHandler(new UncaughtHandler(thread));
        threadCount++;
        return thread;
    }
}
