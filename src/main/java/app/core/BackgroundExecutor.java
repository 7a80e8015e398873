/*
 * Runs background work in two ways. post sends a task to one dedicated handler thread, where tasks
 * run one after another in the order they were posted. The executor field holds a thread pool that
 * gets its threads from BackgroundThreadFactory and feeds them from the shared workQueue. A single
 * shared instance is created when the class loads, and creating it starts the handler thread.
 */
package app.core;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackgroundExecutor {
    public static final BackgroundExecutor placeholder = null;
    public static int processorCount = Runtime.getRuntime().availableProcessors();
    public static final TimeUnit keepAliveUnit = TimeUnit.SECONDS;
    public static BackgroundExecutor instance = new BackgroundExecutor();
    public BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
    public final HandlerThread handlerThread = new HandlerThread("GGBGThread");
    public final Handler handler;
    public final Lazy executor;

    public BackgroundExecutor() {
        // The thread must be started before its looper is requested, because getLooper returns
        // null for a HandlerThread that was never started.
        this.handlerThread.start();
        this.handler = new Handler(this.handlerThread.getLooper());
        // The thread pool is only built on first access.
        this.executor = u.c.b0.a.D(() -> {
            int count = processorCount;
            // Pool sizes follow the core count read when the pool is built, so 8 processors give 8
            // core threads and a maximum of 16, with a keep-alive of one second.
            return new ThreadPoolExecutor(count, count * 2, 1L, keepAliveUnit, this.workQueue, BackgroundThreadFactory.instance);
        });
    }

    public final void post(Function0<Unit> task) {
        // The Kotlin function is wrapped so that the Handler can queue it as a Runnable.
        this.handler.post(new TaskRunnable(task));
    }
}
