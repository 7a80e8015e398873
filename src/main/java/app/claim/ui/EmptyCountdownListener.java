package app.claim.ui;

import cn.iwgang.countdownview.CountdownView;

public final class EmptyCountdownListener implements CountdownView.OnCountdownEndListener {
    public static final EmptyCountdownListener INSTANCE = new EmptyCountdownListener();

    // Nothing to do when the countdown ends.
    @Override
    public final void onEnd(CountdownView cv) {
    }
}
