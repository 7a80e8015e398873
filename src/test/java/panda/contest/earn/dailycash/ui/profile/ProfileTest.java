/*
 * Robolectric tests of signing in from the profile tab, the own and other-user profile screens,
 * following and unfollowing, the profile edit checks, and the people list with its search. Before
 * each test only the servers and providers are set up, and each test then builds the screens it
 * needs. Helpers fake the Google sign-in answer, open a profile by user id, and seed other users
 * directly into the users collection under unique ids. Results that arrive asynchronously are
 * awaited with UserViewModelTest.runUntil before views or Firestore documents are read, and toasts
 * are matched on their exact text.
 */
package panda.contest.earn.dailycash.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.auth.FirestoreCollections;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.firestore.DocumentSnapshot;
import games.minijoy.minigames.social.R;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import me.ibrahimsn.lib.SmoothBottomBar;
import panda.contest.earn.dailycash.ui.discover.UserListFragment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import panda.contest.earn.dailycash.LocalServers;
import panda.contest.earn.dailycash.StartApp;
import panda.contest.earn.dailycash.ui.MainActivity;
import panda.contest.earn.dailycash.ui.MainActivityTest;
import panda.contest.earn.dailycash.ui.viewmodel.UserViewModelTest;

/** Signing in from the profile tab, the profile screens, following and the people list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ProfileTest {
    /**
     * No activity is started here, because one test seeds a user before it opens the home screen
     * and another opens the edit screen directly.
     */
    @Before
    public void servers() throws Exception {
        LocalServers.shared();
        StartApp.createProviders();
    }

    private static MainActivity startMain() throws Exception {
        MainActivity activity = MainActivityTest.startHome();
        StartApp.settle();
        return activity;
    }

    /** What a device hands back from Google's sign-in screen for this account. */
    private static Intent googleAccount(String subject, String email) throws Exception {
        // Builds an account whose ID token comes from MainActivityTest.googleIdToken for the same
        // subject and email. The account is put under the googleSignInAccount extra of the result
        // intent.
        GoogleSignInAccount account = GoogleSignInAccount.zab(subject, MainActivityTest.googleIdToken(subject, email), email, "Player", null, null, null,
                Long.MAX_VALUE / 1000, "account-" + subject, new HashSet<>());
        return new Intent().putExtra("googleSignInAccount", account);
    }

    /** Taps Google sign-in on the profile tab and hands the sign-in screen's answer back. */
    private static void signInOnTheProfileTab(MainActivity activity, int resultCode, Intent answer) throws Exception {
        // The verify button brings up the sign-in options, and the Google button's first child is
        // the view that takes the tap.
        activity.findViewById(R.id.btn_verify).performClick();
        StartApp.settle();
        ((android.view.ViewGroup) activity.findViewById(R.id.btn_google_signin)).getChildAt(0).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(com.google.android.gms.auth.api.signin.internal.SignInHubActivity.class.getName(), request.intent.getComponent().getClassName());
        // The given result code and answer are returned as the sign-in hub's result. A failed
        // sign-in is simulated with RESULT_CANCELED and no data.
        shadowOf(activity).receiveResult(request.intent, resultCode, answer);
        StartApp.settle();
    }

    /**
     * Used for account subjects and seeded user ids, so data stored by earlier tests or runs is
     * not picked up.
     */
    private static String uniqueId() {
        return String.valueOf(System.nanoTime());
    }

    @Test
    public void googleSignInFailsWithItsMessageThenSucceedsShowingTheBarAndTheEditScreen() throws Exception {
        MainActivity activity = startMain();
        signInOnTheProfileTab(activity, Activity.RESULT_CANCELED, null);
        assertEquals("Login Unsuccessful", ShadowToast.getTextOfLatestToast());
        // The bottom bar stays hidden after the failed sign-in, and it is shown once the sign-in
        // succeeds.
        assertEquals(View.GONE, activity.findViewById(R.id.bottom_bar).getVisibility());

        signInOnTheProfileTab(activity, Activity.RESULT_OK, googleAccount(uniqueId(), "player@mail.example"));
        UserViewModelTest.runUntil(() -> "Login Successful".equals(ShadowToast.getTextOfLatestToast()));
        StartApp.settle();
        assertEquals("player@mail.example", com.google.firebase.auth.FirebaseAuth.getInstance().getCurrentUser().getEmail());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_bar).getVisibility());
        // A successful sign-in goes on to open the profile edit screen.
        assertEquals(ProfileEditActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anAdminAccountGetsTheAdminMenu() throws Exception {
        MainActivity activity = startMain();
        assertEquals(R.menu.bottom_nav_menu, ((SmoothBottomBar) activity.findViewById(R.id.bottom_bar)).getItemMenuRes());
        signInOnTheProfileTab(activity, Activity.RESULT_OK, googleAccount(uniqueId(), "first.admin@mail.example"));
        UserViewModelTest.runUntil(() -> "Login Successful".equals(ShadowToast.getTextOfLatestToast()));
        MainActivity next = startMain();
        assertEquals(R.menu.bottom_nav_menu_admin, ((SmoothBottomBar) next.findViewById(R.id.bottom_bar)).getItemMenuRes());
    }

    private static ProfileActivity openProfile(String userId) throws Exception {
        // The profile screen takes the user to show from the user_id extra.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ProfileActivity.class).putExtra("user_id", userId);
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        StartApp.settle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Seeds a user document without waiting for the write. The username is the name lower-cased
     * with each space replaced, so Ravi Kumar becomes ravi_kumar. Coins of 15000 show as 15K
     * Coins, and winsTotal 3 with gamesTotal 7 shows as 3 / 7 Wins.
     */
    private static String otherUser(String name, String pic) {
        String id = "user" + uniqueId();
        Map<String, Object> user = new HashMap<>();
        user.put("userId", id);
        user.put("name", name);
        user.put("username", name.toLowerCase().replace(' ', '_'));
        user.put("pic", pic);
        user.put("coins", 15000L);
        user.put("gems", 12L);
        user.put("winsTotal", 3);
        user.put("gamesTotal", 7);
        FirestoreCollections.usersCollection.document(id).set(user);
        return id;
    }

    @Test
    public void ownProfileShowsTheStatsContestsAndCashAndOffersEditing() throws Exception {
        MainActivity main = startMain();
        MainActivityTest.signInWithGoogle(uniqueId());
        String uid = main.getReferralViewModel().getUserId();
        UserViewModelTest.runUntil(() -> uid.equals(main.getReferralViewModel().getCurrentUser().getUserId()));
        FirestoreCollections.usersCollection.document(uid).update("name", "Asha", "username", "asha", "coins", 2500L, "gems", 12000L);
        // Writes three contest entries, with earnings of 12.5, 0 and -1. Each is keyed by the uid
        // plus the earning's text, for example uid + "12.5". All three count as joined, but cash
        // earned shows 12.5, not 11.5, so the -1 entry is not subtracted.
        for (float earning : new float[] {12.5f, 0f, -1f}) {
            String id = uid + earning;
            app.contest.callbacks.ContestUserRepository.contestUsersCollection.document(id).set(
                    new app.contest.model.ContestUserCloud(id, "c" + id, uid, 5, true, earning, false, null, 1, null, 1000L, null));
        }

        ProfileActivity profile = openProfile(uid);
        UserViewModelTest.runUntil(() -> "Asha".equals(text(profile, R.id.tv_name)));
        assertEquals("@asha", text(profile, R.id.tv_username));
        assertEquals("2500 Coins", text(profile, R.id.tv_coins));
        // 12000 gems is shortened to 12K, while 2500 coins is shown in full. The signed-in user
        // has no game totals set, so the screen shows 0 / 0 Wins.
        assertEquals("12K Gems", text(profile, R.id.tv_gems));
        assertEquals("0 / 0 Wins", text(profile, R.id.tv_games_win));
        assertEquals("3", text(profile, R.id.tv_contest_joined));
        assertEquals("12.5 Cash Earned", text(profile, R.id.tv_cash_earned));
        // On the user's own profile, the follow button reads Edit Profile and the message button
        // is hidden.
        assertEquals("Edit Profile", text(profile, R.id.tv_follow));
        assertEquals(View.GONE, profile.findViewById(R.id.tv_message).getVisibility());
        profile.findViewById(R.id.tv_follow).performClick();
        assertEquals(ProfileEditActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void followAndUnfollowUpdateBothUsersAndMessageOpensTheChat() throws Exception {
        String other = otherUser("Ravi Kumar", null);
        MainActivity main = startMain();
        ProfileActivity signedOut = openProfile(other);
        UserViewModelTest.runUntil(() -> "Follow".equals(text(signedOut, R.id.tv_follow)));
        signedOut.findViewById(R.id.tv_follow).performClick();
        // Following needs a signed-in user, so the tap while signed out only toasts.
        assertEquals("Please SignIn To Follow !!!", ShadowToast.getTextOfLatestToast());

        MainActivityTest.signInWithGoogle(uniqueId());
        // Waits until the view model's current user is the newly signed-in account, so the follow
        // is made for that account.
        UserViewModelTest.runUntil(() -> main.getReferralViewModel().getUserId().equals(main.getReferralViewModel().getCurrentUser().getUserId()));
        ProfileActivity profile = openProfile(other);
        UserViewModelTest.runUntil(() -> "Follow".equals(text(profile, R.id.tv_follow)));
        assertEquals("Ravi Kumar", text(profile, R.id.tv_name));
        assertEquals("15K Coins", text(profile, R.id.tv_coins));
        assertEquals("3 / 7 Wins", text(profile, R.id.tv_games_win));
        String uid = profile.getReferralViewModel().getUserId();

        profile.findViewById(R.id.tv_follow).performClick();
        UserViewModelTest.runUntil(() -> ShadowToast.showedToast("Successfully followed."));
        // A follow updates both documents: the follower's followingCount and followingIdList, and
        // the followed user's followerCount.
        DocumentSnapshot me = UserViewModelTest.read(FirestoreCollections.usersCollection.document(uid));
        assertEquals(1L, (long) me.getLong("followingCount"));
        assertTrue(((java.util.List<?>) me.get("followingIdList")).contains(other));
        assertEquals(1L, (long) UserViewModelTest.read(FirestoreCollections.usersCollection.document(other)).getLong("followerCount"));
        UserViewModelTest.runUntil(() -> "UnFollow".equals(text(profile, R.id.tv_follow)) && "1".equals(text(profile, R.id.tv_followers_count)));

        // A second tap on the same button, now labelled UnFollow, takes both counts back to 0.
        profile.findViewById(R.id.tv_follow).performClick();
        UserViewModelTest.runUntil(() -> ShadowToast.showedToast("Successfully UnFollowed."));
        me = UserViewModelTest.read(FirestoreCollections.usersCollection.document(uid));
        assertEquals(0L, (long) me.getLong("followingCount"));
        assertEquals(0L, (long) UserViewModelTest.read(FirestoreCollections.usersCollection.document(other)).getLong("followerCount"));

        profile.findViewById(R.id.tv_message).performClick();
        assertEquals(panda.contest.earn.dailycash.ui.message.MessageActivity.class.getName(),
                shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editTakesThePickedPictureAndChecksNameUsernamePatternAndTakenUsernameInOrder() throws Exception {
        // This user's stored username is taken_name, so "taken name" typed later turns into the
        // same value and collides with it.
        otherUser("Taken Name", null);
        ActivityController<ProfileEditActivity> controller = Robolectric.buildActivity(ProfileEditActivity.class).setup();
        ProfileEditActivity activity = controller.get();
        ProfileEditFragment fragment = activity.editFragment;
        UserViewModelTest.runUntil(() -> fragment.getViewModel().getCurrentUser() != null);

        activity.findViewById(R.id.iv_pic_edit).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // The picked file is never created. Only the Uri that the fragment keeps is checked here.
        Uri picked = Uri.fromFile(new java.io.File(activity.getFilesDir(), "profile/picked.jpg"));
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(picked, fragment.imageUri);

        ((TextView) activity.findViewById(R.id.txt_name)).setText(" ");
        ((TextView) activity.findViewById(R.id.txt_username)).setText("quiz player");
        activity.findViewById(R.id.btn_update).performClick();
        assertEquals("Name cannot be empty !!!", ShadowToast.getTextOfLatestToast());
        ((TextView) activity.findViewById(R.id.txt_name)).setText("Quiz Player");
        ((TextView) activity.findViewById(R.id.txt_username)).setText("");
        activity.findViewById(R.id.btn_update).performClick();
        assertEquals("Username cannot be empty !!!", ShadowToast.getTextOfLatestToast());
        ((TextView) activity.findViewById(R.id.txt_username)).setText("quiz-player!");
        activity.findViewById(R.id.btn_update).performClick();
        // "quiz-player!" is rejected because its hyphen and exclamation mark are not among the
        // allowed . and _.
        assertEquals("Username only . and _ special character allowed !!!", ShadowToast.getTextOfLatestToast());
        ((TextView) activity.findViewById(R.id.txt_username)).setText("taken name");
        activity.findViewById(R.id.btn_update).performClick();
        UserViewModelTest.runUntil(() -> "Username already exists !!!".equals(ShadowToast.getTextOfLatestToast()));
        // After the taken-username toast, no username has been written for this user.
        assertEquals(null, UserViewModelTest.read(FirestoreCollections.usersCollection.document(fragment.getViewModel().getUserId())).getString("username"));
        controller.pause().stop().destroy();
    }

    private static java.util.List<String> names(UserListFragment people) {
        java.util.List<String> names = new java.util.ArrayList<>();
        // Reads the users list held by the fragment's adapter, which is the list as it is after
        // filtering.
        for (app.data.model.UserProfile user : UserListFragment.access$getUserListAdapter$p(people).users) {
            names.add(user.getName());
        }
        return names;
    }

    @Test
    public void peopleListsUsersWithPicturesSearchesByNameAndOpensAProfile() throws Exception {
        // Seeded pictures sit under the storage.url system property. Users without a picture are
        // left out of the list, and the test checks this.
        String pic = System.getProperty("storage.url") + "people.png";
        String name = "Meera " + uniqueId();
        String meera = otherUser(name, pic);
        otherUser("Kabir Das", pic);
        otherUser("No Picture", null);
        MainActivity activity = startMain();
        activity.getNavController().navigate(R.id.navigation_discover);
        StartApp.settle();
        RecyclerView users = activity.findViewById(R.id.list_users);
        UserListFragment people = (UserListFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
        UserViewModelTest.runUntil(() -> names(people).contains(name));
        assertTrue(names(people).contains("Kabir Das") && !names(people).contains("No Picture"));

        // names starting with the text, in order
        ((TextView) activity.findViewById(R.id.search)).setText(name);
        // The unique name matches only the Meera user, so that user is first and Kabir Das is
        // filtered out. The user without a picture stays excluded during search.
        UserViewModelTest.runUntil(() -> names(people).indexOf(name) == 0 && !names(people).contains("Kabir Das"));
        assertFalse(names(people).contains("No Picture"));
        StartApp.settle();
        // Tapping the first row opens that user's profile, passing the user's id under user_id.
        users.getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(meera, opened.getStringExtra("user_id"));

        // The language and mobile-verify destinations are both reachable through the nav
        // controller.
        activity.getNavController().navigate(R.id.navigation_language);
        StartApp.settle();
        assertEquals(R.id.navigation_language, activity.getNavController().getCurrentDestination().getId());
        activity.getNavController().navigate(R.id.navigation_mobile_verify);
        StartApp.settle();
        assertEquals(R.id.navigation_mobile_verify, activity.getNavController().getCurrentDestination().getId());
    }
}
