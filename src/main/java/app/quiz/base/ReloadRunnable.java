package app.quiz.base;

/**
 * Signals the fragment that question loading has finished by calling onQuestionsLoaded.
 */
public final class ReloadRunnable implements Runnable {

  public final QuizFragment.QuestionDownloader.CompleteCallback owner;

  public ReloadRunnable(QuizFragment.QuestionDownloader.CompleteCallback owner) {
    this.owner = owner;
  }

  @Override public final void run() {
    owner.parent.fragment.onQuestionsLoaded();
  }
}
