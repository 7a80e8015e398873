/*
 * Shows a match screen with a five-second countdown. It hides the title and action bar, sets
 * window flag 512, sets EmptyCountdownListener as the listener for the countdown's end, and starts
 * the count.
 */
package panda.contest.earn.dailycash.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import cn.iwgang.countdownview.CountdownView;

import app.claim.ui.EmptyCountdownListener;

import games.minijoy.minigames.social.R;

import java.util.HashMap;

public final class MatchActivity extends AppCompatActivity {
    public HashMap _$_findViewCache;

    /**
     * Same per-activity view cache: ids are looked up once and kept in the map, and a null lookup
     * is retried on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(1);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        setContentView((int) R.layout.activity_match);
        // The same value is used as flag and mask, so only that bit is turned on and the other
        // window flags keep their values.
        getWindow().setFlags(512, 512);
        CountdownView countdownView = (CountdownView) _$_findCachedViewById(R.id.countdown);
        // These null checks let the screen open without failing when the layout has no countdown
        // view.
        if (countdownView != null) {
            // The end listener is set before start so that it is already in place when the count
            // finishes.
            countdownView.setOnCountdownEndListener(EmptyCountdownListener.INSTANCE);
        }
        CountdownView countdownView2 = (CountdownView) _$_findCachedViewById(R.id.countdown);
        if (countdownView2 != null) {
            // 5000 milliseconds is a five-second countdown.
            countdownView2.start(5000L);
        }
    }
}
