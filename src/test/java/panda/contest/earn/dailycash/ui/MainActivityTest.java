/*
 * Runs the home screen as a new, anonymous user sees it, against LocalServers whose clock is
 * shifted to 06:00 India time, and checks what the bottom bar and panels open. Along with its
 * tests it provides public helpers that other test classes call: texts, signInForTheTabs,
 * signInWithGoogle, googleIdToken, startHome and tab. Each test builds the screen through start,
 * which keeps its controller, and closeTheScreen destroys it afterwards. The tests cover the
 * contest list after the server clock sync, tab visibility and back navigation, the no-internet
 * dialog, the coins sheet and offers, contest result ranking and the winners banner.
 */
package panda.contest.earn.dailycash.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.contest.callbacks.ContestUserRepository;
import app.contest.list.ContestResultDialogFragment;
import app.contest.model.ContestCloud;
import app.contest.model.ContestUserCloud;
import app.clock.TimeFormatter;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import androidx.recyclerview.widget.RecyclerView;
import games.minijoy.minigames.social.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import panda.contest.earn.dailycash.LocalServers;
import panda.contest.earn.dailycash.StartApp;
import panda.contest.earn.dailycash.ui.offers.OffersActivity;
import panda.contest.earn.dailycash.ui.viewmodel.UserViewModelTest;

/** The home screen of a new user, as the start command shows it, and what its bottom bar opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MainActivityTest {
    private LocalServers servers;
    /**
     * Set by start; every test here calls start, and closeTheScreen relies on it being set.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void startServers() throws Exception {
        servers = LocalServers.shared();
        // The no-internet test sets httpDown on the shared servers, so each test turns it off
        // again first.
        servers.httpDown = false;
        // The server clock reads 06:00 in India today, before the first contest template's hour
        Calendar india = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kolkata"));
        india.set(Calendar.HOUR_OF_DAY, 6);
        india.set(Calendar.MINUTE, 0);
        // clockShift is the server clock minus the local one; with a local time of 14:30:20 India
        // time, the calendar reads 06:00:20 and the shift is minus 8 h 30 min (seconds and
        // milliseconds are kept).
        servers.clockShift = india.getTimeInMillis() - System.currentTimeMillis();
        // as in a new process, the clock is not yet synced
        TimeFormatter.serverTimeSynced = false;
    }

    @After
    public void closeTheScreen() {
        // a screen left running would go on checking the network, and acting on sign-ins, into the next test
        controller.pause().stop().destroy();
    }

    /**
     * setup takes the activity through create, start and resume; settle then lets its first
     * asynchronous work finish.
     */
    private MainActivity start() throws Exception {
        StartApp.createProviders();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        StartApp.settle();
        return controller.get();
    }

    private static List<String> texts(MainActivity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /**
     * Public so other tests can read the texts of dialogs and other screens; the list is filled by
     * StartApp.collectTexts from the view tree under root.
     */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        StartApp.collectTexts(root, texts);
        return texts;
    }

    /**
     * In this flavor the tabs show once the user has signed in: Google sign-in (what SignInFragment does with the
     * account picked), then Verify opens the sign-in tab, which finds the user signed in.
     */
    public static void signInForTheTabs(MainActivity activity) throws InterruptedException {
        // A fixed subject, so every caller signs in as the same Google account.
        signInWithGoogle("42");
        activity.findViewById(R.id.btn_verify).performClick();
        StartApp.settle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_bar).getVisibility());
    }

    /** Signs in with the Google account of this subject, as SignInFragment does with the account picked. */
    public static void signInWithGoogle(String subject) throws InterruptedException {
        signInWithGoogle(subject, "player@mail.example");
    }

    public static void signInWithGoogle(String subject, String email) throws InterruptedException {
        // Signs in through FirebaseAuth directly with the built ID token and a null access token,
        // skipping the account picker.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(googleIdToken(subject, email), null));
        StartApp.settle();
    }

    /** The ID token Google issues for this account. */
    public static String googleIdToken(String subject, String email) {
        String claims = "{\"sub\":\"" + subject + "\",\"email\":\"" + email + "\"}";
        // Three dot-separated parts: a fixed first part, the claims in URL-safe Base64 without
        // padding, and a fixed last part; subject "42" gives the claims {"sub":"42","email":...}.
        return "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.getBytes()) + ".sig";
    }

    /** Starts the home screen and waits for its user: on a new device, the anonymous one. */
    public static MainActivity startHome() throws Exception {
        // Unlike start, no controller is kept and no providers are created, so callers set up
        // providers first and own the screen's lifetime.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartApp.settle();
        UserViewModelTest.runUntil(() -> activity.getReferralViewModel().getCurrentUser() != null);
        return activity;
    }

    public static void tab(MainActivity activity, int index) throws InterruptedException {
        ((ViewGroup) activity.findViewById(R.id.bottom_bar)).getChildAt(index).performClick();
        StartApp.settle();
    }

    private static int destination(MainActivity activity) {
        // The navigation controller's current destination shows which tab is open.
        return activity.getNavController().getCurrentDestination().getId();
    }

    @Test
    public void contestsTabListsTodaysContestsScheduledFromTheTemplates() throws Exception {
        // Earlier contests are removed so that only today's, scheduled from the templates, are
        // counted.
        panda.contest.earn.dailycash.ui.contest.ContestsTest.removeEarlierContests();
        MainActivity activity = start();
        // the gate's SNTP check has set the app's clock to the server's
        UserViewModelTest.runUntil(() -> TimeFormatter.serverTimeSynced);
        // The app's offset must match the servers' shift to within five seconds.
        assertTrue(Math.abs(TimeFormatter.serverTimeOffset - servers.clockShift) < 5000);
        signInForTheTabs(activity);
        tab(activity, 1);

        assertEquals(R.id.navigation_contest_home, destination(activity));
        RecyclerView contests = activity.findViewById(R.id.rv_contest);
        // Exactly five contests are expected for today.
        assertEquals(5, contests.getAdapter().getItemCount());
        assertTrue(texts(activity).toString(), texts(activity).contains("Morning GK Challenge"));
    }

    @Test
    public void tabsShowAfterSignInBackReturnsHomeAndTwoMoreBacksExit() throws Exception {
        MainActivity activity = start();
        // Before sign-in the bottom bar is gone.
        assertEquals(View.GONE, activity.findViewById(R.id.bottom_bar).getVisibility());
        signInForTheTabs(activity);
        tab(activity, 2);
        assertEquals(R.id.navigation_social, destination(activity));

        // Back from a tab returns to home instead of leaving.
        activity.onBackPressed();
        StartApp.settle();
        assertEquals(R.id.navigation_home, destination(activity));
        // The first back on home only shows the toast, and the second finishes the screen.
        activity.onBackPressed();
        StartApp.settle();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        StartApp.settle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutInternetTheDialogShowsAndCancellingItClosesTheScreen() throws Exception {
        // Set before the screen starts, so its first network check fails.
        servers.httpDown = true;
        MainActivity activity = start();

        // this screen's dialog: screens of earlier tests, still running, show theirs too
        UserViewModelTest.runUntil(() -> activity.internetDialog.dialog.isShowing());
        Dialog dialog = activity.internetDialog.dialog;
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(activity.getString(R.string.message_no_internet)));
        // Back on the dialog cancels it, and cancelling finishes the screen.
        dialog.onBackPressed();
        StartApp.settle();
        assertTrue(activity.isFinishing());

        // the network is back, and the screens still running see it (each checks every 8 s) before the next test
        servers.httpDown = false;
        // Settles repeatedly for nine seconds, longer than the eight-second check interval, so
        // looper work keeps running instead of sleeping.
        for (long until = System.currentTimeMillis() + 9000; System.currentTimeMillis() < until; ) {
            StartApp.settle();
        }
    }

    @Test
    public void coinsPanelOpensTheEarnCoinsSheetAndItsOffers() throws Exception {
        MainActivity activity = start();
        activity.findViewById(R.id.ll_coins).performClick();
        StartApp.settle();

        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // A new user's sheet shows the video button and hides the daily offers.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.btn_watch_video).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.l_daily_offers).getVisibility());
        // a new, anonymous user is asked to verify before inviting
        sheet.findViewById(R.id.btn_share).performClick();
        StartApp.settle();
        assertFalse(sheet.isShowing());
        assertEquals("Please verify to Invite And Earn !!!", ShadowToast.getTextOfLatestToast());

        // The sheet was dismissed by the share click, so it is opened again.
        activity.findViewById(R.id.ll_coins).performClick();
        StartApp.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.l_offers).performClick();
        // The offers click starts OffersActivity; that same intent builds the screen checked next.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(OffersActivity.class.getName(), started.getComponent().getClassName());
        // the offers come from remote config's offer_wall
        OffersActivity offers = Robolectric.buildActivity(OffersActivity.class, started).setup().get();
        StartApp.settle();
        assertTrue(texts(offers.getWindow().getDecorView()).toString(),
                texts(offers.getWindow().getDecorView()).contains("Install Demo App"));
    }

    @Test
    public void contestResultsRankFinishedEntriesByCorrectAnswersThenTime() throws Exception {
        MainActivity activity = start();
        String me = activity.getReferralViewModel().getUserId();
        // Contest r1 gets me with 5 correct in 4000 ms, userA with 5 in 9000 ms, userB with 3, and
        // userC unfinished; userD's entry is for r2.
        entry("r1" + me, "r1", me, 5, true, 4000);
        entry("r1a", "r1", "userA", 5, true, 9000);
        entry("r1b", "r1", "userB", 3, true, 1000);
        entry("r1c", "r1", "userC", 5, false, 0);
        entry("r2d", "r2", "userD", 5, true, 0);
        // The fragment takes its contest from this static field, so it is set before show; its id
        // r1 picks the entries above.
        ContestResultDialogFragment.contest = new ContestCloud("r1", "t", "Results", 10f, 1, 1, 0, 0, 0, 5, null,
                new Date(), 30, 15, "EQUAL", 2, null, new Date());
        ContestResultDialogFragment results = new ContestResultDialogFragment();
        results.show(activity.getSupportFragmentManager(), "results");
        StartApp.settle();

        List<String> winners = new ArrayList<>();
        for (ContestUserCloud winner : results.resultAdapter.items) {
            winners.add(winner.getUserId());
        }
        // Me comes before userA on equal correct answers by the shorter time; userC (unfinished)
        // and userD (other contest) drop out, and userB, third by correct answers, is not among
        // the two listed.
        assertEquals(Arrays.asList(me, "userA"), winners);
        TextView myPosition = results.requireView().findViewById(R.id.card_my_result).findViewById(R.id.txt_pos);
        // My own result card shows position 1.
        assertEquals("1.", myPosition.getText().toString());
    }

    /**
     * Writes one entry keyed by id; the write completes asynchronously, so the caller settles
     * before reading the results.
     */
    private static void entry(String id, String contestId, String userId, int correct, boolean finished, long millis) {
        ContestUserRepository.contestUsersCollection.document(id).set(
                new ContestUserCloud(id, contestId, userId, correct, finished, 0f, false, null, 0, null, millis, null));
    }

    /**
     * The winners banner, which the other flavor shows on the home screen: this flavor's check keeps it hidden, so the
     * test binds it as MainActivity's profile observer does there.
     */
    @Test
    public void winnersBannerListsTheClaimsWithNamesAndTotalsAndScrolls() throws Exception {
        MainActivity activity = start();
        // Twenty users named "Winner 0" to "Winner 19", each with a contest claim of the same id.
        for (int i = 0; i < 20; i++) {
            java.util.Map<String, Object> user = new java.util.HashMap<>();
            user.put("userId", "winner" + i);
            user.put("name", "Winner " + i);
            app.auth.FirestoreCollections.usersCollection.document("winner" + i).set(user);
            java.util.Map<String, Object> claim = new java.util.HashMap<>();
            claim.put("type", "contest");
            claim.put("userId", "winner" + i);
            claim.put("redeemableCash", 10.0);
            // Each claim's history sums to 2.5 + 1.25 = 3.75, which with redeemableCash 10 gives
            // the 13.75 shown on the banner.
            claim.put("redeemHistory", java.util.Map.of("c1", 2.5, "c2", 1.25));
            app.auth.FirestoreCollections.claimRequestCollection.document("winner" + i).set(claim);
        }
        // The banner is made visible and bound by hand, with a horizontal layout and the
        // activity's winner adapter.
        activity.findViewById(R.id.cv_winners_banner).setVisibility(View.VISIBLE);
        RecyclerView banner = activity.findViewById(R.id.rv_winners_banner);
        banner.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        banner.setAdapter(activity.getWinnerAdapter());
        android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
        // The flag is shared with the scroll runnable, which runs first after one second and
        // starts with scrolling down.
        kotlin.jvm.internal.Ref.BooleanRef scrollDown = new kotlin.jvm.internal.Ref.BooleanRef();
        scrollDown.element = true;
        handler.postDelayed(new app.claim.ui.BannerScrollRunnable(activity, scrollDown, handler), 1000);
        // The listener body is empty because only the adapter's items, which the load fills, are
        // checked.
        activity.getDataViewModel().loadContestClaims(new app.claim.ui.WinnerAddedHandler(activity.new WinnersListener() {
            @Override
            public void onChanged(app.data.model.UserProfile profile) {
            }
        }));
        StartApp.settle();

        // the claims of these winners; other tests' claims are in the same database
        List<app.contest.model.ClaimReqCloud> winners = new ArrayList<>();
        // Only claims whose user id starts with "winner" are kept, leaving the twenty written
        // here.
        for (app.contest.model.ClaimReqCloud claim : activity.getWinnerAdapter().getItems()) {
            if (claim.getUserId().startsWith("winner")) {
                winners.add(claim);
            }
        }
        assertEquals(20, winners.size());
        for (app.contest.model.ClaimReqCloud winner : winners) {
            // The user joined to each claim must carry the name written for it, for example
            // "winner3" to "Winner 3".
            assertEquals(winner.getUserId().replace("winner", "Winner "), winner.getUser().getName());
        }
        banner.scrollToPosition(activity.getWinnerAdapter().getItems().indexOf(winners.get(0)));
        // 50 ms of looper time lets the scroll and layout settle before the texts are read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        List<String> shown = texts(banner);
        // The first winner's card must show its total of 13.75 with the rupee sign and the user's
        // name.
        assertTrue(shown.toString(), shown.contains("\u20b913.75") && shown.contains(winners.get(0).getUser().getName()));
        // the banner scrolls on by its timer (to the end, then back)
        boolean scrolled = false;
        // Up to 100 steps of 100 ms, ten seconds of looper time, until the first visible item is
        // past position 0.
        for (int i = 0; i < 100 && !scrolled; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            scrolled = ((androidx.recyclerview.widget.LinearLayoutManager) banner.getLayoutManager()).findFirstVisibleItemPosition() > 0;
        }
        assertTrue(scrolled);
    }
}
