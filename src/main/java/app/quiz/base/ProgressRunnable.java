/*
 * Sets the owning fragment's R.id.progress bar to the value fixed at construction, finding it
 * through findViewByIdCached. It must run on the thread that owns the view.
 */
package app.quiz.base;

import android.widget.ProgressBar;

import games.minijoy.minigames.social.R;

public final class ProgressRunnable implements Runnable {

  public final int progress;

  public final BaseQuizFragment owner;

  public ProgressRunnable(int progress, BaseQuizFragment owner) {
    this.progress = progress;
    this.owner = owner;
  }

  @Override public final void run() {
    ProgressBar progress1 = (ProgressBar) owner.findViewByIdCached((R.id.progress));
    progress1.setProgress(progress);
  }
}
