package panda.contest.earn.dailycash.ui.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.auth.FirestoreCollections;
import app.data.model.UserProfile;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import panda.contest.earn.dailycash.StartApp;

/** First start: an anonymous account and its users/{uid} document with the default coins. */
@RunWith(RobolectricTestRunner.class)
public class UserViewModelTest {
    @Before
    public void startAsAndroidDoes() throws Exception {
        StartApp.createProviders();
    }

    @Test
    public void firstStartCreatesAnAnonymousUserWithDefaultCoins() throws Exception {
        // a new device: nobody signed in (the stand-in servers outlive a test)
        com.google.firebase.auth.FirebaseAuth.getInstance().signOut();
        UserViewModel viewModel = new UserViewModel();
        viewModel.getCurrentUserLiveData();
        runUntil(() -> viewModel.getCurrentUser() != null);

        UserProfile user = viewModel.getCurrentUser();
        assertEquals((Object) (long) panda.contest.earn.dailycash.BuildConfig.COINS_DEFAULT, user.getCoins());
        Task<DocumentSnapshot> stored = FirestoreCollections.usersCollection.document(viewModel.getUserId()).get();
        runUntil(stored::isComplete);
        assertTrue(stored.getResult().exists());
        assertNotNull(stored.getResult().getLong("coins"));
    }

    @Test
    public void laterStartFindsTheSameAccount() throws Exception {
        UserViewModel first = new UserViewModel();
        first.getCurrentUserLiveData();
        runUntil(() -> first.getCurrentUser() != null);
        first.setCoins(700, result -> kotlin.Unit.INSTANCE);
        runUntil(() -> first.getCurrentUser().getCoins() == 700L);

        UserViewModel later = new UserViewModel();
        later.getCurrentUserLiveData();
        runUntil(() -> later.getCurrentUser() != null);
        assertEquals(first.getUserId(), later.getUserId());
        assertEquals((Object) 700L, later.getCurrentUser().getCoins());
    }

    /** Runs the main looper (the stand-ins deliver there) while background work goes on. */
    public static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
