/*
 * Provides a one-shot layout listener that shortens an ad's body text after the view has measured
 * it.
 */
package ads.nativead;

import android.view.ViewTreeObserver;
import android.widget.TextView;

/** Cuts the text down to three lines, ending with an ellipsis, once it has been laid out. */
public final class BodyTextTrimmer implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TextView textView;

    public BodyTextTrimmer(TextView textView2) {
        this.textView = textView2;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        TextView textView2 = this.textView;
        // Removed first so it runs only once; the setText below triggers another layout, which
        // would otherwise call this again.
        textView2.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        TextView textView3 = this.textView;
        if (textView3.getLineCount() > 3) {
            TextView textView4 = this.textView;
            // getLineEnd(2) is the end offset of the third line. Three characters are dropped to
            // make room for the ellipsis, so an end of 90 keeps 87 characters plus "...", 90 in
            // all.
            int lineEnd = textView4.getLayout().getLineEnd(2);
            StringBuilder sb = new StringBuilder();
            TextView textView5 = this.textView;
            String sb2 = sb.append(textView5.getText().subSequence(0, lineEnd - 3)).append("...").toString();
            TextView textView6 = this.textView;
            textView6.setText(sb2);
        }
    }
}
