/*
 * Acts on a rating change in the feedback dialog and branches on the star value. Below 4 it shows
 * the feedback field and passes a new RatingSubmitCallback to c.a.a.d.i with the btn_submit label.
 * That callback saves the rating, sends the rating and the typed text to callback.d, and dismisses
 * the dialog. From 4 up it hides the field and may open the app's store page. It then saves the
 * rating, reports an empty feedback string and dismisses at once. Both paths store the rating
 * under "_RATING".
 */
package app.claim.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.willy.ratingbar.BaseRatingBar;

import com.afollestad.materialdialogs.internal.main.DialogLayout;
import com.google.android.material.textfield.TextInputEditText;

import games.minijoy.minigames.social.R;

public final class RatingDialogListener implements BaseRatingBar.OnRatingChangeListener {

    public final Context context;
    public final c.a.a.d dialog;
    public final SharedPreferences preferences;
    public final DialogLayout dialogLayout;
    public final y.q.b.p_2 callback;

    public RatingDialogListener(DialogLayout dialogLayout,
                                c.a.a.d dialog,
                                SharedPreferences preferences,
                                y.q.b.p_2 callback,
                                Context context) {
        this.dialogLayout = dialogLayout;
        this.dialog = dialog;
        this.preferences = preferences;
        this.callback = callback;
        this.context = context;
    }


    @Override
    public final void onRatingChange(BaseRatingBar bar, final float rating, boolean fromUser) {
        // The threshold is strict: 3.5 takes the feedback path, and 4.0 takes the immediate path.
        if (rating < 4) {
            EditText feedBackEditText = dialogLayout.findViewById(R.id.txt_feedback);
            feedBackEditText.setVisibility(View.VISIBLE);

            // The local class captures this call's rating along with preferences, dialogLayout,
            // callback and dialog. A later change below 4 passes a fresh instance carrying the new
            // rating.
            class RatingSubmitCallback extends y.q.c.i implements y.q.b.l<c.a.a.d, y.l> {

                @Override
                public Object e(Object it) {
                    // apply() writes the preference without blocking the UI thread.
                    preferences.edit().putFloat("_RATING", rating).apply();
                    TextInputEditText feedback = dialogLayout.findViewById(R.id.txt_feedback);
                    // String.valueOf on a null text gives the string "null", and an empty field
                    // gives "".
                    callback.d(rating, String.valueOf(feedback.getText()));

                    dialog.dismiss();
                    return y.l.a;
                }

                RatingSubmitCallback() {
                    super(1);
                }
            }

            c.a.a.d.i(dialog, R.string.btn_submit, null, new RatingSubmitCallback(), 2);
        }
        else {

            EditText feedBackEditText = dialogLayout.findViewById(R.id.txt_feedback);
            // INVISIBLE hides the field but keeps its space, so the dialog does not shrink.
            feedBackEditText.setVisibility(View.INVISIBLE);

            boolean hasUrl = y.w.h.c("?dist=_pstore",
                    "play.google.com/store/apps/details", false, 2);

            if (hasUrl) {
                String appPackageName = context.getPackageName();
                try {
                    Intent rateIntent = new Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("market://details?id=" + appPackageName));
                    // These flags open the store page in its own new task and keep it out of the
                    // back-stack history.
                    final int intentFlags = Intent.FLAG_ACTIVITY_NO_HISTORY
                            | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                            | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;

                    rateIntent.addFlags(intentFlags);

                    Uri redirectUri = Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName);
                    System.out.println(redirectUri);
                    context.startActivity(rateIntent);
                }
                catch (ActivityNotFoundException e) {
                    Intent viewPlayIntent = new Intent("android.intent.action.VIEW",
                            Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName));
                    context.startActivity(viewPlayIntent);
                }
            }

            // This runs whether or not a store page was opened.
            preferences.edit().putFloat("_RATING", rating).apply();
            callback.d(rating, "");
            dialog.dismiss();
        }
    }
}
