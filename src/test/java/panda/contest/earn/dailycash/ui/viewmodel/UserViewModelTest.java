/*
 * Robolectric tests drive UserViewModel against Firebase Auth and Firestore through the account's
 * whole life: first start, a later start, a Google sign-in and paging and refer lookups. Each test
 * makes a fresh view model in one shared ViewModelStore, asks it for data, then polls with
 * runUntil until the expected state shows before asserting. runUntil is the pump every
 * asynchronous check goes through: each round it calls PlayServices.answer, idles the main looper
 * and sleeps. StartApp.createProviders runs before each test, and the store is cleared after each
 * so no view model outlives its test.
 */
package panda.contest.earn.dailycash.ui.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import app.auth.FirestoreCollections;
import app.util.ResultBox;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Map;
import java.util.Set;
import app.data.model.ReferData;
import app.data.model.UserProfile;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import panda.contest.earn.dailycash.StartApp;

/** First start: an anonymous account and its users/{uid} document with the default coins. */
@RunWith(RobolectricTestRunner.class)
public class UserViewModelTest {
    /**
     * Holds every view model a test makes, so clearViewModels ends them all at once.
     */
    private final ViewModelStore viewModels = new ViewModelStore();

    @Before
    public void startAsAndroidDoes() throws Exception {
        StartApp.createProviders();
    }

    /** Ends the view models' work, as when their screen goes; their sign-in listeners would act on later tests. */
    @After
    public void clearViewModels() {
        viewModels.clear();
    }

    public static UserViewModel newViewModel(ViewModelStore store) {
        // The key changes on each call, so get never hands back a view model already in the store;
        // two calls in one test give two separate instances, as two app starts would.
        return new ViewModelProvider(store, new ViewModelProvider.NewInstanceFactory())
                .get("user" + System.nanoTime(), UserViewModel.class);
    }

    @Test
    public void firstStartCreatesAnAnonymousUserWithDefaultCoins() throws Exception {
        UserViewModel viewModel = newViewModel(viewModels);
        // Called only for its effect; the test then waits until the current user is filled in.
        viewModel.getCurrentUserLiveData();
        runUntil(() -> viewModel.getCurrentUser() != null);

        UserProfile user = viewModel.getCurrentUser();
        // The (Object) (long) cast picks assertEquals(Object, Object), so the default coins are
        // compared as a boxed Long with what getCoins returns.
        assertEquals((Object) (long) panda.contest.earn.dailycash.BuildConfig.COINS_DEFAULT, user.getCoins());
        // Reading the document back shows the user was written to Firestore, not only held in the
        // view model.
        Task<DocumentSnapshot> stored = FirestoreCollections.usersCollection.document(viewModel.getUserId()).get();
        runUntil(stored::isComplete);
        assertTrue(stored.getResult().exists());
        assertNotNull(stored.getResult().getLong("coins"));
    }

    @Test
    public void laterStartFindsTheSameAccount() throws Exception {
        UserViewModel first = newViewModel(viewModels);
        first.getCurrentUserLiveData();
        runUntil(() -> first.getCurrentUser() != null);
        // The callback ignores its result; the next wait checks instead that the new coins reached
        // the view model.
        first.setCoins(700, result -> kotlin.Unit.INSTANCE);
        runUntil(() -> first.getCurrentUser().getCoins() == 700L);

        // A second instance stands for a later start; the same uid and 700 coins show the account
        // and its document were reused.
        UserViewModel later = newViewModel(viewModels);
        later.getCurrentUserLiveData();
        runUntil(() -> later.getCurrentUser() != null);
        assertEquals(first.getUserId(), later.getUserId());
        assertEquals((Object) 700L, later.getCurrentUser().getCoins());
    }

    @Test
    public void googleSignInCarriesTheAnonymousProgressOver() throws Exception {
        UserViewModel viewModel = newViewModel(viewModels);
        viewModel.getCurrentUserLiveData();
        runUntil(() -> viewModel.getCurrentUser() != null);
        String anonymousUid = viewModel.getUserId();
        // Writes to the document directly, past the view model; the wait after it shows the view
        // model follows the document.
        FirestoreCollections.usersCollection.document(anonymousUid).update("gems", 7L, "gamesTotal", 3L);
        runUntil(() -> viewModel.getCurrentUser().getGems() == 7L);
        // Asked for before the sign-in, and the looper idled, so whatever this sets up is in place
        // when the credential arrives.
        viewModel.getLoggedInLiveData();
        shadowOf(Looper.getMainLooper()).idle();

        // what SignInFragment does with the ID token of the Google account picked
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google-id-token", null));
        // Waits for a user with a uid other than the anonymous one; the asserts after it show gems
        // 7 and gamesTotal 3 moved with the account.
        runUntil(() -> viewModel.getCurrentUser() != null && !anonymousUid.equals(viewModel.getCurrentUser().getUserId()));
        assertEquals(viewModel.getUserId(), viewModel.getCurrentUser().getUserId());
        assertEquals(7L, viewModel.getCurrentUser().getGems());
        assertEquals(3L, viewModel.getCurrentUser().getGamesTotal());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void usersWithAPictureComeInPagesOfFifty() throws Exception {
        // Sixty users with a pic: a page of 50 leaves 10 for the second page; %02d gives names 00
        // to 59.
        for (int i = 0; i < 60; i++) {
            Map<String, Object> user = new HashMap<>();
            user.put("userId", "paged" + i);
            user.put("pic", String.format("https://pics.test/%02d.png", i));
            FirestoreCollections.usersCollection.document("paged" + i).set(user);
        }
        UserViewModel viewModel = newViewModel(viewModels);
        List<List<UserProfile>> pages = new ArrayList<>();
        kotlin.jvm.functions.Function1<Object, kotlin.Unit> addPage = result -> {
            // ResultBox.valueOf unwraps the Kotlin Result the callback gets into the page's list.
            pages.add((List<UserProfile>) ResultBox.valueOf(result));
            return kotlin.Unit.INSTANCE;
        };
        // Raw casts, because the Java lambda is typed on Object rather than on the callback's own
        // parameter type.
        viewModel.fetchUserPage(false, (kotlin.jvm.functions.Function1) addPage);
        runUntil(() -> pages.size() == 1);
        viewModel.fetchUserPage(true, (kotlin.jvm.functions.Function1) addPage);
        runUntil(() -> pages.size() == 2);

        // Only the first page's size is checked; the loop below fails on any user seen in both
        // pages, and the last check shows both ends of the range arrived.
        assertEquals(50, pages.get(0).size());
        Set<String> seen = new HashSet<>();
        for (List<UserProfile> page : pages) {
            for (UserProfile user : page) {
                assertTrue("twice: " + user.getUserId(), seen.add(user.getUserId()));
            }
        }
        assertTrue(seen.containsAll(Arrays.asList("paged0", "paged59")));
    }

    @Test
    public void referDataPicksTheFirstRangeReachingTheReferCount() throws Exception {
        // ranges from remote config's refer_data: refer_min 1 (id 1), 5 (id 2), 10 (id 3)
        assertEquals(2, ((ReferData) referData(3)).getUserReferRangeId());
        // past the top range the caller gets the failure, also when the answer waits for a fetch
        app.config.RemoteConfigFetcher.activated = false;
        assertTrue(((kotlin.Result.Failure) referData(11)).exception instanceof NoSuchElementException);
    }

    private Object referData(int referCount) throws Exception {
        List<Object> answer = new ArrayList<>();
        // Calls the suspend function from Java with a hand-made Continuation: it returns the
        // ReferData directly, or COROUTINE_SUSPENDED and later passes resumeWith a Result, which
        // is the value itself on success and a Result.Failure on error, so the caller's casts work
        // either way.
        Object direct = newViewModel(viewModels).fetchReferData(referCount, new kotlin.coroutines.Continuation<ReferData>() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                answer.add(result);
            }
        });
        // once remote config has been activated, the answer comes without suspending
        if (direct != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            answer.add(direct);
        }
        runUntil(() -> !answer.isEmpty());
        return answer.get(0);
    }

    /** A document as the stand-in Firestore holds it now. */
    public static DocumentSnapshot read(com.google.firebase.firestore.DocumentReference document) {
        // Task.getResult throws when the task failed, so a failed read surfaces here rather than
        // as a null.
        Task<DocumentSnapshot> task = document.get();
        try {
            runUntil(task::isComplete);
        } catch (InterruptedException e) {
            // Wrapped so callers of read need not declare InterruptedException.
            throw new IllegalStateException(e);
        }
        return task.getResult();
    }

    /** Runs the main looper (the stand-ins deliver there) while background work goes on. */
    public static void runUntil(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of at least 20 ms each, so a condition gets roughly 4 seconds before
        // the check below fails.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            // Called before the looper is idled, so anything it posts to the main looper runs in
            // the same round.
            panda.contest.earn.dailycash.PlayServices.answer();
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Checked once more after the loop, so a condition met on the last round still passes.
        assertTrue("timed out", done.getAsBoolean());
    }
}
