/*
 * SessionCoins.refreshCoins runs against a real UserViewModel: the time stored in AppPrefs' cached
 * total starts the count, 2500 coins are added per full hour since then, the balance stops at
 * 22000, and the stored time moves forward by whole hours only. View models live in a store that
 * the test owns and clears afterwards.
 */
package app.text;

import static org.junit.Assert.assertEquals;
import static panda.contest.earn.dailycash.ui.viewmodel.UserViewModelTest.runUntil;

import androidx.lifecycle.ViewModelStore;
import app.clock.AppPrefs;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import panda.contest.earn.dailycash.StartApp;
import panda.contest.earn.dailycash.ui.viewmodel.UserViewModel;
import panda.contest.earn.dailycash.ui.viewmodel.UserViewModelTest;

/** Hourly coins: 2500 for each full hour since the last grant, up to 22000. */
@RunWith(RobolectricTestRunner.class)
public class SessionCoinsTest {
    private static final long HOUR = 3_600_000L;

    /**
     * Owned by the test so that clearViewModels can end the view models it created.
     */
    private final ViewModelStore viewModels = new ViewModelStore();

    @After
    public void clearViewModels() {
        viewModels.clear();
    }

    @Before
    public void startAsAndroidDoes() throws Exception {
        StartApp.createProviders();
    }

    @Test
    public void fullHoursAwayAddCoinsUpToTheCap() throws Exception {
        UserViewModel viewModel = UserViewModelTest.newViewModel(viewModels);
        viewModel.getCurrentUserLiveData();
        runUntil(() -> viewModel.getCurrentUser() != null);
        // coinRepository is a static, so it is pointed at this test's view model before any grant.
        SessionCoins.coinRepository = viewModel;
        // Each balance is set and waited for before the grant, so the later equality checks start
        // from a known value.
        viewModel.setCoins(500, result -> kotlin.Unit.INSTANCE);
        runUntil(() -> viewModel.getCurrentUser().getCoins() == 500L);

        long now = System.currentTimeMillis();
        // 2.5 hours ago gives two full hours: 500 + 2 × 2500 = 5500, and the spare half hour stays
        // on the clock.
        AppPrefs.INSTANCE.setCachedTotal(now - 5 * HOUR / 2);
        SessionCoins.refreshCoins();
        runUntil(() -> viewModel.getCurrentUser().getCoins() == 500L + 2 * 2500L);
        // the half hour left over counts towards the next grant
        assertEquals(now - HOUR / 2, AppPrefs.INSTANCE.getCachedTotal(), 5000);

        // One hour from 21000 would give 23500, so the cap stops the balance at 22000.
        viewModel.setCoins(21000, result -> kotlin.Unit.INSTANCE);
        runUntil(() -> viewModel.getCurrentUser().getCoins() == 21000L);
        AppPrefs.INSTANCE.setCachedTotal(System.currentTimeMillis() - HOUR);
        SessionCoins.refreshCoins();
        runUntil(() -> viewModel.getCurrentUser().getCoins() == 22000L);
    }
}
