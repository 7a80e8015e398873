/*
 * Animator listener that dismisses the given dialog once the animation ends; its start, repeat and
 * cancel callbacks do nothing, so only onAnimationEnd closes the dialog.
 */
package app.claim.ui;

import android.animation.Animator;

import c.a.a.d;

public final class DismissOnAnimationEnd implements Animator.AnimatorListener {
    public final d dialog;

    public DismissOnAnimationEnd(d dVar) {
        this.dialog = dVar;
    }

    @Override
    public void onAnimationEnd(Animator it) {
        this.dialog.dismiss();
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }
}
