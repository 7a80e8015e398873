/*
 * Ignores its argument and asks the quiz fragment behind the owner's stepper adapter to show its
 * intro.
 */
package app.quiz.option;

import y.q.b.l;
import y.q.c.h;
import y.q.c.i;

public final class AnswerCallback extends i implements l {
    public final QuizOptionView owner;

    @Override
    public Object e(Object o) {
        h.e(o, "it");
        QuizStepperAdapter adapter = owner.adapterQuizStepper;
        // With no adapter set, h.l runs and throw null follows, so the owner needs its adapter
        // assigned first.
        if (adapter == null) {
            h.l("adapterQuizStepper");
            throw null;
        }
        adapter.quizFragment.showIntro();
        return y.l.a;
    }

    public AnswerCallback(QuizOptionView owner) {
        super(1);
        this.owner = owner;
    }
}
