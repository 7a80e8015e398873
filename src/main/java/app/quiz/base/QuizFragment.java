/*
 * Runs one quiz game on screen. After the activity's rewarded-ad handler reports ready, background
 * music and two answer sounds are loaded. Once both sounds finish loading, and if a session is
 * set, the questions are loaded; onQuestionsLoaded then builds a fresh GameStats, fills the
 * stepper and arms the countdown. Answer callbacks play sounds and bump the correct-answer count.
 * onGameFinished stops the timer and music, writes gem, game and win increments to the user's
 * Firestore document, and passes a result-dialog action to the callback that receives the write's
 * outcome. Views are fetched through a per-fragment id cache that is cleared along with the view.
 */
package app.quiz.base;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentViewModelLazyKt;

import cn.iwgang.countdownview.CountdownView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.FieldValue;
import com.stepstone.stepper.StepperLayout;

import app.ads.AdManager;
import app.auth.FirestoreCollections;
import app.contest.callbacks.ResumeOnFailureD;
import app.contest.callbacks.ResumeOnSuccessB;
import app.claim.ui.BaseInviteActivity;
import app.claim.ui.DismissOnAnimationEnd;
import app.claim.ui.QuizDialogs;
import app.quiz.option.QuizStepperAdapter;
import panda.contest.earn.dailycash.ui.viewmodel.UserViewModel;
import app.data.model.GameCategory;
import app.data.model.GameStats;
import app.data.model.Question;

import games.minijoy.minigames.social.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import panda.contest.earn.dailycash.ui.quiz.QuizActivity;

import unnamed.DismissDialogAction;

public final class QuizFragment extends BaseQuizFragment {


    /**
     * Resolved through the activity's ViewModelStore and default factory (see the two getters), so
     * the UserViewModel is scoped to the hosting activity rather than to this fragment. It is
     * created on the first getValue().
     */
    public final Lazy<UserViewModel> viewModel =
        FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(UserViewModel.class),
            new ViewModelStoreGetter(this),
            new ViewModelFactoryGetter(this));

    /**
     * Null until onQuestionsLoaded assigns it. onGameFinished checks isStarted before reading it.
     */
    public GameStats gameState;

    // Audio resources
    public MediaPlayer mediaPlayer;
    public SoundPool soundPool;
    /**
     * Sample ids returned by SoundPool.load. They become null when no pool existed at load time,
     * and play() unboxes them through requireNonNull.
     */
    public Integer correctSoundId = 0;
    public Integer incorrectSoundId = 0;
    /**
     * Must match the number of soundPool.load calls in onViewCreated (two), since questions load
     * only when that many completions have been counted.
     */
    public final int soundsToLoad = 2;
    /**
     * Set only at the end of onQuestionsLoaded. onGameFinished uses it to tell whether gameState
     * exists.
     */
    public boolean isStarted;

    /**
     * Shows correct answers over the session's max question count; for example, 3 correct with a
     * max of 10 reads "3 / 10".
     */
    public final void updateScoreText() {
        TextView textView = (TextView) findViewByIdCached(R.id.txt_correct);
        textView.setText(gameState.getTotalCorrectAns() + " / "+ (currentSession != null? currentSession.getMaxQuestion(): null));
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // SoundPool.Builder requires API 21, so older devices use the constructor with the music
        // stream; both allow 10 simultaneous streams. The pool is created here because
        // onDestroyView releases it, so each view gets its own pool.
        if (Build.VERSION.SDK_INT >= 21) {
            soundPool = new SoundPool.Builder().setMaxStreams(10).build();
        }else {
            soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 1);
        }
        return inflater.inflate(R.layout.fragment_quiz, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // All audio setup, and therefore question loading, waits until the activity's rewarded-ad
        // handler calls onReady.
        QuizActivity activity = (QuizActivity) requireActivity();
        activity.runWithRewardedAd(new AdManager.ShowHandler() {
            @Override
            public void onReady() {
                // Releases a player left from an earlier onReady, so only one player is held at a
                // time.
                if(mediaPlayer != null){
                    mediaPlayer.release();
                }
                mediaPlayer = MediaPlayer.create(requireContext(), R.raw.q_bg_music);
                // Collects sample ids as their loads complete, whatever the status. Only this
                // listener reads the list.
                final List<Integer> loadedSounds = new ArrayList<>();
                if(soundPool != null){
                    soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                        @Override
                        public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                            loadedSounds.add(sampleId);
                            // Questions are loaded once every sound is ready
                            if( currentSession != null && loadedSounds.size() == soundsToLoad) {
                                loadQuestions(Objects.requireNonNull(currentSession));
                            }
                        }
                    });
                }
                // Starts the two asynchronous loads that the listener above counts. The 1 is
                // passed as SoundPool's load priority.
                correctSoundId = (soundPool != null) ? soundPool.load(requireContext(), R.raw.q_ans_correct, 1): null;
                incorrectSoundId = (soundPool != null) ? soundPool.load(requireContext(), R.raw.q_ans_incorrect, 1): null;
            }
        }, true);

    }

    @Override
    public void showIntro() {
        // Advances the stepper by one step.
        StepperLayout stepper = (StepperLayout) findViewByIdCached(R.id.stepper_layout);
        stepper.proceed();

    }
    @Override
    public void setInputEnabled(boolean enabled) {
        // Does nothing when the view or the stepper is not available.
        StepperLayout stepper = (StepperLayout) findViewByIdCached(R.id.stepper_layout);
        if(stepper != null){
            stepper.setNextButtonEnabled(enabled);
        }
    }
    @Override
    public void onProgressUpdate(int value) {
        CountdownView countdown = (CountdownView) findViewByIdCached(R.id.countdown);
        if(countdown != null){
            // value is in seconds; for example, 20 starts a 20000 ms countdown.
            countdown.start((long) value * 1000);
        }
    }

    @Override
    public void resetTimer() {
        CountdownView countdown = (CountdownView) findViewByIdCached(R.id.countdown);
        if(countdown != null){
            countdown.stop();
        }
    }
    @Override
    public void onQuestionsLoaded() {
        // Swaps the loading card for the header and the stepper now that the questions exist.
        FrameLayout cv_loading = (CardView) findViewByIdCached(R.id.cv_loading);
        cv_loading.setVisibility(View.GONE);
        FrameLayout cv_header = (CardView) findViewByIdCached(R.id.cv_header);
        cv_header.setVisibility(View.VISIBLE);
        StepperLayout stepperLayout = (StepperLayout) findViewByIdCached(R.id.stepper_layout);
        stepperLayout.setVisibility(View.VISIBLE);
        //Update game state
        this.viewModel.getValue();
        int gameId = Objects.requireNonNull(currentSession).getGameId();
        int size = getQuestions().size();
        // A fresh GameStats for each round: the category comes from the session's game id and the
        // total from the loaded question count. The start timestamp is what onGameFinished
        // subtracts from to get the completion time.
        GameStats newGame = new GameStats();
        newGame.setGameCategory(gameId);
        newGame.setTotalQuestions(size);
        newGame.setCreateTimestamp(new Date(System.currentTimeMillis()));
        gameState = newGame;
        //Update score text
        updateScoreText();
        // Set up the stepper adapter
        StepperLayout stepperLayout2 = (StepperLayout) findViewByIdCached(R.id.stepper_layout);
        List<Question> questions = getQuestions();
        // The adapter gets the same question list that set totalQuestions above, so the stepper
        // and the stats agree on the count.
        stepperLayout2.setAdapter(new QuizStepperAdapter(this, questions, Objects.requireNonNull(currentSession), true, true));
        CountdownView countdownView = (CountdownView) findViewByIdCached(R.id.countdown);
        countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                // Show the "times up" dialog and move to the next step when it closes
                Context context = requireContext();
                // Shared by both button actions below. It advances the stepper, so closing the
                // times-up popup moves on one step.
                Function1<Unit, Unit> onDialogClose = it -> {
                    StepperLayout stepperLayout2 = (StepperLayout) findViewByIdCached(R.id.stepper_layout);
                    stepperLayout2.proceed();
                    return Unit.INSTANCE;
                };
                c.a.a.d dialog = new c.a.a.d(context, c.a.a.a.a);
                c.a.a.e_2.g(dialog, R.layout.dialog_quiz_ans, null, false, false, false, false, 62);
                dialog.a(true);
                dialog.b(true);
                dialog.show();
                c.a.a.d.c(dialog, 32.0F, null, 2);
                c.a.a.e_2.x(dialog, new DismissDialogAction(0, onDialogClose));
                c.a.a.e_2.z(dialog, new DismissDialogAction(1, onDialogClose));
                LottieAnimationView animationView = (LottieAnimationView) c.a.a.e_2.l(dialog)
                        .findViewById(R.id.animation_view);
                // Reuses the answer layout as a times-up notice: the animation is swapped and
                // scaled to 0.3, the gem text is hidden and the title is set.
                // DismissOnAnimationEnd is then attached as an animator listener.
                animationView.setAnimation(R.raw.lottie_times_up);
                animationView.setScale(0.3F);
                ((TextView) c.a.a.e_2.l(dialog).findViewById(R.id.tv_gem)).setVisibility(View.GONE);
                ((TextView) c.a.a.e_2.l(dialog).findViewById(R.id.tv_title)).setText("TIMES UP");
                DismissOnAnimationEnd dismissListener = new DismissOnAnimationEnd(dialog);
                animationView.addAnimatorListener(dismissListener);
            }
        });
        // Marks that gameState now exists, which onGameFinished requires before scoring.
        isStarted = true;
    }

    @Override
    public void onNextQuestion() {
        // Paused before the quit prompt so no time elapses while it is open. DialogButtonHandler
        // kind 0 calls restart() on it, and kind 1 calls onGameFinished.
        CountdownView countdownView = (CountdownView) findViewByIdCached(R.id.countdown);
        if (countdownView != null){
            // Pause the running countdown
            countdownView.pause();
        }
        Context context = requireContext();
        QuizDialogs.showQuitDialog(context,
            new DialogButtonHandler(0, this),
            new DialogButtonHandler(1, this));

    }


    @Override
    public void showQuestion(Question question) {
        // Each call adds one correct answer and refreshes the label; for example, a count of 4
        // becomes 5.
        gameState.setTotalCorrectAns(gameState.getTotalCorrectAns() + 1);
        updateScoreText();
    }
    @Override
    public void onAnswerSelected() {
        // Plays the incorrect-answer sample once (loop 0), at full volume in both channels and
        // normal rate. It is skipped after the pool has been released.
        if(soundPool != null)
          soundPool.play(Objects.requireNonNull(incorrectSoundId), 1F, 1F, 1, 0, 1F);
    }
    @Override
    public void showResult() {
        // Same playback as in onAnswerSelected, but with the correct-answer sample.
        if(soundPool != null)
            soundPool.play(Objects.requireNonNull(correctSoundId), 1F, 1F, 1, 0, 1F);
    }

    @Override
    public void onStop() {
        // Stops the music when the fragment stops. The player itself is kept until onDestroy
        // releases it.
        if(mediaPlayer != null){
            mediaPlayer.stop();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Nulling the player after release lets the null checks elsewhere skip the freed player.
        if(mediaPlayer != null){
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed hierarchy, so the cache is emptied before a new
        // view can be created.
        clearViewCache();
        // The pool was created in onCreateView. Nulling it makes the play paths skip it.
        if(soundPool != null){
            soundPool.release();
            soundPool = null;
        }
    }

    @Override
    public void onPause() {
        // Also stopped here, so the music ends as soon as the fragment pauses, not only when it
        // stops.
        if(mediaPlayer != null){
            mediaPlayer.stop();
        }
        super.onPause();
    }

    @Override
    public void onGameFinished() {
        QuizActivity activity = (QuizActivity) requireActivity();
        // Called on every finish, including the early exit below.
        BaseInviteActivity.showInterstitialWithDefaults(activity, null, false, 2);
        CountdownView countdownView = (CountdownView) findViewByIdCached(R.id.countdown);
        if(countdownView != null)
            countdownView.stop();
        if(mediaPlayer != null)
            mediaPlayer.stop();

        // Before onQuestionsLoaded has run there is no gameState to score, so the activity just
        // closes.
        if(!isStarted){
            requireActivity().finish();
            return;
        }
        // A win means every question was answered correctly: 10 of 10 is a win, and 9 of 10 is
        // not.
        boolean isHundredPercentCorrect = gameState.getTotalCorrectAns() == gameState.getTotalQuestions();
        if(isHundredPercentCorrect){
            String str_gemCount = getResources().getString(R.string.coins_on_win);
            int gemCount = Integer.parseInt(str_gemCount);

        }

        // Not run here; it is handed to ScoreUpdateCallback below. Inside it, this is the
        // ShowResultLambda instance, and that is what the finish, play-again and share lambdas
        // receive.
        Function1<Unit, Unit> dialogAction = new ShowResultLambda() {
            @Override
            public Unit invoke(Unit it) {
                // Exceptions thrown while building the dialog, such as requireContext() on a
                // detached fragment, are printed and swallowed.
                try {
                    // The float cast avoids integer division: 7 of 10 gives 0.7 * 100 = 70.0,
                    // where int division would give 0. With zero questions the result is NaN
                    // rather than an exception.
                    float percentage = ((float) gameState.getTotalCorrectAns() / gameState.getTotalQuestions()) * 100;
                    QuizDialogs.showQuizResultDialog(
                        requireContext(),
                        getViewLifecycleOwner(),
                        gameState.getTotalCorrectAns(),
                        percentage,
                        RangesKt.random(new IntRange(1, 15), Random.Default),
                    new FinishActivityLambda(this),
                    new PlayAgainLambda(this, percentage),
                    new ShareImageLambda(this, percentage));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            }
        };



        // Stores the milliseconds elapsed since onQuestionsLoaded stamped the start; a 45 s game
        // stores 45000.
        gameState.setGameCompletionTime(
            System.currentTimeMillis() - gameState.getCreateTimestamp().getTime());
        UserViewModel viewModel = (UserViewModel) this.viewModel.getValue();
        int totalCorrectAns = gameState.getTotalCorrectAns();
        ScoreUpdateCallback callback = new ScoreUpdateCallback(this, dialogAction);
        // Increment the user's gems, games and wins counters
        String userId = Objects.requireNonNull(viewModel.getUserId());
        // FieldValue.increment applies each change atomically on the server, so concurrent games
        // cannot overwrite each other. For example, 7 correct adds 7 gems and 1 game, and adds 0
        // wins unless every answer was correct.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("gems", FieldValue.increment(totalCorrectAns));
        map.put("gamesTotal", FieldValue.increment(1));
        map.put("winsTotal", FieldValue.increment(isHundredPercentCorrect ? 1 : 0));
        // update() fails when the user document does not exist. The task then goes to the failure
        // listener, and no document is created.
        Task<Void> task = FirestoreCollections.usersCollection.document(userId).update(map);
        ResumeOnSuccessB<Void> onSuccess = new ResumeOnSuccessB<>(callback);
        // Both outcomes are delivered on the main thread, and the same callback receives both
        // success and failure.
        Executor executor = TaskExecutors.MAIN_THREAD;
        task.addOnSuccessListener(executor, onSuccess);
        task.addOnFailureListener(executor, new ResumeOnFailureD(callback));

    }


    @Override
    public View findViewByIdCached(int id) {
        // The cache map is created lazily on the first lookup.
        if (viewCache2 == null) {
            viewCache2 = new HashMap();
        }
        View view = (View) viewCache2.get(id);
        // A miss, including a cached null, falls back to findViewById on the root view. With no
        // root view, nothing is cached and null is returned.
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            viewCache2.put(id, view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        if (viewCache2 != null) {
            viewCache2.clear();
        }
    }

    /**
     * Gives the result action an explicit fragment field. The lambdas built inside it receive the
     * action as this, and they use this field to reach the fragment.
     */
    public abstract class ShowResultLambda implements Function1<Unit, Unit> {
        public final QuizFragment fragment = QuizFragment.this;
    }

    /**
     * Static, so one session is shared by every QuizFragment instance. It must be set before the
     * sounds finish loading, or the questions are not loaded.
     */
    public static GameCategory currentSession;

    /**
     * Backing map for findViewByIdCached, keyed by view id. It stays null until the first lookup.
     */
    public HashMap viewCache2;

    public QuizFragment() {
    }

}
