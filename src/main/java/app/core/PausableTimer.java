/*
 * Countdown that can pause and resume. Each start runs an InnerTimer, whose ticks store the time
 * left in remaining. resume builds a new InnerTimer for that time, because a CountDownTimer cannot
 * carry on from the middle of a count. Subclasses get onTick and onFinish through the inner timer.
 */
package app.core;

import android.os.CountDownTimer;
import android.util.Log;

import app.core.logging.Logger;

public abstract class PausableTimer {
    public boolean running;
    public long remaining;
    public final long millisInFuture;
    public final long interval;
    public CountDownTimer timer;

    public PausableTimer(long millisInFuture, long interval) {
        this.millisInFuture = millisInFuture;
        this.interval = interval;
        // -1 marks that no tick has arrived yet, so calling resume before the first tick does
        // nothing.
        this.remaining = -1;
        this.timer = new InnerTimer(this, millisInFuture, interval, millisInFuture, interval);
    }

    public abstract void onFinish();

    public abstract void onTick(long millisUntilFinished);

    public final void cancel() {
        // Resetting remaining turns any later resume into a no-op, because resume needs a positive
        // value.
        this.remaining = -1;
        this.timer.cancel();
    }

    public final PausableTimer start() {
        Logger.debug("PausableCountDownTimer", "Timer starting");
        this.timer.start();
        this.running = true;
        return this;
    }

    public final void pause() {
        // remaining keeps the value from the last tick, so the time left is only as exact as the
        // tick interval.
        this.timer.cancel();
        this.running = false;
        StringBuilder message = new StringBuilder("Timer paused with ");
        message.append(this.remaining);
        message.append(" remaining, Interval at ");
        message.append(this.interval);
        Log.d("PausableCountDownTimer", message.toString());
    }

    public final void resume() {
        // Resume needs both a recorded remaining time and a paused state. After a tick at 4200 ms
        // and a pause, it starts a 4200 ms countdown with the same interval.
        boolean canResume = this.remaining > 0 && !this.running;
        if (canResume) {
            this.running = true;
            StringBuilder message = new StringBuilder("Timer resuming with ");
            message.append(this.remaining);
            message.append(" remaining, Interval at ");
            message.append(this.interval);
            Log.d("PausableCountDownTimer", message.toString());
            long left = this.remaining;
            this.timer = new InnerTimer(this, left, this.interval, left, this.interval);
            // start sets running again; the old timer was already cancelled by pause.
            start();
        }
    }
}
