/*
 * Robolectric tests that play the quiz as a new user would. The home screen's category grid
 * charges coins and starts QuizActivity. The quiz fragment then shows questions, answer dialogs
 * and a countdown, and ends with a result dialog that can share or play again. Every screen built
 * by home() or quiz() goes into one list, and the After method pauses, stops and destroys each of
 * them. The userReady flag makes sure a current user exists before a quiz opens, and it creates
 * that user only once per test. After every tap or start the tests call StartApp.settle, so queued
 * work finishes before the next assertion.
 */
package panda.contest.earn.dailycash.ui.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;
import app.auth.FirestoreCollections;
import app.claim.ui.QuizDialogs;
import app.data.model.GameCategory;
import app.data.model.Question;
import app.quiz.base.QuizAdapter;
import app.quiz.base.QuizFragment;
import com.google.firebase.firestore.DocumentSnapshot;
import com.liulishuo.okdownload.StatusUtil;
import games.minijoy.minigames.social.R;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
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
import panda.contest.earn.dailycash.ui.viewmodel.UserViewModel;
import panda.contest.earn.dailycash.ui.viewmodel.UserViewModelTest;

/** The quiz as a new user plays it: from the home screen's category grid to the result and its share. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class QuizActivityTest {
    /**
     * Controllers in the order they were built, so closeTheScreens can take down each screen a
     * test opened.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    /**
     * Owns the view model that quiz() creates when no home screen was started; closeTheScreens
     * clears it after each test.
     */
    private final ViewModelStore viewModels = new ViewModelStore();
    /**
     * Set by home(), or by quiz() the first time it has to create a user itself, so the user is
     * set up at most once per test.
     */
    private boolean userReady;

    @Before
    public void startServers() throws Exception {
        // The LocalServers instance is shared, so its httpDown and clockShift fields are reset
        // here to keep a value set by one test from reaching the next.
        LocalServers.shared().httpDown = false;
        LocalServers.shared().clockShift = 0;
        // Providers are created before any activity is built in the test.
        StartApp.createProviders();
    }

    @After
    public void closeTheScreens() {
        for (ActivityController<?> screen : screens) {
            // Steps each screen through the lifecycle in Android's own order: pause, then stop,
            // then destroy.
            screen.pause().stop().destroy();
        }
        viewModels.clear();
    }

    private MainActivity home() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        screens.add(controller);
        StartApp.settle();
        MainActivity activity = controller.get();
        userReady = true;
        // Polls until the referral view model holds a current user; setCoins and the coin checks
        // below read that user.
        UserViewModelTest.runUntil(() -> activity.getReferralViewModel().getCurrentUser() != null);
        return activity;
    }

    private static void setCoins(UserViewModel user, long coins) throws Exception {
        // The callback discards its result. The wait below checks the stored coin count instead,
        // and the values used here (20, 500) fit in an int.
        user.setCoins((int) coins, result -> kotlin.Unit.INSTANCE);
        UserViewModelTest.runUntil(() -> user.getCurrentUser().getCoins() == coins);
        StartApp.settle();
    }

    /** Taps the grid's first card (the dearest category) and lets its blink run out. */
    private static GameCategory tapFirstCard(MainActivity activity) throws Exception {
        RecyclerView grid = activity.findViewById(R.id.list_games);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        StartApp.settle();
        // Reads the category at adapter position 0, which is the card that was just clicked, so
        // callers can compare it with the started intent.
        return ((QuizAdapter) grid.getAdapter()).items.get(0);
    }

    /** Opens the quiz screen for a category as MainActivity does, once the user exists. */
    private QuizActivity quiz(Intent intent) throws Exception {
        // When home() already ran, MainActivity has made the user, and this block is skipped.
        if (!userReady) {
            userReady = true;
            UserViewModel user = UserViewModelTest.newViewModel(viewModels);
            user.getCurrentUserLiveData();
            // Polls the new view model until its current user is non-null before the quiz screen
            // is built.
            UserViewModelTest.runUntil(() -> user.getCurrentUser() != null);
        }
        ActivityController<QuizActivity> controller = Robolectric.buildActivity(QuizActivity.class, intent).setup();
        screens.add(controller);
        StartApp.settle();
        QuizFragment fragment = controller.get().getQuizFragment();
        // the device reports the two answer sounds loaded
        shadowOf(fragment.soundPool).notifyResourceLoaded(R.raw.q_ans_correct, true);
        shadowOf(fragment.soundPool).notifyResourceLoaded(R.raw.q_ans_incorrect, true);
        // Settles again so the fragment can act on the two load reports before the test reads its
        // views.
        StartApp.settle();
        return controller.get();
    }

    private QuizActivity quiz(GameCategory.GameType type) throws Exception {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), QuizActivity.class);
        // The category travels in the "quiz_category" extra, the same key the first test finds on
        // the intent the home screen starts.
        return quiz(intent.putExtra("quiz_category", type.getGameCategory()));
    }

    private static View option(QuizActivity activity, int id) {
        // Searches only inside stepper_layout, so IDs are resolved within the quiz's step views.
        return activity.findViewById(R.id.stepper_layout).findViewById(id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Taps the option that holds the answer of question n and waits for the answer dialog to close. */
    private static void answerRight(QuizActivity activity, int n) throws Exception {
        Question question = activity.getQuizFragment().getQuestions().get(n);
        for (int id : new int[]{R.id.layout_option_a, R.id.layout_option_b, R.id.layout_option_c, R.id.layout_option_d}) {
            View option = option(activity, id);
            String letter = text(option, R.id.txt);
            // An option matches when its answer text or its letter equals the trimmed answer,
            // ignoring case. For example, answer "Tokyo" matches an option whose txt_ans is
            // "tokyo", and answer "B" matches the option whose letter text is "b".
            if (text(option, R.id.txt_ans).equalsIgnoreCase(question.getAns().trim()) || letter.equalsIgnoreCase(question.getAns().trim())) {
                option.performClick();
                StartApp.settle();
                // A tap opens an answer dialog, and closing it lets the quiz move on to the next
                // question, as the second test shows.
                closeLatestDialog();
                return;
            }
        }
        // Reached only when none of the four options holds the answer.
        throw new AssertionError("no option holds " + question.getAns());
    }

    private static void closeLatestDialog() throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Dismisses the dialog only while it is showing, so calling this with no dialog open is
        // harmless; settling still runs either way.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        StartApp.settle();
    }

    private static String question(QuizActivity activity) {
        return ((TextView) option(activity, R.id.txt_ques)).getText().toString();
    }

    private static String score(QuizActivity activity) {
        return ((TextView) activity.findViewById(R.id.txt_correct)).getText().toString();
    }

    @Test
    public void pickingACategoryChargesItsCoinsAndOpensTheQuizOrAsksForCoins() throws Exception {
        MainActivity activity = home();
        UserViewModel user = activity.getReferralViewModel();
        RecyclerView grid = activity.findViewById(R.id.list_games);
        List<GameCategory> items = ((QuizAdapter) grid.getAdapter()).items;
        // every quiz, without the ad entry, which this flavor leaves out
        assertEquals(GameCategory.GameType.values().length - 1, items.size());
        // Checks that adjacent cards never rise in price, so position 0 is the dearest; equal
        // prices are allowed.
        for (int i = 1; i < items.size(); i++) {
            assertTrue(items.get(i - 1).getCoinsNeeded() >= items.get(i).getCoinsNeeded());
        }

        // With 20 coins, the first card's price is drawn in holo red. Tapping it shows a toast and
        // a dialog with a watch-video button, and no activity starts.
        setCoins(user, 20);
        TextView price = grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_coins);
        assertEquals(activity.getColor(android.R.color.holo_red_dark), price.getCurrentTextColor());
        tapFirstCard(activity);
        assertEquals("Not enough coins to play quiz !!!", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.btn_watch_video).isShown());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        // The dialog is dismissed so it does not stay the latest dialog for later checks.
        ShadowDialog.getLatestDialog().dismiss();

        setCoins(user, 500);
        GameCategory category = tapFirstCard(activity);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuizActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(category, started.getSerializableExtra("quiz_category"));
        // Starting the quiz charges the category's price once, for example 500 minus coinsNeeded.
        UserViewModelTest.runUntil(() -> user.getCurrentUser().getCoins() == 500L - category.getCoinsNeeded());
    }

    @Test
    public void aQuestionShowsWithItsCountdownAndAnswerDialogAndBackAsksToQuit() throws Exception {
        QuizActivity activity = quiz(GameCategory.GameType.ENGLISH_GK);
        QuizFragment fragment = activity.getQuizFragment();
        assertEquals(5, fragment.getQuestions().size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.stepper_layout).getVisibility());
        Question first = fragment.getQuestions().get(0);
        assertEquals(first.getQuestion().trim(), question(activity));
        assertEquals(first.getOpta().trim(), text(option(activity, R.id.layout_option_a), R.id.txt_ans));
        // The countdown already has time left when the first question shows.
        assertNotEquals(0, ((cn.iwgang.countdownview.CountdownView) activity.findViewById(R.id.countdown)).getRemainTime());
        // The score reads "correct / total": none right out of 5 questions.
        assertEquals("0 / 5", score(activity));

        option(activity, R.id.layout_option_a).performClick();
        StartApp.settle();
        // Option a counts as right only if its text equals the answer exactly. A right answer
        // makes the score "1 / 5" and shows tv_gem; a wrong one leaves "0 / 5" and hides it.
        boolean right = first.getOpta().equals(first.getAns());
        assertEquals(right ? "1 / 5" : "0 / 5", score(activity));
        Dialog answer = ShadowDialog.getLatestDialog();
        assertEquals(right ? View.VISIBLE : View.GONE, answer.findViewById(R.id.tv_gem).getVisibility());
        closeLatestDialog();
        assertEquals(fragment.getQuestions().get(1).getQuestion().trim(), question(activity));

        // the question's time runs out
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(16));
        StartApp.settle();
        // After 16 seconds of main-looper time with no answer, a dialog titled "TIMES UP" is the
        // latest dialog.
        assertEquals("TIMES UP", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_title));
        closeLatestDialog();

        // Back does not leave the quiz. It opens a quit confirmation, and the activity is not
        // finishing.
        activity.onBackPressed();
        StartApp.settle();
        Dialog quit = ShadowDialog.getLatestDialog();
        assertEquals("Do you really wish to Quit ?", text(quit.getWindow().getDecorView(), R.id.message));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aFirstFlagGameOnANewDeviceDownloadsEveryQuestionsPicture() throws Exception {
        QuizActivity activity = quiz(GameCategory.GameType.ENGLISH_FLAG);
        // In the flag game the stepper is not yet visible when setup returns, so the test polls
        // for it before reading the questions.
        UserViewModelTest.runUntil(() -> activity.findViewById(R.id.stepper_layout).getVisibility() == View.VISIBLE);
        for (Question question : activity.getQuizFragment().getQuestions()) {
            // Each flag is stored as the lowercased question text under quiz_flags in the files
            // directory. For example, "Sri_Lanka" becomes quiz_flags/sri_lanka.png, and the file
            // must be non-empty.
            File flag = new File(activity.getFilesDir(), "quiz_flags/" + question.getQuestion().toLowerCase() + ".png");
            assertTrue(flag.getName(), flag.length() > 0);
            // completed: OkDownload keeps no breakpoint for it
            assertNull(flag.getName(), StatusUtil.getCurrentInfo(activity.getQuizFragment().buildDownloadTask(question)));
        }
        assertEquals(View.VISIBLE, option(activity, R.id.iv_ques).getVisibility());
    }

    @Test
    public void rightAnswersCountInEveryCategory() throws Exception {
        // Each of the four categories opens its own QuizActivity, and all of them are closed after
        // the test.
        for (GameCategory.GameType type : new GameCategory.GameType[]{GameCategory.GameType.ENGLISH_COUNTRY_CAPITAL,
                GameCategory.GameType.HINDI_GK, GameCategory.GameType.ENGLISH_MATHS, GameCategory.GameType.ENGLISH_MATHS_RAPID_FIRE}) {
            QuizActivity activity = quiz(type);
            answerRight(activity, 0);
            // The category name is the assertion message, so a failure says which category did not
            // count the answer.
            assertEquals(type.name(), "1 / 5", score(activity));
        }
    }

    @Test
    public void finishingSavesTheScoreAndNextChargesAndPlaysAgain() throws Exception {
        MainActivity home = home();
        UserViewModel user = home.getReferralViewModel();
        // The last check expects 500 minus two charges, so the new user starts this test with 500
        // coins.
        GameCategory category = tapFirstCard(home);
        Intent started = shadowOf(home).getNextStartedActivity();
        // The quiz is opened with the exact intent MainActivity started, so it plays the category
        // that was tapped.
        QuizActivity activity = quiz(started);
        UserViewModelTest.runUntil(() -> activity.findViewById(R.id.stepper_layout).getVisibility() == View.VISIBLE);
        for (int i = 0; i < 5; i++) {
            answerRight(activity, i);
        }
        // Five right answers out of five write gems 5, gamesTotal 1 and winsTotal 1 to the user's
        // Firestore document.
        DocumentSnapshot saved = UserViewModelTest.read(FirestoreCollections.usersCollection.document(user.getUserId()));
        assertEquals((Long) 5L, saved.getLong("gems"));
        assertEquals((Long) 1L, saved.getLong("gamesTotal"));
        assertEquals((Long) 1L, saved.getLong("winsTotal"));
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("You are a Genius \ud83d\ude4f", text(result.getWindow().getDecorView(), R.id.tv_status));
        assertEquals("You have earned 5", text(result.getWindow().getDecorView(), R.id.tv_gem));

        // The try-or-next button finishes the quiz with RESULT_OK.
        result.findViewById(R.id.tv_try_or_next).performClick();
        StartApp.settle();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Handing that result back to the home screen makes it start another QuizActivity and
        // charge the category again.
        shadowOf(home).receiveResult(started, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        StartApp.settle();
        assertEquals(QuizActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        UserViewModelTest.runUntil(() -> user.getCurrentUser().getCoins() == 500L - 2 * category.getCoinsNeeded());
    }

    @Test
    public void theResultIsSharedAsAnImageAndWithoutWhatsAppATostSays() throws Exception {
        QuizActivity activity = quiz(GameCategory.GameType.ENGLISH_IPL);
        // Ending the game before any answer leaves a score of zero, which gives the lost label.
        activity.getQuizFragment().onGameFinished();
        StartApp.settle();
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("Oh! You Lost \ud83d\ude41", text(result.getWindow().getDecorView(), R.id.tv_status));

        result.findViewById(R.id.tv_share).performClick();
        StartApp.settle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The share intent sits inside a chooser, is aimed at the WhatsApp package, and carries
        // the result image as a content URI from the app's provider.
        assertEquals("com.whatsapp", share.getPackage());
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("games.minijoy.minigames.social.provider", image.getAuthority());

        // From here Robolectric checks that started intents resolve. With no WhatsApp installed,
        // the second share shows a toast instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        result.findViewById(R.id.tv_share).performClick();
        StartApp.settle();
        assertEquals("WhatsApp Application Not Found !!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void flagAndCapitalLinesMakeQuestionsFromRunsOfFourCountriesOfARegion() throws Exception {
        // as on a new device: no flag or capital game of an earlier test counts as played
        app.clock.AppPrefs.prefs.edit().remove("GYTPE_" + GameCategory.GameType.ENGLISH_FLAG.getGameId())
                .remove("GYTPE_" + GameCategory.GameType.ENGLISH_COUNTRY_CAPITAL.getGameId()).commit();
        List<Question> flags = quiz(GameCategory.GameType.ENGLISH_FLAG).getQuizFragment().getQuestions();
        // 8 countries in each of 2 regions: 5 runs of 4 in each; a game asks 5, the first region's
        assertEquals(5, flags.size());
        // find matches the exact question text; for flags, that text is the country name with
        // underscores.
        Question sriLanka = find(flags, "Sri_Lanka");
        // The expected order is answer, then options a to d, so the answer is always option a
        // here.
        assertEquals(Arrays.asList("Sri Lanka", "Sri Lanka", "Japan", "China", "Nepal"),
                Arrays.asList(sriLanka.getAns(), sriLanka.getOpta(), sriLanka.getOptb(), sriLanka.getOptc(), sriLanka.getOptd()));

        List<Question> capitals = quiz(GameCategory.GameType.ENGLISH_COUNTRY_CAPITAL).getQuizFragment().getQuestions();
        Question japan = find(capitals, "What is capital of JAPAN ?");
        assertEquals(Arrays.asList("Tokyo", "Tokyo", "Beijing", "Kathmandu", "Bangkok"),
                Arrays.asList(japan.getAns(), japan.getOpta(), japan.getOptb(), japan.getOptc(), japan.getOptd()));
    }

    /**
     * Returns the first question whose text equals the given text, and fails with the list size
     * when there is none.
     */
    private static Question find(List<Question> questions, String text) {
        for (Question question : questions) {
            if (text.equals(question.getQuestion())) {
                return question;
            }
        }
        throw new AssertionError(text + " not in " + questions.size());
    }

    @Test
    public void theResultLabelFollowsTheScoreBands() throws Exception {
        QuizActivity activity = quiz(GameCategory.GameType.ENGLISH_GK);
        activity.getQuizFragment().resetTimer();
        // 59 gives the lost label and 60 gives the bravo label, so the band boundary lies between
        // them; 99 stays in the same band as 60.
        float[] scores = {59f, 60f, 99f};
        String[] labels = {"Oh! You Lost \ud83d\ude41", "You Performed Great! Bravo \ud83d\ude01", "You Performed Great! Bravo \ud83d\ude01"};
        for (int i = 0; i < scores.length; i++) {
            QuizDialogs.showQuizResultDialog(activity, activity, 6, scores[i], 1, it -> kotlin.Unit.INSTANCE,
                    it -> kotlin.Unit.INSTANCE, it -> kotlin.Unit.INSTANCE);
            StartApp.settle();
            assertEquals(labels[i], text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_status));
        }
    }
}
