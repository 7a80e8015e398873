/*
 * Receives the contest users of a contest, sums their positive earnings and shows the total in the
 * given TextView, making it visible. On failure it only prints the error and leaves the view as it
 * was.
 */
package app.contest.list;

import android.view.View;
import android.widget.TextView;

import app.contest.model.ContestUserCloud;

import java.util.Iterator;
import java.util.List;

public final class EarningsTotalCallback extends y.q.c.i implements y.q.b.l<y.g<? extends List<? extends ContestUserCloud>>, y.l> {
  public final TextView totalView;

  @Override
  public Object e(Object o) { y.g<? extends List<? extends ContestUserCloud>> g = (y.g<? extends List<? extends ContestUserCloud>>) o;
    Object value = g.j;
    if (!(value instanceof y.g.a)) {
      List response = (List) value;
      float totalEarning = 0.0f;
      Iterator it = response.iterator();
      while (it.hasNext()) {
        ContestUserCloud user = (ContestUserCloud) it.next();
        // Zero and negative earnings, such as -1, add nothing to the total.
        if (user.getEarning() > 0.0f) {
          totalEarning += user.getEarning();
        }
      }

      TextView textView = this.totalView;
      y.q.c.h.d(textView, "tvETotal");
      // Truncate to two decimal places
      textView.setText(String.valueOf((int) (totalEarning * 100) / 100.0f));
      this.totalView.setVisibility(View.VISIBLE);
    }

    Throwable err = y.g.a(value);
    if (err != null) {
      err.printStackTrace();
    }

    return y.l.a;
  }

  public EarningsTotalCallback(TextView totalView) {
    super(1);
    this.totalView = totalView;
  }
}
