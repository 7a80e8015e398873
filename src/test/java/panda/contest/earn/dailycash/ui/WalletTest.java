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

    @Before
    public void startTheHomeScreen() throws Exception {
        LocalServers.shared().httpDown = false;
        LocalServers.shared().clockShift = 0;
        StartApp.createProviders();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        StartApp.settle();
        UserViewModelTest.runUntil(() -> activity.getReferralViewModel().getCurrentUser() != null);
        StartApp.settle();
    }

    @After
    public void closeTheScreen() {
        controller.pause().stop().destroy();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theHeaderShowsCoinsAndGemsCompactAndItsTilesOpenTheirDialogs() throws Exception {
        assertEquals("500", text(R.id.txt_coins));
        assertEquals("0", text(R.id.txt_gems));
        FirestoreCollections.usersCollection.document(activity.getReferralViewModel().getUserId()).update("coins", 150_000L);
        UserViewModelTest.runUntil(() -> "1.5L".equals(text(R.id.txt_coins)));

        activity.findViewById(R.id.ll_gems).performClick();
        StartApp.settle();
        assertTrue(MainActivityTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("About Gems"));
        ShadowDialog.getLatestDialog().dismiss();

        activity.findViewById(R.id.ll_help).performClick();
        StartApp.settle();
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(MainActivityTest.texts(help.getWindow().getDecorView()).contains("Help"));
        help.findViewById(R.id.btn_help_email).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:support@mail.example"), mail.getData());
    }

    @Test
    public void aVerifiedUsersInviteSavesTheirCodeAndSharesItWithThePicture() throws Exception {
        signIn();
        String uid = activity.getReferralViewModel().getUserId();

        activity.findViewById(R.id.ll_invite).performClick();
        StartApp.settle();
        String code = activity.getReferralViewModel().hashUserId(uid);
        assertEquals(8, code.length());
        assertEquals(code, UserViewModelTest.read(FirestoreCollections.usersCollection.document(uid)).getString("referralCode"));
        Intent share = shadowOf(activity).getNextStartedActivity();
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
        String ownerId = "owner" + code;
        java.util.Map<String, Object> owner = new java.util.HashMap<>();
        owner.put("userId", ownerId);
        owner.put("name", "Ravi");
        owner.put("referralCode", code);
        FirestoreCollections.usersCollection.document(ownerId).set(owner);
        return ownerId;
    }

    private static String newCode() {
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
        earlier.put("cashType", 3000);
        earlier.put("cash", 10.0);
        FirestoreCollections.cashHistoryCollection.document(ownerId + "-rb-someone").set(earlier);

        enterReferralCode(code);
        assertEquals(code, UserViewModelTest.read(FirestoreCollections.usersCollection.document(uid)).getString("referredBy"));
        assertEquals("Successfully, Updated Referral Code.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        UserViewModelTest.runUntil(() -> UserViewModelTest.read(FirestoreCollections.cashHistoryCollection.document(ownerId + "-rb-" + uid)).exists());
        DocumentSnapshot bonus = UserViewModelTest.read(FirestoreCollections.cashHistoryCollection.document(ownerId + "-rb-" + uid));
        assertEquals(15.0, bonus.getDouble("cash"), 0.0);
        assertEquals(uid, bonus.getString("bearerId"));
    }

    @Test
    public void anUnknownCodeIsRefusedSkipStoresTheSentinelAndWithoutASessionVerifyIsAsked() throws Exception {
        String uid = activity.getReferralViewModel().getUserId();
        enterReferralCode("ZZZZZZZZ");
        assertEquals("Referral Code Not Found !!!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        String code = newCode();
        owner(code);
        enterReferralCode(code);
        assertEquals("Great, Now Verify To Complete Referral Process.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(code, UserViewModelTest.read(FirestoreCollections.usersCollection.document(uid)).getString("referredBy"));

        enterReferralCode(null);
        UserViewModelTest.runUntil(() -> "5c1a1a4d155f0eac4aa388716705fa3e".equals(
                UserViewModelTest.read(FirestoreCollections.usersCollection.document(uid)).getString("referredBy")));
    }
}
