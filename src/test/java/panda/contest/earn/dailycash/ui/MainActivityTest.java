package panda.contest.earn.dailycash.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.google.firebase.FirebaseApp;
import games.minijoy.minigames.social.R;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import panda.contest.earn.dailycash.LocalServers;
import panda.contest.earn.dailycash.StartApp;

/** The home screen of a new user, as the start command shows it, and what its bottom bar opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MainActivityTest {
    private LocalServers servers;

    @Before
    public void startServers() throws Exception {
        servers = new LocalServers();
        // The server clock reads 06:00 in India today, before the first contest template's hour
        Calendar india = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kolkata"));
        india.set(Calendar.HOUR_OF_DAY, 6);
        india.set(Calendar.MINUTE, 0);
        servers.clockShift = india.getTimeInMillis() - System.currentTimeMillis();
    }

    @After
    public void stopServers() {
        servers.close();
        FirebaseApp.clearInstancesForTest();
    }

    private MainActivity start() throws Exception {
        StartApp.createProviders();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartApp.settle();
        return activity;
    }

    private static List<String> texts(MainActivity activity) {
        List<String> texts = new ArrayList<>();
        StartApp.collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    @Test
    public void contestsTabListsTodaysContestsScheduledFromTheTemplates() throws Exception {
        MainActivity activity = start();
        ((ViewGroup) activity.findViewById(R.id.bottom_bar)).getChildAt(1).performClick();
        StartApp.settle();

        assertEquals(R.id.navigation_contest_home, activity.getNavController().getCurrentDestination().getId());
        RecyclerView contests = activity.findViewById(R.id.rv_contest);
        assertEquals(5, contests.getAdapter().getItemCount());
        assertTrue(texts(activity).toString(), texts(activity).contains("Morning GK Challenge"));
    }
}
