package app.debug.anr;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts a tick to the main thread and waits; a tick that has not run when the wait ends is an
 * ANR. One ANR is reported once, and watching resumes when the main thread runs again.
 */
public final class AnrWatchdog extends Thread {
    public interface AnrListener {
        void onAnr(AnrError error);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final long timeoutMs;
    public volatile AnrListener listener;
    private volatile boolean ticked;

    public AnrWatchdog(long timeoutMs, AnrListener listener) {
        super("AnrWatchdog");
        setDaemon(true);
        this.timeoutMs = timeoutMs;
        this.listener = listener;
    }

    @Override
    public void run() {
        boolean reported = false;
        while (!isInterrupted()) {
            if (!reported || ticked) {
                reported = false;
                ticked = false;
                mainHandler.post(() -> ticked = true);
            }
            try {
                Thread.sleep(timeoutMs);
            } catch (InterruptedException e) {
                return;
            }
            if (!ticked && !reported) {
                reported = true;
                listener.onAnr(new AnrError(Looper.getMainLooper().getThread().getStackTrace()));
            }
        }
    }
}
