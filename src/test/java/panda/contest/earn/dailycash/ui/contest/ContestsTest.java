/*
 * Robolectric tests of the contests tab. A signed-in user joins contests, plays them, sees them
 * end and opens their results, while the test moves the app's server clock to set times of day in
 * India. Setup works in this order: it points the shared servers at 06:00 IST, deletes stored
 * contests so the app schedules today's afresh, and starts the main screen. It then waits for the
 * server-time sync, signs in with a new Google account and opens tab 1. Within a test, at() moves
 * the clock and tick() waits out one run of the list's 5-second timer so cards show their new
 * status. Every activity controller is kept in screens so the @After step can destroy it.
 */
package panda.contest.earn.dailycash.ui.contest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.provider.AlarmClock;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.auth.FirestoreCollections;
import app.clock.TimeFormatter;
import app.contest.callbacks.ContestUserRepository;
import app.contest.list.ContestResultDialogFragment;
import app.contest.model.ContestCloud;
import app.contest.model.ContestUserCloud;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.google.firebase.firestore.DocumentSnapshot;
import games.minijoy.minigames.social.R;
import java.util.ArrayList;
import java.util.Calendar;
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
import panda.contest.earn.dailycash.ui.MainActivity;
import panda.contest.earn.dailycash.ui.MainActivityTest;
import panda.contest.earn.dailycash.ui.viewmodel.UserViewModelTest;

/** Today's contests on the contests tab, as a signed-in user joins, plays and sees them end. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class ContestsTest {
    /**
     * Index 0 is always the current MainActivity controller; reopen() and the reminder test rely
     * on that order.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private MainActivity activity;

    /** Today at this time in India, in milliseconds. */
    private static long india(int hour, int minute, int second) {
        // The calendar starts from the current instant in the Kolkata zone, so only the time of
        // day changes. For example, india(9, 1, 0) gives today at 09:01:00.000 IST.
        Calendar india = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kolkata"));
        india.set(Calendar.HOUR_OF_DAY, hour);
        india.set(Calendar.MINUTE, minute);
        india.set(Calendar.SECOND, second);
        india.set(Calendar.MILLISECOND, 0);
        return india.getTimeInMillis();
    }

    /** Moves the app's server clock to this time in India. */
    private static void at(int hour, int minute, int second) {
        // The offset is the target minus the device time. If the device reads 07:00 IST, moving to
        // 09:01 stores an offset of +2 h 1 min.
        TimeFormatter.serverTimeOffset = india(hour, minute, second) - System.currentTimeMillis();
    }

    /** The shared server keeps no contest that another test's clock scheduled, so the app schedules today's from the templates. */
    public static void removeEarlierContests() throws Exception {
        com.google.android.gms.tasks.Task<com.google.firebase.firestore.QuerySnapshot> contests = ContestUserRepository.contestsCollection.get();
        // The query runs asynchronously, so the loop waits for the task to complete before reading
        // its documents.
        UserViewModelTest.runUntil(contests::isComplete);
        for (DocumentSnapshot contest : contests.getResult().getDocuments()) {
            contest.getReference().delete();
        }
    }

    @Before
    public void startOnTheContestsTab() throws Exception {
        LocalServers servers = LocalServers.shared();
        // The server clock starts at 06:00 IST, before any of today's contests, which is why the
        // first test finds the morning card at JOIN. Clearing serverTimeSynced makes the app sync
        // again, and the wait below holds until it has done so.
        servers.httpDown = false;
        servers.clockShift = india(6, 0, 0) - System.currentTimeMillis();
        TimeFormatter.serverTimeSynced = false;
        StartApp.createProviders();
        removeEarlierContests();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        screens.add(controller);
        activity = controller.get();
        StartApp.settle();
        UserViewModelTest.runUntil(() -> TimeFormatter.serverTimeSynced);
        // a Google account of its own, so no entry of another test is this user's
        MainActivityTest.signInWithGoogle(String.valueOf(System.nanoTime()));
        activity.findViewById(R.id.btn_verify).performClick();
        StartApp.settle();
        MainActivityTest.tab(activity, 1);
    }

    @After
    public void closeTheScreens() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
    }

    /** The signed-in user opens the app again: the home screen then follows their joined contests. */
    private void reopen() throws Exception {
        // Destroys the old main screen and starts a new one, as a user reopening the app would;
        // the new controller becomes index 0.
        screens.get(0).pause().stop().destroy();
        screens.clear();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        screens.add(controller);
        activity = controller.get();
        StartApp.settle();
    }

    /** Lets the list's 5-second timer run once. */
    private static void tick() throws Exception {
        // Real time has to pass because the list's timer runs on the wall clock. At 5.5 s, longer
        // than the 5 s period, at least one run fires, and settle() then applies its updates.
        Thread.sleep(5500);
        StartApp.settle();
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.rv_contest);
    }

    private ContestTodayListFragment today() {
        return find(activity.getSupportFragmentManager().getFragments());
    }

    /**
     * A depth-first search through child fragment managers, since the list fragment can sit inside
     * another fragment. It returns null when none is found.
     */
    private static ContestTodayListFragment find(List<androidx.fragment.app.Fragment> fragments) {
        for (androidx.fragment.app.Fragment fragment : fragments) {
            if (fragment instanceof ContestTodayListFragment) {
                return (ContestTodayListFragment) fragment;
            }
            ContestTodayListFragment inside = find(fragment.getChildFragmentManager().getFragments());
            if (inside != null) {
                return inside;
            }
        }
        return null;
    }

    /** The card of a contest, found by its place in the list the adapter shows. */
    private View card(String title) {
        // Adapter positions match the contests list, so the index of the title is the holder
        // position; it throws when the title is absent.
        List<ContestCloud> contests = today().contestAdapter.contests;
        for (int i = 0; i < contests.size(); i++) {
            if (title.equals(contests.get(i).getTitle())) {
                return list().findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError(title + " not listed");
    }

    private String button(String title) {
        return ((TextView) card(title).findViewById(R.id.btn_join)).getText().toString();
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (ContestCloud contest : today().contestAdapter.contests) {
            titles.add(contest.getTitle());
        }
        return titles;
    }

    private ContestCloud contest(String title) {
        for (ContestCloud contest : today().contestAdapter.contests) {
            if (title.equals(contest.getTitle())) {
                return contest;
            }
        }
        throw new AssertionError(title);
    }

    private String uid() {
        return activity.getReferralViewModel().getUserId();
    }

    /**
     * Waits until the view model's profile shows the new balance, so the next join checks against
     * the gems that were just set.
     */
    private void setGems(long gems) throws Exception {
        FirestoreCollections.usersCollection.document(uid()).update("gems", gems);
        UserViewModelTest.runUntil(() -> activity.getReferralViewModel().getUserProfile().getGems() == gems);
    }

    private static void press(WhichButton which) throws Exception {
        // Clicks a button of whichever MaterialDialog opened last, then settles so its action
        // completes.
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), which).performClick();
        StartApp.settle();
    }

    private static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    /** Opens the play screen the card started; its start countdown ends, then the contest's questions show. */
    private ActivityController<ContestPlayActivity> play(Intent play) throws Exception {
        ActivityController<ContestPlayActivity> controller = Robolectric.buildActivity(ContestPlayActivity.class, play).setup();
        screens.add(controller);
        StartApp.settle();
        // The dialog dismissed here is the start countdown; dismissing it lets the questions load.
        ShadowDialog.getLatestDialog().dismiss();
        StartApp.settle();
        return controller;
    }

    /** Joins the morning contest with gems to spare. */
    private ContestCloud joinMorning() throws Exception {
        // Twenty gems covers the 5-gem entry fee with gems to spare.
        setGems(20);
        card("Morning GK Challenge").findViewById(R.id.btn_join).performClick();
        StartApp.settle();
        return contest("Morning GK Challenge");
    }

    /** Joins the morning contest and, once it is live, taps its card's PLAY. */
    private ContestCloud joinAndTapPlay() throws Exception {
        ContestCloud morning = joinMorning();
        // Closes the CONTEST JOINED dialog. The clock then moves past the 09:00 start, so after
        // one tick the joined card reads PLAY.
        ShadowDialog.getLatestDialog().dismiss();
        at(9, 1, 0);
        tick();
        assertEquals("PLAY", button("Morning GK Challenge"));
        card("Morning GK Challenge").findViewById(R.id.btn_join).performClick();
        StartApp.settle();
        return morning;
    }

    @Test
    public void cardsMoveThroughTheirStatusesByTheServerClockAndSortByThem() throws Exception {
        assertEquals("JOIN", button("Morning GK Challenge"));
        // Each status is tied to a clock time: 08:59:30 gives ABOUT TO START, 09:01 gives JOIN &
        // PLAY, 11:05 gives FINALIZING and 12:30 gives RESULTS.
        at(8, 59, 30);
        tick();
        assertEquals("ABOUT TO START", button("Morning GK Challenge"));
        at(9, 1, 0);
        tick();
        assertEquals("JOIN & PLAY", button("Morning GK Challenge"));
        at(11, 5, 0);
        tick();
        assertEquals("FINALIZING", button("Morning GK Challenge"));
        at(12, 30, 0);
        tick();
        assertEquals("RESULTS", button("Morning GK Challenge"));
        // Once results are out, the title view shows a rupee amount of 0.0.
        assertEquals("\u20b90.0", ((TextView) card("Morning GK Challenge").findViewById(R.id.txt_title)).getText().toString());
        assertEquals("JOIN & PLAY", button("Maths Mania"));
        // playable first, then upcoming by time, then results
        assertEquals(List.of("Maths Mania", "Flags of the World", "Bollywood Night", "Hindi GK Mega Contest",
                "Morning GK Challenge"), titles());
    }

    @Test
    public void joiningWritesTheEntryRaisesTheCountTakesTheGemsAndOffersAnAlarm() throws Exception {
        long participants = contest("Morning GK Challenge").getParticipantCount();
        setGems(20);
        card("Morning GK Challenge").findViewById(R.id.btn_join).performClick();
        // two others join on their devices while this join is being saved
        ContestUserRepository.contestsCollection.document(contest("Morning GK Challenge").getContestId())
                .update("participantCount", com.google.firebase.firestore.FieldValue.increment(2));
        StartApp.settle();
        ContestCloud morning = contest("Morning GK Challenge");

        // An entry's document id is the contest id followed directly by the user id.
        assertTrue(UserViewModelTest.read(ContestUserRepository.contestUsersCollection.document(morning.getContestId() + uid())).exists());
        // 20 gems minus the 5-gem fee leaves 15.
        UserViewModelTest.runUntil(() -> activity.getReferralViewModel().getUserProfile().getGems() == 15L);
        // One for this join plus the two concurrent ones gives +3. This passes only if the app's
        // own update to the count does not overwrite the concurrent increment.
        assertEquals((Long) (participants + 3),
                UserViewModelTest.read(ContestUserRepository.contestsCollection.document(morning.getContestId())).getLong("participantCount"));
        assertEquals("CONTEST JOINED", dialogText(R.id.title));
        tick();
        assertEquals("JOINED", button("Morning GK Challenge"));

        press(WhichButton.POSITIVE);
        Intent alarm = shadowOf(activity).getNextStartedActivity();
        assertEquals(AlarmClock.ACTION_SET_ALARM, alarm.getAction());
        // The alarm's hour and minute are compared in the device's default zone, the same zone in
        // which the start timestamp is read here.
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(morning.getStartTimestamp().getTime());
        assertEquals(start.get(Calendar.HOUR_OF_DAY), alarm.getIntExtra(AlarmClock.EXTRA_HOUR, -1));
        assertEquals(start.get(Calendar.MINUTE), alarm.getIntExtra(AlarmClock.EXTRA_MINUTES, -1));
        assertEquals("Panda Contest Morning GK Challenge is Live", alarm.getStringExtra(AlarmClock.EXTRA_MESSAGE));
    }

    @Test
    public void withTooFewGemsTheJoinIsRefusedAndPlayQuizOpensTheQuizGrid() throws Exception {
        // Four gems is one short of the 5-gem fee. The join is refused, writes no entry and leaves
        // the count unchanged.
        setGems(4);
        long participants = contest("Morning GK Challenge").getParticipantCount();
        card("Morning GK Challenge").findViewById(R.id.btn_join).performClick();
        StartApp.settle();
        assertEquals("NOT ENOUGH GEMS", dialogText(R.id.title));
        assertFalse(UserViewModelTest.read(ContestUserRepository.contestUsersCollection.document(contest("Morning GK Challenge").getContestId() + uid())).exists());
        assertEquals(participants, contest("Morning GK Challenge").getParticipantCount());

        // The dialog's positive button goes to home, where the quiz grid of games is shown.
        press(WhichButton.POSITIVE);
        assertEquals(R.id.navigation_home, activity.getNavController().getCurrentDestination().getId());
        assertTrue(activity.findViewById(R.id.list_games).isShown());

        // exactly the gems the contest asks for are enough
        MainActivityTest.tab(activity, 1);
        setGems(5);
        card("Morning GK Challenge").findViewById(R.id.btn_join).performClick();
        StartApp.settle();
        assertEquals("CONTEST JOINED", dialogText(R.id.title));
    }

    @Test
    public void aJoinedContestIsPlayedOnceAndItsScoreSubmitted() throws Exception {
        ContestCloud morning = joinAndTapPlay();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContestPlayActivity.class.getName(), play.getComponent().getClassName());

        ActivityController<ContestPlayActivity> controller = play(play);
        ContestPlayFragment fragment = (ContestPlayFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment);
        assertEquals(app.data.model.GameCategory.GameType.ENGLISH_GK.getGameCategory(), fragment.gameCategory);
        assertTrue(((TextView) controller.get().findViewById(R.id.txt_ques)).getText().length() > 0);

        // Going back and answering the dialog's negative button ends the play. The entry is then
        // submitted as finished, with 0 correct and a completion time.
        controller.get().onBackPressed();
        StartApp.settle();
        press(WhichButton.NEGATIVE);
        DocumentSnapshot entry = UserViewModelTest.read(ContestUserRepository.contestUsersCollection.document(morning.getContestId() + uid()));
        assertEquals(Boolean.TRUE, entry.getBoolean("finished"));
        assertEquals((Long) 0L, entry.getLong("correctAnsCount"));
        assertTrue(entry.contains("completionTimeMillis"));
        assertEquals("THANK YOU", dialogText(R.id.title));

        tick();
        // A finished user sees FINALIZING even though the clock still reads 09:01.
        assertEquals("FINALIZING", button("Morning GK Challenge"));
        // Drains earlier started intents, so the null check below sees only what this tap started.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the screens opened before
        }
        card("Morning GK Challenge").findViewById(R.id.btn_join).performClick();
        StartApp.settle();
        assertEquals("Please wait while we are finalizing results.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aContestsPlayStopsAtItsQuestionCountAndAllRightReadsFullMarks() throws Exception {
        ContestCloud morning = joinAndTapPlay();
        ContestPlayActivity screen = play(shadowOf(activity).getNextStartedActivity()).get();
        ContestPlayFragment fragment = (ContestPlayFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment);
        TextView header = screen.findViewById(R.id.txt_question_count);
        int count = morning.getQuestionCount();
        // The header reads "answered / count" before each answer. The loop clicks whichever
        // option's text matches the stored answer, so every question is answered correctly.
        for (int answered = 0; answered < count; answered++) {
            assertEquals(answered + " / " + count, header.getText().toString());
            String answer = fragment.getQuestions().get(answered).getAns().trim();
            for (int id : new int[]{R.id.layout_option_a, R.id.layout_option_b, R.id.layout_option_c, R.id.layout_option_d}) {
                View option = screen.findViewById(R.id.stepper_layout).findViewById(id);
                if (answer.equals(((TextView) option.findViewById(R.id.txt_ans)).getText().toString().trim())) {
                    option.performClick();
                    break;
                }
            }
            StartApp.settle();
        }
        assertEquals("THANK YOU", dialogText(R.id.title));
        DocumentSnapshot entry = UserViewModelTest.read(ContestUserRepository.contestUsersCollection.document(morning.getContestId() + uid()));
        // All correct answers are recorded as the contest's full question count, and the results
        // card later reads count/count.
        assertEquals((Long) (long) count, entry.getLong("correctAnsCount"));

        ShadowDialog.getLatestDialog().dismiss();
        at(12, 30, 0);
        tick();
        card("Morning GK Challenge").findViewById(R.id.btn_join).performClick();
        StartApp.settle();
        ContestResultDialogFragment results = (ContestResultDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DIALOG");
        assertEquals(count + "/" + count, ((TextView) results.requireView().findViewById(R.id.card_my_result)
                .findViewById(R.id.txt_correct_ans)).getText().toString());
    }

    /**
     * Writes a finished entry under the same contestId+userId id a join uses, so calling it for
     * the signed-in user replaces that user's join entry.
     */
    private static void entry(ContestCloud contest, String userId, int correct, long millis) {
        String id = contest.getContestId() + userId;
        ContestUserRepository.contestUsersCollection.document(id).set(
                new ContestUserCloud(id, contest.getContestId(), userId, correct, true, 0f, false, null, 0, null, millis, null));
    }

    private static void user(String userId, String name) {
        java.util.Map<String, Object> fields = new java.util.HashMap<>();
        fields.put("userId", userId);
        fields.put("name", name);
        FirestoreCollections.usersCollection.document(userId).set(fields);
    }

    @Test
    public void aResultsCardOpensTheRankedResultsWithNamesAndMine() throws Exception {
        ContestCloud morning = joinMorning();
        ShadowDialog.getLatestDialog().dismiss();
        entry(morning, uid(), 3, 50_000);
        // A user document gives the rival the name that the results list must show.
        user("rival" + uid(), "Asha");
        entry(morning, "rival" + uid(), 4, 70_000);
        at(12, 30, 0);
        tick();
        assertEquals("RESULTS", button("Morning GK Challenge"));
        card("Morning GK Challenge").findViewById(R.id.btn_join).performClick();
        StartApp.settle();

        ContestResultDialogFragment results = (ContestResultDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DIALOG");
        assertEquals("rival" + uid(), results.resultAdapter.items.get(0).getUserId());
        assertTrue(MainActivityTest.texts(results.requireView()).toString(), MainActivityTest.texts(results.requireView()).contains("Asha"));
        assertEquals("2.", ((TextView) results.requireView().findViewById(R.id.card_my_result).findViewById(R.id.txt_pos)).getText().toString());
    }

    @Test
    public void historyListsShowEndedContestsNewestFirstAndOpenTheirResults() throws Exception {
        joinMorning();
        ShadowDialog.getLatestDialog().dismiss();
        // At 16:00 both the morning and Maths Mania contests have ended.
        at(16, 0, 0);
        for (int type = 0; type < 2; type++) {
            while (shadowOf(activity).getNextStartedActivity() != null) {
                // the screens opened before
            }
            // The first pass opens the joined history, which is sent as type "joined"; the second
            // opens the winners list, sent as "all".
            activity.findViewById(type == 0 ? R.id.l_contests_joined : R.id.l_contests_winners).performClick();
            StartApp.settle();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(type == 0 ? "joined" : "all", started.getStringExtra("contest_list_type"));
            ActivityController<ContestListActivity> controller = Robolectric.buildActivity(ContestListActivity.class, started).setup();
            screens.add(controller);
            StartApp.settle();
            UserViewModelTest.runUntil(() -> !((ContestListFragment) controller.get().getSupportFragmentManager()
                    .findFragmentById(R.id.fragment)).contestAdapter.contests.isEmpty());
            StartApp.settle();
            ContestListFragment history = (ContestListFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment);
            List<String> titles = new ArrayList<>();
            for (ContestCloud contest : history.contestAdapter.contests) {
                titles.add(contest.getTitle());
            }
            // The joined list holds only the contest this user entered. The winners list puts
            // Maths Mania, which ends later, before the morning contest.
            assertEquals(type == 0 ? List.of("Morning GK Challenge") : List.of("Maths Mania", "Morning GK Challenge"), titles);

            ((RecyclerView) controller.get().findViewById(R.id.rv_contest)).findViewHolderForAdapterPosition(0)
                    .itemView.findViewById(R.id.btn_join).performClick();
            StartApp.settle();
            assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("DIALOG") instanceof ContestResultDialogFragment);
        }
    }

    @Test
    public void aContestIsSharedWithItsPictureAndItsRulesShown() throws Exception {
        card("Morning GK Challenge").findViewById(R.id.ll_share).performClick();
        StartApp.settle();
        Intent share = null;
        // Drains every started intent and keeps the inner intent of the last chooser, the one that
        // carries the share.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (Intent.ACTION_CHOOSER.equals(started.getAction())) {
                share = started.getParcelableExtra(Intent.EXTRA_INTENT);
            }
        }
        assertEquals("com.whatsapp", share.getPackage());
        // The share goes to WhatsApp, with invite text naming the contest and the card's picture
        // as a stream.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Your friend invited you to play contest.\nPlay Contest and Morning GK Challenge"));
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM) != null);

        card("Morning GK Challenge").findViewById(R.id.view).performClick();
        StartApp.settle();
        // The card's info view opens the rules dialog, which shows the entry fee and winner count.
        assertEquals("GK CONTEST", dialogText(R.id.title));
        assertTrue(dialogText(R.id.info).startsWith("\u2728 Entry Fees 5 Gems\n\u2728 Top 10 Winners"));
        assertTrue(dialogText(R.id.rules).contains("support@mail.example"));
    }

    @Test
    public void aLiveJoinedContestIsAnnouncedOnceAndItsButtonOpensTheContestsTab() throws Exception {
        joinMorning();
        ShadowDialog.getLatestDialog().dismiss();
        // After the app is reopened, the main screen follows the user's joined contests. Moving
        // past 09:00 then shows the live prompt.
        reopen();
        at(9, 1, 0);
        tick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertTrue(MainActivityTest.texts(prompt.getWindow().getDecorView()).contains("Your joined contest is live now."));
        press(WhichButton.POSITIVE);
        assertEquals(R.id.navigation_contest_home, activity.getNavController().getCurrentDestination().getId());
        // A further tick must show no new dialog. The latest is still the closed prompt, so it is
        // announced only once.
        tick();
        assertEquals(prompt, ShadowDialog.getLatestDialog());
        assertFalse(prompt.isShowing());
    }

    @Test
    public void leavingTheAppSetsARingingReminderForEachJoinedContestStillAhead() throws Exception {
        joinMorning();
        ShadowDialog.getLatestDialog().dismiss();
        reopen();
        tick();
        androidx.work.WorkManager work = androidx.work.WorkManager.getInstance(activity);
        // Pausing the app enqueues one "contest-alarm" reminder for the joined contest that is
        // still ahead, and resuming cancels it.
        screens.get(0).pause();
        List<androidx.work.WorkInfo> reminders = work.getWorkInfosByTag("contest-alarm").get();
        assertEquals(1, reminders.size());
        assertEquals(androidx.work.WorkInfo.State.ENQUEUED, reminders.get(0).getState());
        screens.get(0).resume();
        assertEquals(androidx.work.WorkInfo.State.CANCELLED, work.getWorkInfosByTag("contest-alarm").get().get(0).getState());

        // the reminder's time comes: the device rings and shows the notification
        android.net.Uri ringtone = android.media.RingtoneManager.getDefaultUri(android.media.RingtoneManager.TYPE_RINGTONE);
        // Registers media info for the default ringtone so that the shadow media player can
        // prepare it when the notifier rings.
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(activity, ringtone),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo());
        // The worker is built directly with a same-thread executor, so doWork() runs at once
        // without WorkManager scheduling it.
        androidx.work.WorkerParameters parameters = new androidx.work.WorkerParameters(java.util.UUID.randomUUID(), androidx.work.Data.EMPTY,
                List.of("contest-alarm"), new androidx.work.WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
        assertEquals(androidx.work.ListenableWorker.Result.success(), new ContestNotifier(activity, parameters).doWork());
        // The notification with id 1 has a PLAY action whose pending intent opens MainActivity.
        android.app.Notification notification = shadowOf((android.app.NotificationManager) activity.getSystemService(android.content.Context.NOTIFICATION_SERVICE))
                .getNotification(1);
        assertEquals("PLAY", notification.actions[0].title.toString());
        assertEquals(MainActivity.class.getName(), shadowOf(notification.actions[0].actionIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void joinAndPlayJoinsThenOpensThePlayWhichSubmitsAtItsTimeCap() throws Exception {
        setGems(20);
        // With 20 gems at 09:01, the card offers JOIN & PLAY. One tap takes the 5 gems and starts
        // the play screen.
        at(9, 1, 0);
        tick();
        ContestCloud morning = contest("Morning GK Challenge");
        assertEquals("JOIN & PLAY", button("Morning GK Challenge"));
        card("Morning GK Challenge").findViewById(R.id.btn_join).performClick();
        StartApp.settle();
        UserViewModelTest.runUntil(() -> activity.getReferralViewModel().getUserProfile().getGems() == 15L);
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContestPlayActivity.class.getName(), play.getComponent().getClassName());

        ActivityController<ContestPlayActivity> controller = play(play);
        // the play time reaches its 2-minute cap, which submits
        ContestPlayFragment fragment = (ContestPlayFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment);
        // Sets the elapsed time 300 ms short of the limit. Sleeping 600 ms lets the play timer
        // pass the limit, so the submitted time is at least the limit.
        fragment.completionTimeMillis = fragment.timeLimitMillis - 300;
        Thread.sleep(600);
        StartApp.settle();
        DocumentSnapshot entry = UserViewModelTest.read(ContestUserRepository.contestUsersCollection.document(morning.getContestId() + uid()));
        assertEquals(Boolean.TRUE, entry.getBoolean("finished"));
        assertTrue(entry.getLong("completionTimeMillis") >= fragment.timeLimitMillis);
        assertEquals("THANK YOU", dialogText(R.id.title));
    }
}
