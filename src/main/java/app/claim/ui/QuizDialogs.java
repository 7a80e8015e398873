/*
 * Static builders for the quiz pop-ups: quit and submit confirmations, the end-of-quiz result card
 * and the per-answer feedback. Each one creates a c.a.a.d on the given context and passes a layout
 * resource to e_2.g. It then finds views by id through e_2.l(dialog) and casts them, so each
 * layout must contain those ids with matching view types, or the cast or a null view throws.
 * Outcomes leave only through the supplied callbacks, wrapped by nested listener classes and by
 * DismissCallbackWrapper and ResumeCallbackWrapper. Nothing is returned to the caller.
 */
package app.claim.ui;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import c.a.a.a;
import c.a.a.e_2;

import com.airbnb.lottie.LottieAnimationView;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.extensions.ContextExtensionKt;
import com.willy.ratingbar.ScaleRatingBar;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

import games.minijoy.minigames.social.R;

public final class QuizDialogs {

    /**
     * Shows a QUIT confirmation whose two buttons run the given callbacks, each of which receives
     * the dialog.
     */
    public static final void showQuitDialog(Context context,
                                            final Function1<? super c.a.a.d, kotlin.Unit> btnCallbackResume,
                                            final Function1<? super c.a.a.d, kotlin.Unit> btnCallbackQuit) {

        c.a.a.d dialog = new c.a.a.d(context, a.a);
        e_2.g(dialog, R.layout.dialog_quit, null, false, false, false, false, 62);
        View customView = e_2.l(dialog);
        // The cast needs R.id.title in dialog_quit to be a TextView, and the same holds for
        // R.id.message below.
        final View text = customView.findViewById(R.id.title);
        ((TextView) text).setText("QUIT");

        View customView2 = e_2.l(dialog);
        View text2 = customView2.findViewById(R.id.message);
        ((TextView) text2).setText("Do you really wish to Quit ?");
        dialog.a(false);
        dialog.b(false);

        c.a.a.d.c(dialog, 32.0F, null, 2);
        dialog.j(R.string.btn_resume, null, btnCallbackResume);
        dialog.h(R.string.btn_quit, null, btnCallbackQuit);
        // The button looked up with c.a.a.f.NEGATIVE, here the quit button, is shown in grey.
        e_2.k(dialog, c.a.a.f.NEGATIVE).updateTextColor(Color.GRAY);
        dialog.s.setBackgroundResource(R.drawable.bg_dialog_gradient);
        dialog.show();

    }

    /**
     * Asks whether to submit the answers now: Resume runs btnCallbackResume, Submit runs
     * btnCallbackSubmit.
     */
    public static final void showSubmitDialog(Context context,
                                              final Function1<? super c.a.a.d, kotlin.Unit> btnCallbackResume,
                                              final Function1<? super c.a.a.d, kotlin.Unit> btnCallbackSubmit) {

        c.a.a.d dialog = new c.a.a.d(context, a.a);
        // This reuses the quit layout. Only the title, message and second button label differ from
        // showQuitDialog.
        e_2.g(dialog, R.layout.dialog_quit, null, false, false, false, false, 62);
        ((TextView) e_2.l(dialog).findViewById(R.id.title)).setText("SUBMIT");
        ((TextView) e_2.l(dialog).findViewById(R.id.message)).setText("Do you really wish to Submit ?");
        dialog.a(false);
        dialog.b(false);

        c.a.a.d.c(dialog, 32.0F, null, 2);
        dialog.j(R.string.btn_resume, null, btnCallbackResume);
        dialog.h(R.string.btn_submit, null, btnCallbackSubmit);
        e_2.k(dialog, c.a.a.f.NEGATIVE).updateTextColor(Color.GRAY);
        dialog.s.setBackgroundResource(R.drawable.bg_dialog_gradient);
        dialog.show();

    }

    /**
     * Shows the result card. gem sets both the "You have earned" text and the star rating.
     * percentage picks the status message, the failure animation and the s or f prefix of the
     * status image name. color completes that image name.
     */
    public static final void showQuizResultDialog(Context context,
                                                  final LifecycleOwner lifecycleOwner,
                                                  final int gem, final float percentage,
                                                  final int color,
                                                  final Function1<? super kotlin.Unit, kotlin.Unit> onDismiss,
                                                  final Function1<? super Dialog, kotlin.Unit> onNextQuizClick,
                                                  final Function1<? super View, kotlin.Unit> onShareClick) {
        // message is declared without a value here. Every branch below assigns it, which the
        // compiler requires because message is final.
        final String earnedMsg = "You have earned " + gem, message;
        boolean won = true;

        // Ranges: 59.9 falls in "Lost", 60 up to 99.9 falls in "Great", and exactly 100 gives
        // "Genius". A negative value, a value above 100 or NaN reaches the last branch with an
        // empty message and won set to false.
        if (percentage >= 0 && percentage < 60) {
            message = "Oh! You Lost \ud83d\ude41";
            won = false;
        } else if (percentage >= 60 && percentage < 100) {
            message = "You Performed Great! Bravo \ud83d\ude01";
        } else if (percentage == 100f) {
            message = "You are a Genius \ud83d\ude4f";
        } else {
            won = false;

            message = "";
        }

        Balloon.Builder builder = new Balloon.Builder(context);
        // Sizes are given in dp and turned into pixels with dp2Px, for example a 10 dp arrow and a
        // 65 dp height. widthRatio 0.5 makes the balloon half the screen width, and arrowPosition
        // 0.6 puts the arrow 60% along its edge.
        builder.arrowSize = ContextExtensionKt.dp2Px(context, 10);
        builder.widthRatio = 0.5F;
        builder.height = ContextExtensionKt.dp2Px(context, 65);
        builder.arrowPosition = 0.6F;
        builder.cornerRadius = ContextExtensionKt.dp2Px(context, 8.0F);
        builder.alpha = 0.9F;
        builder.text = "Share Result On WhatsApp To Earn Coins.";
        builder.textColor = q.i.c.a.b(context, R.color.gray_light);
        Drawable drawable = q.i.c.a.d(context, R.drawable.ic_game_coin_128);
        // mutate() gives the balloon its own copy of the drawable's state, so changes do not reach
        // other users of the same resource. The null check covers a failed lookup.
        builder.iconDrawable = drawable != null ? drawable.mutate() : null;
        builder.setPadding(8);
        builder.backgroundColor = q.i.c.a.b(context, R.color.colorPrimary);
        builder.balloonAnimation = c.n.a.j.ELASTIC;
        builder.lifecycleOwner = lifecycleOwner;
        builder.isFocusable = false;
        builder.setMargin(16);
        final Balloon balloon = new Balloon(context, builder);
        final c.a.a.d dialog = new c.a.a.d(context, a.a);
        e_2.g(dialog, R.layout.dialog_quiz_result, null, false, false, false, false, 62);
        dialog.a(true);
        dialog.b(true);
        c.a.a.d.c(dialog, 32.0F, null, 2);
        dialog.s.setBackgroundResource(R.drawable.bg_dialog_gradient);
        View customView3 = e_2.l(dialog);
        View shareView = customView3.findViewById(R.id.tv_share);
        // Show the tip balloon on the share button unless it is already showing or destroyed
        balloon.showAlignTop(shareView);
        dialog.show();

        View animationView = e_2.l(dialog).findViewById(R.id.animation_view);
        LottieAnimationView animationView2 = (LottieAnimationView) animationView;
        // Both wrappers call the same onDismiss with kotlin.Unit. The two modes differ only in
        // whether the wrapper goes to e_2.x or to e_2.z.
        e_2.x(dialog, new DismissCallbackWrapper(0, onDismiss));
        e_2.z(dialog, new DismissCallbackWrapper(1, onDismiss));
        View customView4 = e_2.l(dialog);
        View view = customView4.findViewById(R.id.iv_close);
        ((ImageView) view).setOnClickListener(new CloseDialogOnClick(dialog));
        View customView5 = e_2.l(dialog);
        View shareButton = customView5.findViewById(R.id.tv_share);
        ((Button) shareButton).setOnClickListener(new ShareResultOnClickListener(0,
                onShareClick, dialog));

        View customView6 = e_2.l(dialog).findViewById(R.id.tv_try_or_next);

        ((Button) customView6).setOnClickListener(
                new ShareResultOnClickListener(1, onNextQuizClick, dialog));
        View customView7 = e_2.l(dialog);
        View statusText = customView7.findViewById(R.id.tv_status);
        ((TextView) statusText).setText(message);
        View customView8 = e_2.l(dialog);
        View text = customView8.findViewById(R.id.tv_gem);
        ((TextView) text).setText(earnedMsg);
        View customView9 = e_2.l(dialog);
        View scoreBar = customView9.findViewById(R.id.score_bar);
        ScaleRatingBar rating = (ScaleRatingBar) scoreBar;

        // These calls make the bar display-only, so the user cannot change the shown score.
        rating.setClickable(false);
        rating.setFocusable(false);
        rating.setEnabled(false);
        rating.setRating(gem);

        // Builds the drawable name from the outcome and color. For example, a win with color 2
        // gives "s2", and a loss with color 3 gives "f3".
        final String customStatus = new StringBuilder()
                .append(won ? 's' : 'f')
                .append(color)
                .toString();

        ImageView statusImage = (ImageView) e_2.l(dialog).findViewById(R.id.iv_status);
        if (customStatus != null && customStatus.length() != 0) {
            // getIdentifier looks up a drawable with that name in the app package and returns 0
            // when none exists.
            int drawableResId = context.getResources().getIdentifier(customStatus, "drawable",
                    context.getPackageName());
            statusImage.setImageResource(drawableResId);
        } else {
            statusImage.setVisibility(8);
        }

        // A loss replaces the animation with the failure clip, loops it without end (-1 is
        // infinite repeat) and scales it to 0.1. A win keeps whatever the layout set.
        if (!won) {
            animationView2.setAnimation(R.raw.lottie_quiz_result_failure);
            animationView2.setRepeatCount(-1);
            animationView2.setScale(0.1F);
        }

    }

    /**
     * One listener class serves two buttons and chooses its behavior by mode. Mode 0 finds
     * R.id.l_info in the stored dialog's view and hands that View to callback. Mode 1 hands over
     * the stored object's dialog field. Other modes throw NullPointerException. callback and
     * outerArg are kept as Object and cast on each click, so a wrong type only fails when the
     * button is pressed.
     */
    public static final class ShareResultOnClickListener implements View.OnClickListener {

        @Override
        public final void onClick(View v) {
            if (mode != 0) {
                if (mode != 1) {
                    throw null;
                }

                ((Function1) callback).invoke(((c.a.a.d) outerArg).dialog);
                return;
            } else {

                View customView = e_2.l((c.a.a.d) outerArg);
                View view = customView.findViewById(R.id.l_info);
                ((Function1) callback).invoke(view);
                return;
            }

        }

        public ShareResultOnClickListener(int i, Object onShareClick, Object dialog) {
            mode = i;
            callback = onShareClick;
            outerArg = dialog;
        }

        private final int mode;
        private final Object callback;
        private final Object outerArg;
    }

    /**
     * Dismisses the captured dialog on any click and ignores the clicked view.
     */
    public static final class CloseDialogOnClick implements View.OnClickListener {
        @Override
        public final void onClick(View it) {
            dialog.dismiss();
        }

        public CloseDialogOnClick(c.a.a.d dialog) {
            super();
            this.dialog = dialog;
        }

        final c.a.a.d dialog;
    }

    /**
     * Shows answer feedback that closes itself when its Lottie animation ends. For a wrong answer
     * it changes the animation and its scale, hides the gem text and sets the title before adding
     * the end listener.
     */
    public static final void showAnswerDialog(
            Context context,
            final boolean hasGivenCorrectAnswer,
            final y.q.b.l<? super y.l, y.l> onDialogClose) {

        final c.a.a.d dialog = new c.a.a.d(context, a.a);

        e_2.g(dialog, R.layout.dialog_quiz_ans, null, false, false, false, false, 62);
        dialog.a(false);
        dialog.b(false);

        dialog.show();
        c.a.a.d.c(dialog, 32.0F, null, 2);
        // Both modes call onDialogClose with y.l.a, so the two registrations forward to the same
        // callback.
        e_2.x(dialog, new ResumeCallbackWrapper(0, onDialogClose));
        e_2.z(dialog, new ResumeCallbackWrapper(1, onDialogClose));
        View customView = e_2.l(dialog);
        View animView = customView.findViewById(R.id.animation_view);
        LottieAnimationView animationView = (LottieAnimationView) animView;
        if (!hasGivenCorrectAnswer) {
            animationView.setAnimation(R.raw.lottie_ans_incorrect);
            animationView.setScale(0.6F);
            View customView2 = e_2.l(dialog);
            View gemImage = customView2.findViewById(R.id.tv_gem);

            ((TextView) gemImage).setVisibility(8);
            View customView3 = e_2.l(dialog);
            View textView = customView3.findViewById(R.id.tv_title);
            TextView cornerLabel = (TextView) textView;
            cornerLabel.setText("INCORRECT ANS");
        }

        Animator.AnimatorListener listener = new Animator.AnimatorListener() {
            public void onAnimationCancel(Animator animation) {
            }

            public void onAnimationEnd(Animator animation) {
                // Dismissing here is what closes the dialog once the animation finishes.
                dialog.dismiss();
            }

            public void onAnimationRepeat(Animator animation) {
            }

            public void onAnimationStart(Animator animation) {
            }
        };
        animationView.addAnimatorListener(listener);
    }
}
