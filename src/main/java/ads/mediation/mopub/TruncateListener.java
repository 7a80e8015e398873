/*
 * Shortens a TextView to three lines ending in "..." after its first layout, using the measured
 * Layout to find where the third line ends.
 */
package ads.mediation.mopub;

import android.view.ViewTreeObserver;
import android.widget.TextView;

/**
 * Strictly to handle the text truncation of views
 */
public final class TruncateListener implements ViewTreeObserver.OnGlobalLayoutListener {

  public final TextView textView;

  public TruncateListener(TextView textView) {
    this.textView = textView;
  }

  @Override
  public void onGlobalLayout() {
    TextView tv = textView;
    // Unregistered before setText so that the relayout the new text causes does not run this
    // again.
    tv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    if (tv.getLineCount() > 3) {
      int lineEndIndex = tv.getLayout().getLineEnd(2);
      String text = tv.getText().subSequence(0, lineEndIndex - 3).toString();
      text = text + "...";
      tv.setText(text);
    }
  }
}
