/*
 * Steps the first-run guide's stepper and checks that the screen stays open through the first
 * three proceeds, finishes on the fourth and records APP_GUIDE_SHOWN in AppPrefs.
 */
package panda.contest.earn.dailycash.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.clock.AppPrefs;
import com.stepstone.stepper.StepperLayout;
import games.minijoy.minigames.social.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import panda.contest.earn.dailycash.LocalServers;
import panda.contest.earn.dailycash.StartApp;

/** The first-run guide: four pages, then it closes and is not shown again. */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {
    @Test
    public void fourPagesThenTheGuideClosesAndIsRemembered() throws Exception {
        LocalServers.shared();
        StartApp.createProviders();
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        StartApp.settle();
        StepperLayout stepper = activity.findViewById(R.id.stepper_layout);
        // Pages 1 to 3 give three proceeds, each settled, after which the guide must still be
        // open.
        for (int page = 1; page < 4; page++) {
            stepper.proceed();
            StartApp.settle();
        }
        assertFalse(activity.isFinishing());

        // The fourth proceed finishes at once, so no settle is needed before the checks.
        stepper.proceed();
        assertTrue(activity.isFinishing());
        assertTrue(AppPrefs.prefs.getBoolean("APP_GUIDE_SHOWN", false));
    }
}
