/*
 * Robolectric tests of the offer wall screen and of the two home cards that lead to it and to
 * inviting. Each test starts from the home screen that start() opens. openOffers() builds a new
 * OffersActivity and waits until its adapter holds two offers, and earn() finds an offer card's
 * action button by the card's title text. The main test walks offers through their states. An
 * anonymous tap only toasts. A first signed-in tap writes a per-user offer document and opens the
 * offer's link. A repeat tap shows a dialog whose text depends on whether the offer was redeemed.
 * Firestore documents are read back through UserViewModelTest helpers.
 */
package panda.contest.earn.dailycash.ui.offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.auth.FirestoreCollections;
import com.google.firebase.firestore.DocumentSnapshot;
import games.minijoy.minigames.social.R;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import panda.contest.earn.dailycash.LocalServers;
import panda.contest.earn.dailycash.StartApp;
import panda.contest.earn.dailycash.ui.MainActivity;
import panda.contest.earn.dailycash.ui.MainActivityTest;
import panda.contest.earn.dailycash.ui.home.ClickListener;
import panda.contest.earn.dailycash.ui.home.HomeFragment;
import panda.contest.earn.dailycash.ui.viewmodel.UserViewModelTest;

/** The offer wall (remote config's offer_wall) and the home cards that lead to it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class OffersTest {
    /**
     * The home activity opened before each test. The first test reads the signed-in user id from
     * its referral view model, and the second test reads its fragments and card views.
     */
    private MainActivity main;

    @Before
    public void start() throws Exception {
        LocalServers.shared();
        StartApp.createProviders();
        main = MainActivityTest.startHome();
    }

    /**
     * Builds and resumes a fresh OffersActivity, so it loads the offer records stored so far. The
     * wait for exactly 2 items matches the two offers the tests tap, Follow Our Page and Install
     * Demo App, so a change to the offer wall's data must change this count too.
     */
    private static OffersActivity openOffers() throws Exception {
        OffersActivity offers = Robolectric.buildActivity(OffersActivity.class).setup().get();
        StartApp.settle();
        UserViewModelTest.runUntil(() -> offers.offerAdapter.getItemCount() == 2);
        StartApp.settle();
        return offers;
    }

    /** The Earn button of the offer card with this title. */
    private static View earn(OffersActivity offers, String title) {
        // Only cards that are laid out as child views are searched, so both titles need room on
        // screen; the tall w360dp-h2000dp qualifier on the class provides it. A title that is not
        // found fails with the title as the message.
        RecyclerView list = offers.findViewById(R.id.list_offers);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (MainActivityTest.texts(list.getChildAt(i)).contains(title)) {
                return list.getChildAt(i).findViewById(R.id.btn_offer_action);
            }
        }
        throw new AssertionError(title);
    }

    /**
     * Per-user offer records are keyed by the user id joined directly to the offer id, for example
     * uid 123 and demo_follow give document 123demo_follow.
     */
    private static DocumentSnapshot offerOf(String uid, String offerId) {
        return UserViewModelTest.read(FirestoreCollections.offersUserCollection.document(uid + offerId));
    }

    @Test
    public void aFirstEarnRecordsTheOfferCreditsAFollowAndOpensTheLinkAndASecondSaysItWasTried() throws Exception {
        OffersActivity anonymous = openOffers();
        earn(anonymous, "Follow Our Page").performClick();
        // While no one is signed in, the tap is refused with this toast.
        assertEquals("Please Verify First ....", ShadowToast.getTextOfLatestToast());

        // A nanoTime-based subject gives a new account on each run, so the account has no earlier
        // offer records.
        MainActivityTest.signInWithGoogle(String.valueOf(System.nanoTime()));
        String uid = main.getReferralViewModel().getUserId();
        OffersActivity offers = openOffers();
        List<String> texts = MainActivityTest.texts(offers.findViewById(R.id.list_offers));
        assertTrue(texts.toString(), texts.contains("500 Coins") && texts.contains("100 Coins")
                && texts.contains("1) Click Earn button.\n2) Install and Open the app.\n3) Register and Sign up in the app.")
                && texts.contains("1) Click Earn button.\n2) And Follow Us."));
        // The balance is taken before earning, so the credit is checked as a difference. The
        // follow offer is listed at 100 Coins, so the balance must rise by 100.
        long coins = UserViewModelTest.read(FirestoreCollections.usersCollection.document(uid)).getLong("coins");

        earn(offers, "Follow Our Page").performClick();
        // The offer record is written asynchronously, so the test polls for the document before it
        // reads the document's fields.
        UserViewModelTest.runUntil(() -> offerOf(uid, "demo_follow").exists());
        StartApp.settle();
        // The follow offer is marked redeemed and credited on its first tap, and its link opens at
        // once.
        assertEquals(true, offerOf(uid, "demo_follow").getBoolean("redeemed"));
        assertEquals(coins + 100, (long) UserViewModelTest.read(FirestoreCollections.usersCollection.document(uid)).getLong("coins"));
        assertEquals(Uri.parse("https://example.com/follow"), shadowOf(offers).getNextStartedActivity().getData());

        earn(offers, "Install Demo App").performClick();
        UserViewModelTest.runUntil(() -> offerOf(uid, "demo_install").exists());
        StartApp.settle();
        // The install offer is recorded but not redeemed on its first tap; a view intent is still
        // started for it.
        assertEquals(false, offerOf(uid, "demo_install").getBoolean("redeemed"));
        assertEquals(Intent.ACTION_VIEW, shadowOf(offers).getNextStartedActivity().getAction());

        // A new screen reads the stored records. Tapping install again shows an Alert dialog, and
        // the tracking link opens only after the dialog is dismissed. The redeemed follow offer
        // shows the already-credited message instead.
        OffersActivity again = openOffers();
        earn(again, "Install Demo App").performClick();
        Dialog tried = ShadowDialog.getLatestDialog();
        assertTrue(MainActivityTest.texts(tried.getWindow().getDecorView()).contains("Alert"));
        tried.dismiss();
        StartApp.settle();
        assertEquals(Uri.parse("https://example.com/track/demo-install"), shadowOf(again).getNextStartedActivity().getData());
        earn(again, "Follow Our Page").performClick();
        assertTrue(MainActivityTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("It seems your reward for this offer has already been credited."));
    }

    @Test
    public void theHomeCardsOpenTheOfferWallAndTheInvite() throws Exception {
        // the cards' listeners, as HomeFragment binds them in the other flavor
        HomeFragment home = null;
        // Looks for the HomeFragment among the child fragments of the primary navigation host. If
        // none matches, home stays null and is passed on as it is.
        for (Fragment fragment : main.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                home = (HomeFragment) fragment;
            }
        }
        // The first ClickListener argument picks the card's action: 0 opens the offer wall, and 1
        // starts the invite, which a user who is not verified gets refused with a toast.
        main.findViewById(R.id.l_discover_people).setOnClickListener(new ClickListener(0, home));
        main.findViewById(R.id.l_contest).setOnClickListener(new ClickListener(1, home));

        main.findViewById(R.id.l_discover_people).performClick();
        assertEquals(OffersActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.l_contest).performClick();
        assertEquals("Please verify to Invite And Earn !!!", ShadowToast.getTextOfLatestToast());
    }
}
