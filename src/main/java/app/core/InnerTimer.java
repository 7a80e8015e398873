/*
 * Forwards CountDownTimer callbacks to the PausableTimer that owns it, storing each tick's
 * remaining time on the owner first so that a pause can later resume from it.
 */
package app.core;

import android.os.CountDownTimer;

public final class InnerTimer extends CountDownTimer {
    public final PausableTimer owner;

    public InnerTimer(PausableTimer pausableTimer, long millisInFuture, long interval, long timerMillis, long timerInterval) {
        // The countdown runs for timerMillis, ticking every timerInterval; on resume,
        // PausableTimer passes its remaining time here.
        super(timerMillis, timerInterval);
        this.owner = pausableTimer;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        PausableTimer timer = this.owner;
        timer.remaining = millisUntilFinished;
        timer.onTick(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        this.owner.onFinish();
    }
}
