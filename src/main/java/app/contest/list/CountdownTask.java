/*
 * A TimerTask that advances the owning fragment's completionTimeMillis by 100 ms on each run and
 * shows it as mm:ss.t on the UI thread. The shown time therefore matches real time only when the
 * task runs every 100 ms. Once the elapsed time reaches timeLimitMillis, it cancels the fragment's
 * timer and calls onGameFinished.
 */
package app.contest.list;

import android.widget.TextView;

import games.minijoy.minigames.social.R;

import java.util.Arrays;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import panda.contest.earn.dailycash.ui.contest.LoadCompleteHandler;

public final class CountdownTask extends TimerTask {
  public final LoadCompleteHandler owner;

  @Override
  public void run() {
    try {
      // Each tick adds 100 ms to the elapsed time
      owner.fragment.completionTimeMillis += 100L;
      owner.fragment.requireActivity().runOnUiThread(new Runnable() {

        @Override
        public final void run() {
          // The limit is checked before formatting, so the final tick still shows the value that
          // reached it.
          if (owner.fragment.completionTimeMillis >= owner.fragment.timeLimitMillis) {
            owner.fragment.timer.cancel();
            owner.fragment.onGameFinished();
          }
          // For example, 75300 ms gives minutes 1, seconds 75 % 60 = 15 and tenths 300 / 100 = 3,
          // shown as 01:15.3; minutes wrap back to zero at 60.
          Object[] args = new Object[] {
              TimeUnit.MILLISECONDS.toMinutes(owner.fragment.completionTimeMillis) % 60,
              TimeUnit.MILLISECONDS.toSeconds(owner.fragment.completionTimeMillis) % 60,
              (TimeUnit.MILLISECONDS.toMillis(owner.fragment.completionTimeMillis) % 1000) / 100
          };
          String timerText = String.format("%02d:%02d.%01d", Arrays.copyOf(args, args.length));
          y.q.c.h.d(timerText, "java.lang.String.format(format, *args)");
          TextView textView = (TextView) owner.fragment.findViewByIdCached(R.id.tv_timer);
          if (textView != null) {
            textView.setText(timerText);
          }
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public CountdownTask(LoadCompleteHandler handler) {
    super();
    this.owner = handler;
  }
}
