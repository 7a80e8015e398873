/*
 * Countdown timer that acts only when it ends: onFinish stops the shared countdown view, if one is
 * set, and calls SessionCoins.refreshCoins, which grants any due coins and starts the next timer.
 */
package app.text;

import android.os.CountDownTimer;

import cn.iwgang.countdownview.CountdownView;

public final class SessionTimer extends CountDownTimer {
    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        System.out.println("FINISHED");
        if (SessionCoins.countdownView!=null) SessionCoins.countdownView.stop();
        SessionCoins.refreshCoins();
    }

    public SessionTimer(long remainingMillis, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
