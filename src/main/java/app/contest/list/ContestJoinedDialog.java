/*
 * Builds and shows the notice for a joined contest. It sets a fixed title and a three-line message
 * whose middle line is the contest's start time, rendered relative to now by TimeFormatter with
 * the fragment's Context. It then adds two buttons whose actions are SetAlarmAction instances
 * holding this object. The title and message views are looked up by id in the dialog's content
 * before any text is set.
 */
package app.contest.list;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.clock.TimeFormatter;
import app.contest.model.ContestCloud;
import unnamed.SetAlarmAction;

import java.util.Date;

public final class ContestJoinedDialog extends y.q.c.i implements y.q.b.l<y.l, y.l> {
   public final panda.contest.earn.dailycash.ui.contest.ContestTodayListFragment fragment;
   public final c.a.a.d dialog;
   public final app.contest.model.ContestCloud contest;

   @Override
   public Object e(Object unit) {
      y.q.c.h.e(unit, "it");
      View view = c.a.a.e_2.l(this.dialog).findViewById(games.minijoy.minigames.social.R.id.title);
      y.q.c.h.d(view, "dialog.getCustomView().f…yId<TextView>(R.id.title)");
      ((TextView)view).setText((CharSequence)"CONTEST JOINED");
      view = c.a.a.e_2.l(this.dialog).findViewById(games.minijoy.minigames.social.R.id.message);
      y.q.c.h.d(view, "dialog.getCustomView().f…d<TextView>(R.id.message)");
      TextView messageView = (TextView)view;
      StringBuilder message = new StringBuilder();
      message = message.append("\ud83d\udc49\ufe0f Thank you for participating.\n");
      String line = "\ud83d\udc49\ufe0f Your Contest will start ";
      message.append(line);
      TimeFormatter timeFormatter = TimeFormatter.instance;
      Context context = this.fragment.requireContext();
      y.q.c.h.d(context, "requireContext()");
      // A contest without a start timestamp leaves startMillis null, and the unboxing into
      // longValue below needs a real value.
      Date startTimestamp = this.contest.getStartTimestamp();
      Long startMillis;
      if (startTimestamp != null) {
         startMillis = startTimestamp.getTime();
      } else {
         startMillis = null;
      }
      y.q.c.h.c(startMillis);
      // The relative text is built from the start instant in milliseconds, so the sentence reads
      // as the start time relative to the current moment.
      message.append(timeFormatter.getRelativeTimeText(context, startMillis.longValue())).append(".\n");
      line = "\ud83d\udc49 Please be ready to Play Contest at the scheduled time.";
      messageView.setText((CharSequence)message.append(line).toString());
      // Both buttons use the same action class and differ only in the integer 0 or 1 passed with
      // this object. Through this object the action can reach the fragment, dialog and contest
      // fields.
      c.a.a.d.k(this.dialog, (Integer)null, "SET ALARM", (y.q.b.l)(new SetAlarmAction(0, this)), 1);
      c.a.a.d.i(this.dialog, (Integer)null, "CLOSE", (y.q.b.l)(new SetAlarmAction(1, this)), 1);
      // Only the negative button's text colour is changed, to color_tag. The other button keeps
      // the dialog's default colour.
      c.a.a.e_2.k(this.dialog, c.a.a.f.NEGATIVE).updateTextColor(games.minijoy.minigames.social.R.color.color_tag);
      // Title, message and buttons are all set before show, so the dialog first appears already
      // filled in.
      this.dialog.show();
      return y.l.a;
   }

   public ContestJoinedDialog(panda.contest.earn.dailycash.ui.contest.ContestTodayListFragment fragment, c.a.a.d dialog, ContestCloud contest) {
      super(1);
      this.fragment = fragment;
      this.dialog = dialog;
      this.contest = contest;
   }
}
