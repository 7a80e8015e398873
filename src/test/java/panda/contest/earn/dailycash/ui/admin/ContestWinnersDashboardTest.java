/*
 * Robolectric tests of the admin payout dashboard, run against a shared set of local servers. Each
 * test first seeds claim requests, contest entries and push tokens through claim(). It then
 * reaches the dashboard the way an admin does, through openAsAdmin(), and waits until its rows
 * load. From there it checks which claims are listed and their totals, what PAID and FAILED write
 * and push, search by payment address, and the shared CSV file. Every user id carries the run
 * suffix, so documents left by earlier tests on the same servers never match this test's rows.
 */
package panda.contest.earn.dailycash.ui.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import app.auth.FirestoreCollections;
import app.contest.callbacks.ContestUserRepository;
import app.contest.model.ContestUserCloud;
import com.google.firebase.firestore.DocumentSnapshot;
import games.minijoy.minigames.social.R;
import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import panda.contest.earn.dailycash.LocalServers;
import panda.contest.earn.dailycash.StartApp;
import panda.contest.earn.dailycash.ui.MainActivity;
import panda.contest.earn.dailycash.ui.MainActivityTest;
import panda.contest.earn.dailycash.ui.viewmodel.UserViewModelTest;

/** The admin's payout dashboard: contest claims with their payouts, PAID, FAILED, search and the CSV export. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class ContestWinnersDashboardTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own nanoTime suffix
     * for its user ids and addresses.
     */
    private final String run = String.valueOf(System.nanoTime());
    private LocalServers servers;

    @Before
    public void start() throws Exception {
        // The servers are shared across tests, so state such as the push log accumulates; the
        // PAID/FAILED test therefore counts only pushes added after its baseline.
        servers = LocalServers.shared();
        StartApp.createProviders();
    }

    /**
     * Seeds one claimant: a claim request keyed by the user id, one contest entry per earning, and
     * an FCM token that the push assertions search for. Entry ids join the user and the float's
     * string form, so user "u" with earning 25f gets "u-25.0", the id the PAID check reads back.
     */
    private void claim(String user, float cash, String address, String type, float... earnings) {
        Map<String, Object> claim = new HashMap<>();
        claim.put("userId", user);
        claim.put("type", type);
        claim.put("beneficiaryName", "Name " + user);
        claim.put("paymentAddress", address);
        claim.put("redeemableCash", cash);
        FirestoreCollections.claimRequestCollection.document(user).set(claim);
        for (float earning : earnings) {
            String id = user + "-" + earning;
            // Entries made here pass false in the seventh argument, while the first test's
            // "-redeemed" entry passes true; that entry's 50 is left out of the listed sum.
            ContestUserRepository.contestUsersCollection.document(id).set(
                    new ContestUserCloud(id, "c" + id, user, 5, true, earning, false, null, 1, null, 1000L, null));
        }
        Map<String, Object> token = new HashMap<>();
        token.put("userId", user);
        token.put("token", "token-" + user);
        FirestoreCollections.fcmTokensCollection.document(user).set(token);
    }

    /** The dashboard as the admin opens it from the admin bottom menu. */
    private static ContestWinnersDashboardActivity openAsAdmin() throws Exception {
        // Signs in as an admin account, then taps tab index 4 of the bottom menu. The assertion
        // proves that this tap starts the dashboard, and the dashboard is then built from that
        // exact intent.
        MainActivityTest.startHome();
        MainActivityTest.signInWithGoogle("admin1", "first.admin@mail.example");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // settle() lets the main activity's pending work finish before the tab is tapped.
        StartApp.settle();
        MainActivityTest.tab(main, 4);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ContestWinnersDashboardActivity.class.getName(), opened.getComponent().getClassName());
        ContestWinnersDashboardActivity dashboard = Robolectric.buildActivity(ContestWinnersDashboardActivity.class, opened).setup().get();
        StartApp.settle();
        return dashboard;
    }

    /**
     * Returns null when the user has no row, which is how the tests assert that a claim was left
     * out.
     */
    private static ContestWinnersDashboardActivity.ContestClaimData row(ContestWinnersDashboardActivity dashboard, String user) {
        for (ContestWinnersDashboardActivity.ContestClaimData claim : dashboard.adapter.items) {
            if (user.equals(claim.userId)) {
                return claim;
            }
        }
        return null;
    }

    /**
     * Only looks through the list's attached child views, so the row must be laid out on screen;
     * the tall h2000dp qualifier gives room for the rows. If no row is found, it throws with the
     * user id as the message.
     */
    private static CardView card(ContestWinnersDashboardActivity dashboard, String user) {
        RecyclerView list = dashboard.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (MainActivityTest.texts(list.getChildAt(i)).contains("UID: " + user)) {
                return list.getChildAt(i).findViewById(R.id.card_view);
            }
        }
        throw new AssertionError(user);
    }

    private static String text(ContestWinnersDashboardActivity dashboard, int id) {
        return ((TextView) dashboard.findViewById(id)).getText().toString();
    }

    @Test
    public void payoutsListClaimsWithTheirUnredeemedEarningsAndResetTheOthers() throws Exception {
        String listed = "listed" + run, small = "small" + run, shortAddress = "short" + run;
        // The address is "98765" plus the run's last five digits, ten characters in all. The short
        // claim below uses just the five-character "98765".
        claim(listed, 30f, "98765" + run.substring(run.length() - 5), "contest", 20f, 12.345f);
        ContestUserRepository.contestUsersCollection.document(listed + "-redeemed").set(
                new ContestUserCloud(listed + "-redeemed", "c", listed, 5, true, 50f, true, null, 1, null, 1000L, null));
        claim(small, 15f, "9876500002", "contest", 4f);
        claim(shortAddress, 12f, "98765", "contest", 11f);
        claim("refer" + run, 40f, "9876500004", "refer", 40f);

        ContestWinnersDashboardActivity dashboard = openAsAdmin();
        UserViewModelTest.runUntil(() -> row(dashboard, listed) != null);
        StartApp.settle();
        // The listed cash is the sum of unredeemed earnings, 20 + 12.345 = 32.345, not the claim's
        // 30. A delta of 0.001 only passes if the dashboard cuts that sum to two decimals, 32.34.
        assertEquals(32.34f, row(dashboard, listed).redeemableCash, 0.001f);
        // The small, short-address and refer-type claims must all be missing from the list.
        assertEquals(null, row(dashboard, small));
        assertEquals(null, row(dashboard, shortAddress));
        assertEquals(null, row(dashboard, "refer" + run));
        // The header totals must agree with the adapter: the user count exactly, and the cash sum
        // within a cent.
        float total = 0;
        for (ContestWinnersDashboardActivity.ContestClaimData claim : dashboard.adapter.items) {
            total += claim.redeemableCash;
        }
        assertEquals("TOTAL CASH USERS: " + dashboard.adapter.items.size(), text(dashboard, R.id.tv_users_total));
        assertEquals(total, Float.parseFloat(text(dashboard, R.id.tv_cash_total).substring("TOTAL CASH: ".length())), 0.01f);

        // A claim left out of the list is still reset. Its redeemableCash becomes 0, and the old
        // 15 is recorded in redeemHistory.
        DocumentSnapshot reset = UserViewModelTest.read(FirestoreCollections.claimRequestCollection.document(small));
        assertEquals(0.0, reset.getDouble("redeemableCash"), 0.0);
        assertTrue(((Map<?, ?>) reset.get("redeemHistory")).containsValue(15.0));
        assertEquals(0.0, UserViewModelTest.read(FirestoreCollections.claimRequestCollection.document(shortAddress)).getDouble("redeemableCash"), 0.0);
    }

    @Test
    public void paidAndFailedUpdateTheClaimsColourTheRowsAndPushTheOutcome() throws Exception {
        String paid = "paid" + run, failed = "failed" + run;
        // Addresses of "91" or "92" plus eight run digits keep these two claims distinct from each
        // other and from other runs.
        claim(paid, 25f, "91" + run.substring(run.length() - 8), "contest", 25f);
        claim(failed, 15f, "92" + run.substring(run.length() - 8), "contest", 15f);
        ContestWinnersDashboardActivity dashboard = openAsAdmin();
        UserViewModelTest.runUntil(() -> row(dashboard, paid) != null && row(dashboard, failed) != null);
        StartApp.settle();
        // A baseline of the push log, so the later wait counts only the two pushes caused by these
        // clicks.
        int pushes = servers.pushes.size();

        card(dashboard, paid).findViewById(R.id.btn_paid).performClick();
        UserViewModelTest.runUntil(() -> row(dashboard, paid).paymentSuccess);
        StartApp.settle();
        // PAID turns the card opaque green; it also marks the "-25.0" entry redeemed and zeroes
        // the claim, logging 25 in its history.
        assertEquals(0xFF00FF00, card(dashboard, paid).getCardBackgroundColor().getDefaultColor());
        assertEquals(true, UserViewModelTest.read(ContestUserRepository.contestUsersCollection.document(paid + "-25.0")).getBoolean("redeemed"));
        DocumentSnapshot paidClaim = UserViewModelTest.read(FirestoreCollections.claimRequestCollection.document(paid));
        assertEquals(0.0, paidClaim.getDouble("redeemableCash"), 0.0);
        assertTrue(((Map<?, ?>) paidClaim.get("redeemHistory")).containsValue(25.0));

        card(dashboard, failed).findViewById(R.id.btn_failed).performClick();
        StartApp.settle();
        // FAILED turns the card red at once. The claim's redeemFailReason is written
        // asynchronously, hence the wait before the reset is checked.
        assertEquals(0xFFFF0000, card(dashboard, failed).getCardBackgroundColor().getDefaultColor());
        UserViewModelTest.runUntil(() -> UserViewModelTest.read(FirestoreCollections.claimRequestCollection.document(failed))
                .getString("redeemFailReason") != null);
        assertEquals(0.0, UserViewModelTest.read(FirestoreCollections.claimRequestCollection.document(failed)).getDouble("redeemableCash"), 0.0);

        UserViewModelTest.runUntil(() -> servers.pushes.size() >= pushes + 2);
        String all = String.join("\n", servers.pushes);
        // Each push request must carry the server key header and the target user's token, along
        // with the outcome title.
        assertTrue(all, all.contains("key=YOUR_FCM_SERVER_KEY") && all.contains("token-" + paid) && all.contains("Payment Successful"));
        assertTrue(all, all.contains("token-" + failed) && all.contains("Payment Failed"));
    }

    @Test
    public void searchFiltersByPaymentAddressAndTheCsvIsShared() throws Exception {
        // A ten-digit address of "9" plus nine run digits, which makes it unique to this run.
        String address = "9" + run.substring(run.length() - 9);
        String found = "found" + run;
        claim(found, 20f, address, "contest", 20f);
        ContestWinnersDashboardActivity dashboard = openAsAdmin();
        UserViewModelTest.runUntil(() -> row(dashboard, found) != null);
        StartApp.settle();

        ((TextView) dashboard.findViewById(R.id.mobile_search)).setText(address.substring(2, 8));
        assertEquals(1, dashboard.adapter.items.size());
        assertEquals(found, dashboard.adapter.items.get(0).userId);

        dashboard.findViewById(R.id.btn_csv_gen).performClick();
        // The CSV button starts a chooser. The chooser's inner intent carries the file as a
        // content Uri from the app's FileProvider authority.
        Intent chooser = shadowOf(dashboard).getNextStartedActivity();
        Uri csv = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("games.minijoy.minigames.social.provider", csv.getAuthority());
        String written = new String(Files.readAllBytes(new File(dashboard.getFilesDir(), "customers.csv").toPath()));
        // Each CSV row is written as address, cash, beneficiary name and claim type, separated by
        // commas.
        assertTrue(written, written.contains(address + ",20.0,Name " + found + ",contest"));
        assertFalse(written, written.contains("9876500002"));
    }
}
