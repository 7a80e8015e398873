/*
 * MainApplication, started by Robolectric from the manifest, keeps itself as appContext and takes
 * FirestoreHelper.appId from the app_id string, which then prefixes the contests collection path.
 */
package panda.contest.earn.dailycash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import app.config.FirestoreHelper;
import app.contest.callbacks.ContestUserRepository;
import games.minijoy.minigames.social.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** App init: MainApplication's setup, as the manifest starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {
    @Test
    public void setupPrefixesTheCollectionsWithTheAppId() {
        // RuntimeEnvironment.getApplication is the instance Robolectric created, so assertSame
        // shows that setup stored that very object and not a copy.
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, MainApplication.appContext);
        assertEquals(app.getString(R.string.app_id), FirestoreHelper.appId);
        assertEquals(app.getString(R.string.app_id) + "-contests", ContestUserRepository.contestsCollection.getPath());
    }
}
