/*
 * Bridges Android animation events to a Kotlin function: start and repeat events are ignored, and
 * every end event invokes the stored callback once with no arguments.
 */
package app.quiz.base;

import android.view.animation.Animation;

import kotlin.jvm.functions.Function0;

public final class AnimationEndListener implements Animation.AnimationListener {

  public final Function0 callback;

  public AnimationEndListener(Function0 callback) {
    this.callback = callback;
  }

  @Override public void onAnimationStart(Animation animation) {

  }

  @Override public void onAnimationEnd(Animation animation) {
    callback.invoke();
  }

  @Override public void onAnimationRepeat(Animation animation) {

  }
}
