/*
 * Runs the home screen's wallet for an anonymous or freshly signed-in user and checks its header,
 * tiles, referral codes and cash claims against the shared LocalServers. Each test starts with a
 * fresh screen in startTheHomeScreen, and closeTheScreen destroys it and restores the default time
 * zone. The wallet fragment is found by searching the fragment tree, and cashWallet wires up its
 * cash tile and cash history observer by hand. Helpers write referral bonuses, contest earnings
 * and claims to Firestore with ids made unique by System.nanoTime, so data left by other tests
 * does not collide. The claim tests check each refusal toast in the order the checks run, then the
 * written claim.
 */
package panda.contest.earn.dailycash.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;
import app.auth.FirestoreCollections;
import com.google.firebase.firestore.DocumentSnapshot;
import com.willy.ratingbar.ScaleRatingBar;
import games.minijoy.minigames.social.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import panda.contest.earn.dailycash.LocalServers;
import panda.contest.earn.dailycash.StartApp;
import panda.contest.earn.dailycash.ui.viewmodel.UserViewModelTest;

/** The wallet header at the top of the home screen and the tiles a user can reach in this flavor. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class WalletTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * The default zone is saved because today changes it, and closeTheScreen puts it back.
     */
    private final java.util.TimeZone zone = java.util.TimeZone.getDefault();

    @Before
    public void startTheHomeScreen() throws Exception {
        // Other test classes may have left the servers down or their clock shifted, so both are
        // reset.
        LocalServers.shared().httpDown = false;
        LocalServers.shared().clockShift = 0;
        StartApp.createProviders();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        StartApp.settle();
        UserViewModelTest.runUntil(() -> activity.getReferralViewModel().getCurrentUser() != null);
        // A second settle lets the header bind the user's values after the user arrives.
        StartApp.settle();
    }

    @After
    public void closeTheScreen() {
        java.util.TimeZone.setDefault(zone);
        controller.pause().stop().destroy();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theHeaderShowsCoinsAndGemsCompactAndItsTilesOpenTheirDialogs() throws Exception {
        // A new user starts with 500 coins and no gems.
        assertEquals("500", text(R.id.txt_coins));
        assertEquals("0", text(R.id.txt_gems));
        FirestoreCollections.usersCollection.document(activity.getReferralViewModel().getUserId()).update("coins", 150_000L);
        // 150000 coins show compactly as 1.5 lakh, "1.5L".
        UserViewModelTest.runUntil(() -> "1.5L".equals(text(R.id.txt_coins)));

        activity.findViewById(R.id.ll_gems).performClick();
        StartApp.settle();
        assertTrue(MainActivityTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("About Gems"));
        ShadowDialog.getLatestDialog().dismiss();

        activity.findViewById(R.id.ll_help).performClick();
        StartApp.settle();
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(MainActivityTest.texts(help.getWindow().getDecorView()).contains("Help"));
        // The email button starts a SENDTO intent whose data is the support mailto URI.
        help.findViewById(R.id.btn_help_email).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:support@mail.example"), mail.getData());
    }

    @Test
    public void aVerifiedUsersInviteSavesTheirCodeAndSharesItWithThePicture() throws Exception {
        // The subject comes from nanoTime, so it differs from those of other tests.
        signIn();
        String uid = activity.getReferralViewModel().getUserId();

        activity.findViewById(R.id.ll_invite).performClick();
        StartApp.settle();
        // The invite code is the 8-character hash of the user id and is saved as the user's
        // referralCode.
        String code = activity.getReferralViewModel().hashUserId(uid);
        assertEquals(8, code.length());
        assertEquals(code, UserViewModelTest.read(FirestoreCollections.usersCollection.document(uid)).getString("referralCode"));
        Intent share = shadowOf(activity).getNextStartedActivity();
        // The share goes to one fixed package, with the code in the text and the invite picture
        // through the app's file provider.
        assertEquals("com.whatsapp", share.getPackage());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("My Referral Code is : " + code + "\n"));
        Uri picture = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("games.minijoy.minigames.social.provider", picture.getAuthority());
        assertTrue(picture.getPath().endsWith("img_invite.jpg"));
    }

    @Test
    public void aLowRatingStoresTheFeedbackAndAHighOneHidesTheTile() throws Exception {
        activity.findViewById(R.id.ll_review).performClick();
        StartApp.settle();
        Dialog rating = ShadowDialog.getLatestDialog();
        ((ScaleRatingBar) rating.findViewById(R.id.simple_rating_bar)).setRating(2f);
        ((TextView) rating.findViewById(R.id.txt_feedback)).setText("Too few questions");
        // With a low rating the negative button submits the feedback, stored under the user's id.
        com.afollestad.materialdialogs.actions.DialogActionExtKt.getActionButton(
                (com.afollestad.materialdialogs.MaterialDialog) rating, com.afollestad.materialdialogs.WhichButton.NEGATIVE).performClick();
        StartApp.settle();
        DocumentSnapshot feedback = UserViewModelTest.read(FirestoreCollections.feedbackCollection.document(activity.getReferralViewModel().getUserId()));
        assertEquals("Too few questions", feedback.getString("feedback"));
        assertEquals(2.0, feedback.getDouble("rating"), 0.0);

        activity.findViewById(R.id.ll_review).performClick();
        StartApp.settle();
        ((ScaleRatingBar) ShadowDialog.getLatestDialog().findViewById(R.id.simple_rating_bar)).setRating(5f);
        StartApp.settle();
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.ll_review).getVisibility());
    }

    private static void signIn() throws Exception {
        MainActivityTest.signInWithGoogle(String.valueOf(System.nanoTime()));
    }

    /**
     * Searches depth first through each fragment's child fragments and returns the first
     * UpdatesFragment found, or null.
     */
    private static UpdatesFragment wallet(java.util.List<androidx.fragment.app.Fragment> fragments) {
        for (androidx.fragment.app.Fragment fragment : fragments) {
            UpdatesFragment inside = fragment instanceof UpdatesFragment ? (UpdatesFragment) fragment
                    : wallet(fragment.getChildFragmentManager().getFragments());
            if (inside != null) {
                return inside;
            }
        }
        return null;
    }

    /** Opens the referral input as the wallet does, and submits the code, or skips when it is null. */
    private void enterReferralCode(String code) throws Exception {
        // Assumes the wallet fragment is present on the home screen.
        wallet(activity.getSupportFragmentManager().getFragments()).showReferralInputDialog();
        Dialog input = ShadowDialog.getLatestDialog();
        if (code == null) {
            input.findViewById(R.id.btn_skip).performClick();
        } else {
            ((TextView) input.findViewById(R.id.txt_referral_code)).setText(code);
            input.findViewById(R.id.btn_submit).performClick();
        }
        StartApp.settle();
    }

    /** Another user, who owns this referral code. */
    private static String owner(String code) {
        // The owner's id is derived from the code, so each new code gives a distinct owner.
        String ownerId = "owner" + code;
        java.util.Map<String, Object> owner = new java.util.HashMap<>();
        owner.put("userId", ownerId);
        owner.put("name", "Ravi");
        owner.put("referralCode", code);
        FirestoreCollections.usersCollection.document(ownerId).set(owner);
        return ownerId;
    }

    private static String newCode() {
        // The low 32 bits of nanoTime as eight uppercase hex digits; low bits 0x1A2B3C give
        // "001A2B3C".
        return String.format("%08X", System.nanoTime() & 0xffffffffL);
    }

    @Test
    public void anotherUsersCodeSetsReferredByAndPaysItsOwnerTheBonusOfTheirNextTier() throws Exception {
        signIn();
        String uid = activity.getReferralViewModel().getUserId();
        String code = newCode();
        String ownerId = owner(code);
        // the owner was paid for one referral before, so this one pays the next tier
        java.util.Map<String, Object> earlier = new java.util.HashMap<>();
        earlier.put("cashId", ownerId + "-rb-someone");
        earlier.put("userId", ownerId);
        earlier.put("bearerId", "someone");
        // A refer-bonus row (cashType 3000) worth 10 already paid to the owner, keyed
        // ownerId-rb-bearer as the app's bonus rows are.
        earlier.put("cashType", 3000);
        earlier.put("cash", 10.0);
        FirestoreCollections.cashHistoryCollection.document(ownerId + "-rb-someone").set(earlier);

        enterReferralCode(code);
        assertEquals(code, UserViewModelTest.read(FirestoreCollections.usersCollection.document(uid)).getString("referredBy"));
        assertEquals("Successfully, Updated Referral Code.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The owner's bonus for this user is keyed ownerId-rb-uid and written asynchronously, so
        // it is polled for.
        UserViewModelTest.runUntil(() -> UserViewModelTest.read(FirestoreCollections.cashHistoryCollection.document(ownerId + "-rb-" + uid)).exists());
        DocumentSnapshot bonus = UserViewModelTest.read(FirestoreCollections.cashHistoryCollection.document(ownerId + "-rb-" + uid));
        // With one earlier bonus of 10, this second referral pays 15.
        assertEquals(15.0, bonus.getDouble("cash"), 0.0);
        assertEquals(uid, bonus.getString("bearerId"));
    }

    @Test
    public void anUnknownCodeIsRefusedSkipStoresTheSentinelAndWithoutASessionVerifyIsAsked() throws Exception {
        // This user never signs in, so the code path for an unverified user is taken.
        String uid = activity.getReferralViewModel().getUserId();
        enterReferralCode("ZZZZZZZZ");
        assertEquals("Referral Code Not Found !!!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        String code = newCode();
        owner(code);
        enterReferralCode(code);
        // An anonymous user's valid code is stored in referredBy, but the user is asked to verify
        // before the referral completes.
        assertEquals("Great, Now Verify To Complete Referral Process.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(code, UserViewModelTest.read(FirestoreCollections.usersCollection.document(uid)).getString("referredBy"));

        // Skipping overwrites referredBy with a fixed sentinel value, which is polled for.
        enterReferralCode(null);
        UserViewModelTest.runUntil(() -> "5c1a1a4d155f0eac4aa388716705fa3e".equals(
                UserViewModelTest.read(FirestoreCollections.usersCollection.document(uid)).getString("referredBy")));
    }

    /** Joins the cash wallet as the other flavor's branches in UpdatesFragment.onViewCreated do: the cash tile's listener and the cash history observer. */
    private UpdatesFragment cashWallet(boolean welcomeSeen) throws Exception {
        // commit writes synchronously, so the welcome flag is in place before the observer first
        // reads it.
        app.clock.AppPrefs.prefs.edit().putBoolean("_welcome_bonus_message", welcomeSeen).commit();
        UpdatesFragment wallet = wallet(activity.getSupportFragmentManager().getFragments());
        android.view.View cash = activity.findViewById(R.id.ll_cash);
        cash.setVisibility(android.view.View.VISIBLE);
        // The nested class UpdatesFragment$2, built with the fragment as its enclosing instance,
        // serves as the cash tile's click listener.
        java.lang.reflect.Constructor<?> tile = Class.forName(UpdatesFragment.class.getName() + "$2").getDeclaredConstructor(UpdatesFragment.class);
        tile.setAccessible(true);
        cash.setOnClickListener((android.view.View.OnClickListener) tile.newInstance(wallet));
        // The observer is tied to the fragment's view lifecycle and stops when the screen is
        // destroyed.
        wallet.getWalletViewModel().getCashHistoryLiveData().observe(wallet.getViewLifecycleOwner(), new CashHistoryObserver<>(wallet));
        StartApp.settle();
        return wallet;
    }

    private Dialog openCash() throws Exception {
        activity.findViewById(R.id.ll_cash).performClick();
        StartApp.settle();
        Dialog cash = ShadowDialog.getLatestDialog();
        // The contest claim button shows the latest dialog is the cash dialog.
        assertTrue(cash.findViewById(R.id.btn_contest_claim) != null);
        return cash;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static void payTo(Dialog dialog, String name, String number) {
        ((TextView) dialog.findViewById(R.id.tv_payment_fullname)).setText(name);
        ((TextView) dialog.findViewById(R.id.tv_payment_addr)).setText(number);
    }

    private static void assertToast(String expected) {
        assertEquals(expected, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    private static void contestEarning(String userId, float earning, boolean redeemed) {
        // The nanoTime suffix keeps entry ids, and the contest ids built from them, unique.
        String id = userId + "-" + System.nanoTime();
        app.contest.callbacks.ContestUserRepository.contestUsersCollection.document(id).set(
                new app.contest.model.ContestUserCloud(id, "c" + id, userId, 5, true, earning, redeemed, null, 1, null, 1000L, null));
    }

    private static java.util.Map<String, Object> claimRequest(String userId, float cash, String failReason) {
        java.util.Map<String, Object> claim = new java.util.HashMap<>();
        claim.put("userId", userId);
        claim.put("beneficiaryName", "Asha Rao");
        claim.put("paymentAddress", "9876543210");
        claim.put("redeemableCash", cash);
        claim.put("redeemFailReason", failReason);
        return claim;
    }

    @Test
    public void theContestCashClaimShowsTheLastRequestSumsTheEarningsAndWritesTheClaim() throws Exception {
        signIn();
        String uid = activity.getReferralViewModel().getUserId();
        // 12.5 + 5 = 17.5; the negative earning and the already redeemed 100 are left out of the
        // total.
        contestEarning(uid, 12.5f, false);
        contestEarning(uid, 5f, false);
        contestEarning(uid, -1f, false);
        contestEarning(uid, 100f, true);
        // The last claim, refused with a reason, fills the dialog's name, number and red status.
        FirestoreCollections.claimRequestCollection.document(uid).set(claimRequest(uid, 0f, "Number not on Paytm"));
        cashWallet(true);

        // on a device whose language writes a decimal comma
        java.util.Locale device = java.util.Locale.getDefault();
        // Under a locale that writes a decimal comma, the total must still read 17.5 with a point.
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        Dialog cash = openCash();
        assertEquals("Asha Rao", text(cash, R.id.tv_payment_fullname));
        assertEquals("9876543210", text(cash, R.id.tv_payment_addr));
        assertEquals("Number not on Paytm", text(cash, R.id.txt_claim_status));
        assertEquals(activity.getColor(android.R.color.holo_red_dark), ((TextView) cash.findViewById(R.id.txt_claim_status)).getCurrentTextColor());
        assertEquals("₹17.5", text(cash, R.id.txt_contest_earnings));
        java.util.Locale.setDefault(device);

        cash.findViewById(R.id.btn_contest_claim).performClick();
        // The claim is polled until its type becomes "contest"; the old fail reason is cleared to
        // an empty string.
        UserViewModelTest.runUntil(() -> "contest".equals(UserViewModelTest.read(FirestoreCollections.claimRequestCollection.document(uid)).getString("type")));
        DocumentSnapshot claim = UserViewModelTest.read(FirestoreCollections.claimRequestCollection.document(uid));
        assertEquals(17.5, claim.getDouble("redeemableCash"), 0.001);
        assertEquals("Asha Rao", claim.getString("beneficiaryName"));
        assertEquals("", claim.getString("redeemFailReason"));
    }

    @Test
    public void theContestCashClaimChecksVerifyMinimumNameNumberAndAClaimInProcessInThatOrder() throws Exception {
        cashWallet(true);
        Dialog cash = openCash();
        cash.findViewById(R.id.btn_contest_claim).performClick();
        // Before sign-in the verify check comes first, ahead of every other check.
        assertToast("Please Verify First....");
        cash.dismiss();

        signIn();
        String uid = activity.getReferralViewModel().getUserId();
        // 9.5 is below the minimum of 10, so the name and number are valid here and only the
        // amount is refused.
        contestEarning(uid, 9.5f, false);
        cash = openCash();
        payTo(cash, "Asha Rao", "9876543210");
        cash.findViewById(R.id.btn_contest_claim).performClick();
        assertToast("Require minimum ₹10.0 cash in wallet to claim !!!");
        cash.dismiss();

        // Another 0.5 brings the total to exactly 10, which is accepted.
        contestEarning(uid, 0.5f, false);
        cash = openCash();
        // A name of one space is refused, and so is an 8-digit number; the 10-digit one goes
        // through.
        payTo(cash, " ", "9876543210");
        cash.findViewById(R.id.btn_contest_claim).performClick();
        assertToast("Please Enter Your Full Name !!!");
        payTo(cash, "Asha Rao", "98765432");
        cash.findViewById(R.id.btn_contest_claim).performClick();
        assertToast("Please Enter Paytm Number !!!");
        payTo(cash, "Asha Rao", "9876543210");
        cash.findViewById(R.id.btn_contest_claim).performClick();
        UserViewModelTest.runUntil(() -> UserViewModelTest.read(FirestoreCollections.claimRequestCollection.document(uid)).exists());
        cash.dismiss();

        cash = openCash();
        // With a claim pending, the status reads as processing and a second claim is refused.
        assertTrue(text(cash, R.id.txt_claim_status).startsWith("Your earned amount is in processing."));
        cash.findViewById(R.id.btn_contest_claim).performClick();
        assertToast("Already In Process !!!");
    }

    private static void referBonus(String userId, double cash) {
        // Each bonus row has its own nanoTime id, cashType 3000 and redeemed false, so each one
        // counts toward the refer cash and invite count.
        String id = userId + "-rb-" + System.nanoTime();
        java.util.Map<String, Object> bonus = new java.util.HashMap<>();
        bonus.put("cashId", id);
        bonus.put("userId", userId);
        bonus.put("bearerId", "b" + id);
        bonus.put("cashType", 3000);
        bonus.put("cash", cash);
        bonus.put("redeemed", false);
        FirestoreCollections.cashHistoryCollection.document(id).set(bonus);
    }

    /** The day of the month the claim schedule is read on, never the 31st, which no schedule reaches. */
    private static java.util.Calendar today() {
        // Etc/GMT+12 is UTC-12 and Etc/GMT-14 is UTC+14, 26 hours apart; if UTC-12 reads the 31st,
        // UTC+14 reads a day in the next month, which is at most the 2nd.
        for (String zone : new String[] {"Etc/GMT+12", "Etc/GMT-14"}) {
            java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(zone));
            if (java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH) <= 30) {
                break;
            }
        }
        return java.util.Calendar.getInstance();
    }

    /** Remote config's refer_data with another number of claims a month, as the wallet holds it. */
    private static void claimTimesAMonth(UpdatesFragment wallet, int times) {
        // Only the number of claims a month changes; the other fields of the current config are
        // kept.
        app.data.model.ReferData config = wallet.rangeConfig;
        wallet.rangeConfig = new app.data.model.ReferData(config.getCashMinRequired(), config.getCashMaxRedeemable(), times,
                config.getReferRange(), config.getUserReferRangeId());
    }

    @Test
    public void theReferralCashClaimOnAClaimDayDeductsTheGemsAndWritesTheClaim() throws Exception {
        signIn();
        String uid = activity.getReferralViewModel().getUserId();
        // 25 gems and five bonuses of 10 give 50 refer cash, an invite count of 5 and range 2.
        FirestoreCollections.usersCollection.document(uid).update("gems", 25L);
        for (int i = 0; i < 5; i++) {
            referBonus(uid, 10.0);
        }
        UpdatesFragment wallet = cashWallet(true);
        UserViewModelTest.runUntil(() -> wallet.rangeDetails != null && wallet.referCount == 5);
        assertEquals(2, wallet.rangeDetails.getId());
        // every day of the month is a claim day
        claimTimesAMonth(wallet, Math.min(30, today().getActualMaximum(java.util.Calendar.DAY_OF_MONTH)));

        Dialog cash = openCash();
        payTo(cash, "Asha Rao", "9876543210");
        cash.findViewById(R.id.btn_refer_claim).performClick();
        assertEquals("Activated Now", text(cash, R.id.txt_refer_claim_next_date));
        UserViewModelTest.runUntil(() -> "refer".equals(UserViewModelTest.read(FirestoreCollections.claimRequestCollection.document(uid)).getString("type")));
        DocumentSnapshot claim = UserViewModelTest.read(FirestoreCollections.claimRequestCollection.document(uid));
        assertEquals(50.0, claim.getDouble("redeemableCash"), 0.001);
        assertEquals(5L, (long) claim.getLong("inviteCount"));
        // The claim costs 10 gems: 25 minus 10 leaves 15.
        assertEquals(15L, (long) UserViewModelTest.read(FirestoreCollections.usersCollection.document(uid)).getLong("gems"));
    }

    @Test
    public void theReferralCashClaimChecksRunInOrderAndTheScheduleNamesTheNextClaimDay() throws Exception {
        UpdatesFragment wallet = cashWallet(true);
        Dialog cash = openCash();
        cash.findViewById(R.id.btn_refer_claim).performClick();
        assertToast("Please Verify First....");
        cash.dismiss();

        signIn();
        String uid = activity.getReferralViewModel().getUserId();
        UserViewModelTest.runUntil(() -> wallet.rangeDetails != null);
        cash = openCash();
        cash.findViewById(R.id.btn_refer_claim).performClick();
        // A signed-in user with no referrals is refused first on the share count.
        assertToast("Please share to minimum 1 people to claim !!!");
        cash.dismiss();

        referBonus(uid, 20.0);
        referBonus(uid, 20.0);
        // Two bonuses of 20 give 40 cash and reach range 2, which asks for 10 gems.
        UserViewModelTest.runUntil(() -> wallet.referCount == 2 && wallet.rangeDetails.getId() == 2);
        cash = openCash();
        cash.findViewById(R.id.btn_refer_claim).performClick();
        assertToast("Please collect 10 Gems to claim !!!");
        FirestoreCollections.usersCollection.document(uid).update("gems", 10L);
        UserViewModelTest.runUntil(() -> wallet.getWalletViewModel().getCurrentUser().getGems() == 10L);
        cash.findViewById(R.id.btn_refer_claim).performClick();
        // With 10 gems, the 40 refer cash is below the minimum of 50.
        assertToast("Require minimum 50 cash in refer wallet to claim !!!");
        cash.dismiss();

        referBonus(uid, 10.0);
        // A third bonus brings the cash to exactly 50.
        UserViewModelTest.runUntil(() -> wallet.cashAmount == 50f);
        cash = openCash();
        payTo(cash, "", "9876543210");
        cash.findViewById(R.id.btn_refer_claim).performClick();
        assertToast("Please Enter Your Full Name !!!");
        // A 9-digit number is refused.
        payTo(cash, "Asha Rao", "987654321");
        cash.findViewById(R.id.btn_refer_claim).performClick();
        assertToast("Please Enter Paytm Number !!!");

        payTo(cash, "Asha Rao", "9876543210");
        java.util.Calendar calendar = today();
        int days = Math.min(30, calendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH));
        int today = calendar.get(java.util.Calendar.DAY_OF_MONTH);
        for (int times : new int[] {1, 4}) {
            claimTimesAMonth(wallet, times);
            int step = days / times;
            // Claim days are 1, 1+step, 1+2·step and so on, and next is the first of them on or
            // after today; with 30 days, 4 times and today the 10th, step is 7 and next is
            // (9+6)/7*7+1 = 15.
            int next = (today - 1 + step - 1) / step * step + 1;
            // Past the last day the date is capped, because only the "next month" text is expected
            // then; with 4 times and today the 30th, next is 36.
            calendar.set(java.util.Calendar.DAY_OF_MONTH, Math.min(next, days));
            // Next is beyond the month, today, or a later date formatted as the app shows it.
            String expected = next > days ? "Activates Next Month" : next == today ? "Activated Now"
                    : "Activates On " + android.text.format.DateUtils.formatDateTime(activity, calendar.getTimeInMillis(), android.text.format.DateUtils.FORMAT_SHOW_DATE);
            cash.findViewById(R.id.btn_refer_claim).performClick();
            assertEquals(expected, text(cash, R.id.txt_refer_claim_next_date));
        }
    }

    @Test
    public void theWelcomeBonusShowsOnceAndItsDismissalAsksForAReferralCode() throws Exception {
        // With the welcome flag off, the welcome bonus dialog, which has the invite button, shows.
        cashWallet(false);
        UserViewModelTest.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_invite) != null);
        Dialog welcome = ShadowDialog.getLatestDialog();
        assertEquals("₹ 10.0", text(welcome, R.id.txt_paytm_cash));
        // Dismissing the welcome bonus opens the referral code input.
        welcome.dismiss();
        StartApp.settle();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.txt_referral_code) != null);
        ShadowDialog.getLatestDialog().dismiss();

        referBonus(activity.getReferralViewModel().getUserId(), 10.0);
        UpdatesFragment wallet = wallet(activity.getSupportFragmentManager().getFragments());
        // A referral bonus raises the invite count to 1, after which the referral input shows
        // again.
        UserViewModelTest.runUntil(() -> wallet.inviteCount == 1);
        StartApp.settle();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.txt_referral_code) != null);
    }

    @Test
    public void theCashWalletNamesTheReferrerByTheirUserId() throws Exception {
        String uid = activity.getReferralViewModel().getUserId();
        String ownerId = owner(newCode());
        // referredBy holds the owner's user id rather than a code, and the wallet still names the
        // owner.
        FirestoreCollections.usersCollection.document(uid).update("referredBy", ownerId);
        cashWallet(true);
        StartApp.settle();
        assertEquals("You are referred by: Ravi", text(openCash(), R.id.btn_enter_refer_id));
    }
}
