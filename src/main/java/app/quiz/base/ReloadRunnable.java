/*
 * Calls the owning fragment's onQuestionsLoaded when run, so that call can be queued as a
 * Runnable.
 */
package app.quiz.base;

public final class ReloadRunnable implements Runnable {

  public final BaseQuizFragment owner;

  public ReloadRunnable(BaseQuizFragment owner) {
    this.owner = owner;
  }

  @Override public final void run() {
    owner.onQuestionsLoaded();
  }
}
