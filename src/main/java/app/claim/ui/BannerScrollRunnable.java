/*
 * Moves the winners banner list back and forth in a loop. Each run reads the adapter's current
 * position and may flip the shared scrollDown flag. It then smooth-scrolls toward the last or the
 * first item and posts itself on the handler again one second later. The flag is a Kotlin
 * BooleanRef, so the creator and this runnable share one mutable value. Nothing here stops the
 * loop, because every run posts itself again.
 */
package app.claim.ui;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import games.minijoy.minigames.social.R;

import panda.contest.earn.dailycash.ui.MainActivity;

// Scrolls the winners banner back and forth, re-posting itself every second
public final class BannerScrollRunnable implements Runnable {
    @Override
    public void run() {
        // A position within two of the item count turns the scroll back toward item 0. For
        // example, position 18 with 20 items meets 18 >= 18.
        if (activity.getWinnerAdapter().getPosition() >= activity.getWinnerAdapter().
                getItemCount() - 2) {
            scrollDown.element = false;
        }

        // This check runs after the end check, so when both hold, scrolling down wins. For
        // example, with 6 items at position 4, the first test sets false and this one sets true.
        if (activity.getWinnerAdapter().getPosition() <= 4) {
            scrollDown.element = true;
        }

        if (scrollDown.element) {
            ((RecyclerView) activity.findViewById(R.id.rv_winners_banner))
                    .smoothScrollToPosition(activity.getWinnerAdapter().getItemCount());
        } else {
            ((RecyclerView) activity.findViewById(R.id.rv_winners_banner)).smoothScrollToPosition(0);
        }

        handler.postDelayed(this, 1000L);
    }

    public BannerScrollRunnable(MainActivity activity, kotlin.jvm.internal.Ref.BooleanRef scrollDown, Handler handler) {
        this.activity = activity;
        this.scrollDown = scrollDown;
        this.handler = handler;
    }

    public final MainActivity activity;
    public final kotlin.jvm.internal.Ref.BooleanRef scrollDown;
    public final Handler handler;
}
