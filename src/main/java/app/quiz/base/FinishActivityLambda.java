package app.quiz.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Ignores its argument and finishes the activity returned by the owning fragment's requireActivity().
 */
public final class FinishActivityLambda extends Lambda<Unit> implements Function1<Unit, Unit> {
  public final QuizFragment.ShowResultLambda owner;


  public FinishActivityLambda(QuizFragment.ShowResultLambda owner) {
    super(1);
    this.owner = owner;
  }

  @Override public Unit invoke(Unit unit) {
    this.owner.fragment.requireActivity().finish();
    return Unit.INSTANCE;
  }
}
