package app.claim.ui;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import games.minijoy.minigames.social.R;

import panda.contest.earn.dailycash.ui.MainActivity;

// Scrolls the winners banner back and forth, re-posting itself every second
public final class BannerScrollRunnable implements Runnable {
    @Override
    public void run() {
        if (activity.getWinnersAdapter().currentPosition >= activity.getWinnersAdapter().
                getItemCount() - 2) {
            scrollDown.j = false;
        }

        if (activity.getWinnersAdapter().currentPosition <= 4) {
            scrollDown.j = true;
        }

        if (scrollDown.j) {
            ((RecyclerView) activity.findCachedViewById(R.id.rv_winners_banner))
                    .o0(activity.getWinnersAdapter().getItemCount());
        } else {
            ((RecyclerView) activity.findCachedViewById(R.id.rv_winners_banner)).o0(0);
        }

        handler.postDelayed(this, 1000L);
    }

    public BannerScrollRunnable(MainActivity activity, y.q.c.q_2 scrollDown, Handler handler) {
        this.activity = activity;
        this.scrollDown = scrollDown;
        this.handler = handler;
    }

    public final MainActivity activity;
    public final y.q.c.q_2 scrollDown;
    public final Handler handler;
}
