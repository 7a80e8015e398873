package app.quiz.option;

import y.q.b.l;
import y.q.c.h;
import y.q.c.i;

/**
 * Moves to the next question through the owner's adapter, read via adapterQuizStepper.
 */
public final class NextStepCallback extends i implements l {
    public final QuizQuestionView owner;

    @Override
    public Object e(Object o) {
        h.e(o, "it");
        owner.adapterQuizStepper.quizFragment.showIntro();
        return y.l.a;
    }

    public NextStepCallback(QuizQuestionView owner) {
        super(1);
        this.owner = owner;
    }
}
