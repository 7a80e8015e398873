/*
 * Turns a contest list result into profile stats: on success it shows the joined-contest count and
 * the summed earnings in two cached text views; on failure it prints the stack trace.
 */
package app.profile;

import android.widget.TextView;

import app.contest.model.ContestUserCloud;
import app.util.ResultBox;

import games.minijoy.minigames.social.R;

import java.util.Iterator;
import java.util.List;

import y.q.b.l;
import y.q.c.h;
import y.q.c.i;

public final class EarningsSumCallback extends i implements l {
    public final ProfileFragment fragment;

    @Override
    public Object e(Object o) {
        Object _result = o;
        // A null failure means success, and the value is then read as a list of ContestUserCloud
        // items.
        if (ResultBox.failureOf(_result) == null) {
            List contests = (List)ResultBox.valueOf(_result);
            float sum = 0f;
            Iterator iterator = contests.iterator();

            while(iterator.hasNext()) {

                ContestUserCloud contestUserCloud = (ContestUserCloud)iterator.next();
                // Only positive earnings are added, so zero or negative entries leave the sum
                // unchanged.
                if(contestUserCloud.getEarning() > 0){
                    sum += contestUserCloud.getEarning();
                }
            }

            // The joined count includes every contest, even those with no positive earning.
            int size = contests.size();
            TextView contestJoined = (TextView)this.fragment.getCachedView(R.id.tv_contest_joined);
            h.d(contestJoined, "tv_contest_joined");
            contestJoined.setText(String.valueOf(size));
            TextView cashEarned = (TextView)this.fragment.getCachedView(R.id.tv_cash_earned);
            h.d(cashEarned, "tv_cash_earned");
            // Scaling by 100 and casting to int truncates to two decimals, e.g. 12.349 becomes
            // 1234.9, then 1234, then 12.34.
            cashEarned.setText((int)(sum * 100) / 100.0f + " Cash Earned");
        }

        Throwable error = ResultBox.failureOf(_result);
        if (error != null) {
            error.printStackTrace();
        }

        return y.l.a;
    }

    public EarningsSumCallback(ProfileFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
