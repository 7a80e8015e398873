/*
 * Handles the play-again choice on a dialog. It reads the current session's game name and passes
 * it, with the score and the tag NEXT_QUIZ, to a.H. It then marks the activity result as OK with
 * play_again set to true and dismisses the dialog without finishing the activity.
 */
package app.quiz.base;

import android.app.Dialog;
import android.content.Intent;

import app.data.model.GameCategory;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import u.c.b0.a;

public final class PlayAgainLambda extends Lambda<Unit> implements Function1<Dialog, Unit> {
  public final QuizFragment.ShowResultLambda owner;
  public final float score;


  public PlayAgainLambda(QuizFragment.ShowResultLambda owner, float score) {
    super(1);
    this.owner = owner;
    this.score = score;
  }

  @Override public Unit invoke(Dialog dialog) {
    GameCategory session = QuizFragment.currentSession;
    String game = session != null ? session.getName() : null;
    // Throws NullPointerException when there is no current session or it has no name, before
    // anything is recorded or dismissed.
    Objects.requireNonNull(game);
    a.H(game, score, "NEXT_QUIZ");
    owner.fragment.requireActivity().setResult(-1, new Intent().putExtra("play_again", true));
    dialog.dismiss();
    return Unit.INSTANCE;
  }
}
