package app.quiz.base;

import android.content.Context;

import u.c.b0.a;

/**
 * Shows a load error message, then finishes the activity returned by the fragment's i0().
 */
public final class ErrorToastRunnable implements Runnable {

  public final QuizFragment.QuestionDownloader.ProgressCallback owner;

  public ErrorToastRunnable(QuizFragment.QuestionDownloader.ProgressCallback owner) {
    this.owner = owner;
  }

  @Override public final void run() {
    Context s = owner.parent.fragment.requireContext();
    a.m0(s, "Error While Loading ...", 0, 4);
    owner.parent.fragment.i0().finish();
  }
}
