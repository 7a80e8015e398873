/*
 * Function object acting on a ContestJoinedDialog: kind 0 asks the system to set an alarm at the
 * contest's start hour and minute, and kind 1 dismisses that dialog; other kinds throw
 * NullPointerException.
 */
package unnamed;

import android.content.Intent;

import app.contest.list.ContestJoinedDialog;

import java.util.Calendar;
import java.util.Date;

public final class SetAlarmAction extends y.q.c.i implements y.q.b.l {
    public final int kind;
    public final Object presenter;

    @Override // y.q.b.l
    public final Object e(Object obj) {
        y.l result = y.l.a;
        int kind = this.kind;
        if (kind == 0) {
            y.q.c.h.e((c.a.a.d) obj, "it");
            Calendar instance = Calendar.getInstance();
            y.q.c.h.d(instance, "cal");
            Date startTimestamp = ((ContestJoinedDialog) this.presenter).contest.getStartTimestamp();
            // A null start timestamp falls back to 0 millis, the epoch, so in a UTC zone the alarm
            // would be set for 00:00.
            instance.setTimeInMillis(startTimestamp != null ? startTimestamp.getTime() : 0L);
            // This is AlarmClock.ACTION_SET_ALARM, and the extras below are its message, hour,
            // minutes and skip-UI keys.
            Intent intent = new Intent("android.intent.action.SET_ALARM");
            intent.putExtra("android.intent.extra.alarm.MESSAGE", "Panda Contest " + ((ContestJoinedDialog) this.presenter).contest.getTitle() + " is Live");
            // Fields 11 and 12 are HOUR_OF_DAY and MINUTE, so only the time of day is sent and the
            // contest date is not.
            intent.putExtra("android.intent.extra.alarm.HOUR", instance.get(11));
            intent.putExtra("android.intent.extra.alarm.MINUTES", instance.get(12));
            intent.putExtra("android.intent.extra.alarm.SKIP_UI", true);
            ((ContestJoinedDialog) this.presenter).fragment.startActivity(intent);
            return result;
        } else if (kind == 1) {
            y.q.c.h.e((c.a.a.d) obj, "it");
            ((ContestJoinedDialog) this.presenter).dialog.dismiss();
            return result;
        } else {
            throw null;
        }
    }

    public SetAlarmAction(int kind, Object presenter) {
        super(1);
        this.kind = kind;
        this.presenter = presenter;
    }
}
