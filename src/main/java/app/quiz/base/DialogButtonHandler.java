/*
 * Handles the two buttons of the quit prompt that QuizFragment.onNextQuestion opens. The kind
 * value picks the action, and owner must be a QuizFragment because both branches cast it. invoke
 * always returns Unit.INSTANCE to its Kotlin caller.
 */
package app.quiz.base;

import cn.iwgang.countdownview.CountdownView;

import games.minijoy.minigames.social.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DialogButtonHandler extends Lambda<Unit> implements Function1<c.a.a.d, Unit> {

    public final int kind;

    public final Object owner;

    public DialogButtonHandler(int kind, Object owner) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Unit invoke(c.a.a.d input) {
        Unit unit = Unit.INSTANCE;
        int which = this.kind;
        // Kind 1 calls dismiss() on the input and ends the game. Kind 0 restarts the countdown and
        // then dismisses. Any other kind throws a NullPointerException.
        if (which != 0) {
            if (which != 1) {
                throw null;
            } else {
                c.a.a.d dialog = input;
                dialog.dismiss();
                ((QuizFragment) owner).onGameFinished();
                return unit;
            }
        } else {
            c.a.a.d dialog = input;
            CountdownView countdown = (CountdownView) ((QuizFragment) this.owner).findViewByIdCached(R.id.countdown);
            // The lookup returns null once the fragment's view is gone, and then only the dismiss
            // runs.
            if (countdown != null) {
                // Resume the paused countdown
                countdown.restart();
            }

            dialog.dismiss();
            return unit;
        }
    }
}
