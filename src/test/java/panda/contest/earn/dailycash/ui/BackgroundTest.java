/*
 * Drives the home, game and match screens under Robolectric against the shared LocalServers and
 * checks the work they do out of sight. It covers analytics uploads when the screen closes, the
 * update check's dialog and store link, the push token saved to Firestore, the messaging service's
 * intent filter, and the game web view and match countdown. Asynchronous results are awaited
 * through StartApp.settle and UserViewModelTest.runUntil. Fields the tests change on the shared
 * servers are set back afterwards so later tests see the default state.
 */
package panda.contest.earn.dailycash.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.webkit.WebView;
import cn.iwgang.countdownview.CountdownView;
import com.willy.ratingbar.ScaleRatingBar;
import games.minijoy.minigames.social.BuildConfig;
import games.minijoy.minigames.social.R;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import panda.contest.earn.dailycash.LocalServers;
import panda.contest.earn.dailycash.StartApp;
import panda.contest.earn.dailycash.ui.viewmodel.UserViewModelTest;

/** Analytics, the update check, the push service's registration, and the game and match screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class BackgroundTest {
    private LocalServers servers;

    @Before
    public void start() throws Exception {
        // One server set is shared by every test class, so a field changed here, such as
        // updateVersion, stays changed for later tests unless it is restored.
        servers = LocalServers.shared();
        // Providers are created before each screen is built, as every test here builds one.
        StartApp.createProviders();
    }

    @Test
    public void theEventsTheAppLogsAreUploadedToAmplitudeWhenTheScreenCloses() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        StartApp.settle();
        // The review tile is used only once the referral view model holds a user.
        UserViewModelTest.runUntil(() -> activity.getReferralViewModel().getCurrentUser() != null);
        activity.findViewById(R.id.ll_review).performClick();
        StartApp.settle();
        ((ScaleRatingBar) ShadowDialog.getLatestDialog().findViewById(R.id.simple_rating_bar)).setRating(5f);
        StartApp.settle();

        // The upload is checked only after pause, stop and destroy have run, so the screen's
        // closing is what sends the logged events.
        controller.pause().stop().destroy();
        // Every recorded request body is joined into one string, so the check holds however the
        // events were split across uploads; runUntil polls until the REVIEW event appears.
        UserViewModelTest.runUntil(() -> String.join("", servers.analytics).contains("\"event_type\":\"REVIEW\""));
        String uploads = String.join("", servers.analytics);
        // The joined uploads are the failure message, so a failing run shows what was sent; both
        // the rating property and the client key must appear.
        assertTrue(uploads, uploads.contains("\"rating\":5") && uploads.contains("client=local-amplitude-key"));
    }

    @Test
    public void aNewerVersionInTheUpdateFileOffersTheUpdate() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartApp.settle();
        // The latest dialog is captured so that "no update" can be checked as "no new dialog".
        Dialog before = ShadowDialog.getLatestDialog();
        // the url the other flavor's loadAdConfig builds
        String url = System.getProperty("update.url") + String.format(BuildConfig.APP_UPDATE_URL_PREFIX, "prod");
        // With updateVersion at its default the file offers no newer version, so the latest dialog
        // must stay the same object.
        app.util.AppUtils.checkForAppUpdate(activity, url);
        StartApp.settle();
        assertEquals(before, ShadowDialog.getLatestDialog());

        // One above this build's VERSION_CODE makes the file newer; the finally block puts back 1
        // even if no dialog shows, so other tests see no update.
        servers.updateVersion = BuildConfig.VERSION_CODE + 1;
        try {
            app.util.AppUtils.checkForAppUpdate(activity, url);
            UserViewModelTest.runUntil(() -> ShadowDialog.getLatestDialog() != before);
        } finally {
            servers.updateVersion = 1;
        }
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(MainActivityTest.texts(update.getWindow().getDecorView()).contains("Update Available"));
        com.afollestad.materialdialogs.actions.DialogActionExtKt.getActionButton(
                (com.afollestad.materialdialogs.MaterialDialog) update, com.afollestad.materialdialogs.WhichButton.POSITIVE).performClick();
        // The positive button must start the store's market URI for this package.
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void theStartSavesThePushTokenPlayServicesGive() throws Exception {
        // startHome waits for the anonymous user, whose id keys the token document.
        MainActivity activity = MainActivityTest.startHome();
        String uid = activity.getReferralViewModel().getUserId();
        // The token is written asynchronously, so the document is polled until it exists before
        // its value is read.
        UserViewModelTest.runUntil(() -> UserViewModelTest.read(app.auth.FirestoreCollections.fcmTokensCollection.document(uid)).exists());
        assertTrue(UserViewModelTest.read(app.auth.FirestoreCollections.fcmTokensCollection.document(uid)).getString("token").contains("token-"));
    }

    @Test
    public void pushMessagesGoToTheAppsMessagingService() {
        // Asks the package manager which of this app's services handle the messaging intent; the
        // manifest must declare MessagingService as the first one.
        List<ResolveInfo> services = RuntimeEnvironment.getApplication().getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(RuntimeEnvironment.getApplication().getPackageName()), 0);
        assertEquals(panda.app.base.firebase.MessagingService.class.getName(), services.get(0).serviceInfo.name);
    }

    @Test
    public void theGameScreenRunsTheGameUrlWithJavaScriptAndTheMatchScreenCountsDown() throws Exception {
        // The game screen gets its page through the game_url extra.
        Intent game = new Intent(RuntimeEnvironment.getApplication(), GameActivity.class).putExtra("game_url", "https://games.example/play/1");
        GameActivity activity = Robolectric.buildActivity(GameActivity.class, game).setup().get();
        WebView web = activity.findViewById(R.id.web_view);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // The web view's last loaded URL must be exactly the extra, with JavaScript turned on.
        assertEquals("https://games.example/play/1", shadowOf(web).getLastLoadedUrl());

        MatchActivity match = Robolectric.buildActivity(MatchActivity.class).setup().get();
        CountdownView countdown = match.findViewById(R.id.countdown);
        long left = countdown.getRemainTime();
        // Remaining time in milliseconds must be above zero and at most 5000, so the countdown has
        // started from no more than five seconds.
        assertTrue(String.valueOf(left), left > 0 && left <= 5000);
    }
}
