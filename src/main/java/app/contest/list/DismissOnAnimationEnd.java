/*
 * Dismisses the given dialog once an animation ends; the start, repeat and cancel callbacks do
 * nothing, so only onAnimationEnd closes it.
 */
package app.contest.list;

import android.animation.Animator;

public final class DismissOnAnimationEnd implements Animator.AnimatorListener {
  public final c.a.a.d dialog;

  @Override
  public void onAnimationStart(Animator animation) {}

  @Override
  public void onAnimationRepeat(Animator animation) {}

  @Override
  public void onAnimationEnd(Animator animation) {
    dialog.dismiss();
  }

  @Override
  public void onAnimationCancel(Animator animation) {}

  public DismissOnAnimationEnd(c.a.a.d dialog) {
    this.dialog = dialog;
  }
}
