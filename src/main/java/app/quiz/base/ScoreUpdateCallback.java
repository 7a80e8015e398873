/*
 * Completes a score update. It invokes the stored callback first, whether or not the result
 * failed. Then, if y.g.a finds a Throwable in the result's j value, it prints the stack trace and
 * passes an unable-to-update message to a.m0 with the fragment's context.
 */
package app.quiz.base;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import u.c.b0.a;

public final class ScoreUpdateCallback extends Lambda<Unit> implements Function1<y.g<? extends Unit>, Unit> {
    public final QuizFragment fragment;
    public final Function1 callback;

    @Override
    public Unit invoke(y.g<? extends Unit> result) {
        Object value = result.j;
        this.callback.invoke(Unit.INSTANCE);
        Throwable th = y.g.a(value);
        if (th != null) {
            th.printStackTrace();
            Context context = this.fragment.requireContext();
            a.m0(context, "Unable to update score !!!", 0, 4);
        }
        return Unit.INSTANCE;
    }

    public ScoreUpdateCallback(QuizFragment quizFragment, Function1 l) {
        super(1);
        this.fragment = quizFragment;
        this.callback = l;
    }
}
