/*
 * Trims a TextView's text to three lines after its first layout pass, ending it with "...".
 */
package app.mediation.engagement;

import android.view.ViewTreeObserver;
import android.widget.TextView;

public final class LineLimitListener
        implements ViewTreeObserver.OnGlobalLayoutListener {
    private final TextView tv;

    public LineLimitListener(TextView view) {
        this.tv = view;
    }

    @Override
    public void onGlobalLayout() {
        // The listener removes itself first so it runs once; the text change below would otherwise
        // lead to further layout passes that call it again.
        tv.getViewTreeObserver()
                .removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) this);

        // cut the text to three lines and end it with an ellipsis
        if (tv.getLineCount() > 3) {
            // getLineEnd(2) is the offset just past the third line, and three characters are
            // dropped to make room for "..."; if that offset is 120, characters 0 to 116 are kept.
            tv.setText(tv.getText().subSequence(0,
                    tv.getLayout().getLineEnd(2) - 3)
            + "...");
        }

    }
}
