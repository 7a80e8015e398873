/*
 * Trims a TextView to three lines with a trailing ellipsis once layout has measured it. It acts
 * only on the first layout pass it sees.
 */
package ads.mediation.mopub;

import android.view.ViewTreeObserver;
import android.widget.TextView;

/**
 * Listener strictly to handle the ellipsis for textviews in the Engagement window
 */
public final class EllipsizeListener implements ViewTreeObserver.OnGlobalLayoutListener {

  public final TextView textView;

  public EllipsizeListener(TextView textView) {
    this.textView = textView;
  }

  @Override
  public void onGlobalLayout() {

    TextView tv = textView;
    tv.getViewTreeObserver().removeOnGlobalLayoutListener(this);

    if (tv.getLineCount() > 3) {
      int lineEndIndex = tv.getLayout().getLineEnd(2);
      // Keeps the text up to the end of the third line minus three characters, so a line end of
      // 120 leaves 117 characters plus "...".
      String text = tv.getText().subSequence(0, lineEndIndex - 3).toString();
      text = text + "...";
      tv.setText(text);

    }
  }
}
