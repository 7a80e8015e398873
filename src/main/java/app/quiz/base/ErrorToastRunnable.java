package app.quiz.base;

import android.content.Context;

import u.c.b0.a;

/**
 * Shows a load error message, then finishes the activity returned by the fragment's requireActivity().
 */
public final class ErrorToastRunnable implements Runnable {

  public final BaseQuizFragment owner;

  public ErrorToastRunnable(BaseQuizFragment owner) {
    this.owner = owner;
  }

  @Override public final void run() {
    Context s = owner.requireContext();
    a.m0(s, "Error While Loading ...", 0, 4);
    owner.requireActivity().finish();
  }
}
