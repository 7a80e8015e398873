/*
 * Runs a contest quiz for the static currentContest. onViewCreated turns the contest's quiz
 * category into a GameCategory and loads its questions, then onQuestionsLoaded shows a start
 * countdown dialog carrying a LoadCompleteHandler, which reveals the stepper and starts the timer.
 * Each showIntro advances the question counter and the stepper, and onNextQuestion opens a submit
 * dialog whose SubmitAction calls onGameFinished. onGameFinished stops the timer, writes the
 * correct-answer count, completion time and finished flag into the contest's user record and saves
 * it through ContestUserRepository, whose response shows a thank-you dialog or a failure message.
 */
package panda.contest.earn.dailycash.ui.contest;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.claim.ui.QuizDialogs;
import app.clock.TimeFormatter;
import app.contest.callbacks.ContestUserRepository;
import app.contest.list.ContestViewModel;
import app.contest.list.DismissDialogCallback;
import app.contest.list.DismissOnAnimationEnd;
import app.contest.list.FinishActivityCallback;
import app.contest.list.InvokeCallbackOnDismiss;
import app.contest.model.ContestCloud;
import app.contest.model.ContestUserCloud;
import app.data.model.GameCategory;
import app.data.model.Question;
import app.quiz.base.BaseQuizFragment;

import c.a.a.d;
import c.a.a.e_2;

import com.airbnb.lottie.LottieAnimationView;
import com.stepstone.stepper.StepperLayout;

import games.minijoy.minigames.social.R;

import java.util.Date;
import java.util.HashMap;
import java.util.Objects;
import java.util.Timer;

import y.g;
import y.q.b.l;
import y.q.c.h;
import y.q.c.i;
import kotlin.jvm.internal.Reflection;

public final class ContestPlayFragment extends BaseQuizFragment {
	/**
	 * Copied into the contest user record by onGameFinished as the completion time.
	 */
	public long completionTimeMillis;
	/**
	 * Incremented once per showQuestion call and copied into the contest user record as the
	 * correct-answer count.
	 */
	public int correctAnswers;
	/**
	 * 2 * 60 * 1000 = 120000 ms, set in the constructor.
	 */
	public final int timeLimitMillis;
 	/**
 	 * LoadCompleteHandler schedules its CountdownTask on this timer. After onGameFinished or
 	 * onDestroy cancels it, java.util.Timer rejects any further scheduling.
 	 */
 	public final Timer timer = new Timer();
	public HashMap viewCache3;
	public GameCategory gameCategory;
	/**
	 * Starts at 0, so the counter reads 0 / N when LoadCompleteHandler first shows it and becomes
	 * 1 after the first showIntro.
	 */
	public int currentQuestion;
	/**
	 * Lazy, built from this fragment with a ViewModelStoreGetter and a ViewModelFactoryGetter; it
	 * is resolved only when onGameFinished reads it.
	 */
	public final kotlin.Lazy contestViewModel;
	/**
	 * Static and shared by every instance; onViewCreated, updateQuestionCount, onGameFinished and
	 * the result callback all read this field rather than a copy of their own.
	 */
	public static ContestCloud currentContest = null;

	/**
	 * LoadCompleteHandler and the stepper methods look up their views through this cache; it
	 * returns null while the fragment has no view.
	 */
	@Override
	public View findViewByIdCached(int id) {

		if (this.viewCache3 == null) {
			this.viewCache3 = new HashMap();
		}
		View it = (View) this.viewCache3.get(id);
		if (it == null) {
			View it2 = this.getView();
			if (it2 == null) {
				return null;
			}
			it = it2.findViewById(id);
			this.viewCache3.put(id, it);
		}
		return it;
	}

	/**
	 * Called from onDestroyView so that views from a destroyed layout are not returned later.
	 */
	@Override
	public void clearViewCache() {
		HashMap it = this.viewCache3;
		if (it != null) {
			it.clear();
		}
	}

	public final void updateQuestionCount() {
		TextView questionCountText = (TextView) findViewByIdCached((R.id.txt_question_count));
		StringBuilder sb = new StringBuilder().append(currentQuestion);
		// For the third question of ten this gives 3 / 10; with no current contest, the null total
		// is appended as the text null, giving 3 / null.
		sb.append(" / ").append(currentContest != null ? Integer.valueOf(currentContest.getQuestionCount()) : null);
		questionCountText.setText(sb.toString());
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		clearViewCache();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancelling here also stops the countdown task when the fragment goes away before
		// onGameFinished has run.
		this.timer.cancel();
	}

	@Override
	public void setInputEnabled(boolean enabled) {
		// With no stepper yet, as before the view exists, input is left as it is.
		StepperLayout layout = (StepperLayout)findViewByIdCached(R.id.stepper_layout);
		if (layout != null) {
			layout.setNextButtonEnabled(enabled);
		}
	}

	@Override
	public void showResult() {
		// NOP
	}

	@Override
	public void showQuestion(Question question) {
		h.e(question, "question");
		this.correctAnswers++;
	}

	@Override
	public void showIntro() {
		// The counter is advanced and shown before the stepper moves on, so the text and the step
		// stay in step.
		this.currentQuestion++;
		this.updateQuestionCount();
		((StepperLayout)this.findViewByIdCached(R.id.stepper_layout)).proceed();
	}

	@Override
	public void onProgressUpdate(int progress) {
		// NOP
	}

	@Override
	public void resetTimer() {
		// NOP
	}

	@Override
	public void onAnswerSelected() {
		// NOP
	}

	@Override
	public void onNextQuestion() {
		Context it = this.requireContext();
		h.d(it, "requireContext()");
		// DismissAction only closes the dialog; SubmitAction ends the game through onGameFinished.
		QuizDialogs.showSubmitDialog(it, DismissAction.INSTANCE,
				new SubmitAction(this));
	}

	@Override
	public void onQuestionsLoaded() {
		LoadCompleteHandler el = new LoadCompleteHandler(this);
		Context it = this.requireContext();
		h.d(it, "requireContext()");
		d dialog = new d(it, c.a.a.a.a);
		d.c(dialog, 32.0F, null, 2);
		dialog.b(false);
		dialog.a(false);
		e_2.g(dialog, R.layout.dialog_start_countdown, null,
				false, false, false, false, 62);
		LottieAnimationView lottieAnimationView = (LottieAnimationView) e_2.l(dialog)
				.findViewById(R.id.animation_view);
		// Dismisses the countdown dialog once the animation ends.
		DismissOnAnimationEnd dismissAction = new DismissOnAnimationEnd(dialog);
		lottieAnimationView.addAnimatorListener(dismissAction);
		dialog.s.setBackgroundResource(R.drawable.bg_dialog_start_countdown);
		// LoadCompleteHandler runs through the InvokeCallbackOnDismiss given here rather than
		// directly, so the quiz stays hidden until that callback fires.
		e_2.z(dialog, new InvokeCallbackOnDismiss(el));
		dialog.show();
	}

	@Override
	public void onGameFinished() {
		// Cancelled first, so the countdown stops before the result is written and no more tasks
		// can be scheduled on this timer.
		this.timer.cancel();

		// Each of the three writes below is skipped when the contest or its user record is null.
		ContestCloud contest = ContestPlayFragment.currentContest;
		if (contest != null) {
			if (contest.getContestUserCloud() != null) {
				contest.getContestUserCloud().setCorrectAnsCount(this.correctAnswers);
			}
		}
		if(contest != null) {
			if(contest.getContestUserCloud() != null) {
				contest.getContestUserCloud().setCompletionTimeMillis(this.completionTimeMillis);
			}
		}

		if(contest != null) {
			if(contest.getContestUserCloud() != null) {
				contest.getContestUserCloud().setFinished(true);
			}
		}

		// Logs which value is missing before the contest user is saved.
		ContestViewModel viewModel = (ContestViewModel) this.contestViewModel.getValue();
		if (viewModel == null) {
			com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log("NULL IS -> contestViewModel");
		}
		if (ContestPlayFragment.currentContest== null) {
			com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log("NULL IS -> contest");
		}
		if ((contest != null ? contest.getContestUserCloud() : null) == null) {
			com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log("NULL IS -> contestUserCloud");
		}
		// The record is read again from the static field once the breadcrumbs are logged.
		ContestUserCloud contestUserCloud = ContestPlayFragment.currentContest != null
				? ContestPlayFragment.currentContest.getContestUserCloud() : null;
		h.c(contestUserCloud);

		// Handles the saveContestUser response: the thank-you dialog runs when the value is not a
		// g.a instance, and the failure message when g.a(result) yields a throwable.
		final class ResultDialogCallback extends i implements l<g<? extends y.l>, y.l> {

			@Override
			public Object e(Object var1) {
				Object result = ((g)var1).j;
				if (!(result instanceof g.a)) {
					y.l unit = (y.l)result;
					Context context = ContestPlayFragment.this.requireContext();
					h.d(context, "requireContext()");
					ContestCloud contest = ContestPlayFragment.currentContest;
					h.c(contest);
					Date startTimestamp = contest.getStartTimestamp();
					h.c(startTimestamp);
					long startTime = startTimestamp.getTime();
					long contestEndTimeMinutes = contest.getContestEndTimeMinutes();
					// Announcement time = start + (end minutes + result minutes) × 60000 ms; a
					// start T with end 30 and result 15 gives T + 2,700,000 ms, 45 minutes after
					// the start.
					String contestResultText =
						"\ud83d\udc49 Thank You for participating.\n" +
						"\ud83d\udc49 Winner of the quiz will be announced at " +
						TimeFormatter.instance.getRelativeTimeText(context,
								contest.getContestResultTimeMinutes() * 60L * 1000L +
										(contestEndTimeMinutes * 60L * 1000L + startTime)
						) +
						".\n" +
						"\ud83d\udc49 You can check results later once we evaluate results of all contestants.";
					// Errors while building the dialog are caught and printed, so the callback
					// still reaches its failure check and returns.
					try {
						Context it = ContestPlayFragment.this.requireContext();
						h.d(it, "requireContext()");
						d dialog = new d(it, c.a.a.a.a);
						e_2.g(dialog, R.layout.dialog_contest_status, null, false, false, false, false, 62);
						View view = e_2.l(dialog).findViewById(R.id.title);
						h.d(view, "getCustomView().findViewById<TextView>(R.id.title)");
						((TextView)view).setText("THANK YOU");
						View messageView = e_2.l(dialog).findViewById(R.id.message);
						h.d(messageView, "getCustomView().findView\u2026d<TextView>(R.id.message)");
						((TextView)messageView).setText(contestResultText);
						dialog.a(true);
						dialog.b(true);
						d.k(dialog, null, "EXIT", new DismissDialogCallback(dialog), 1);
						e_2.z(dialog, new FinishActivityCallback(contestResultText, ContestPlayFragment.this));
						d.c(dialog, 32.0F, null, 2);
						dialog.s.setBackgroundResource(R.drawable.bg_dialog_gradient);
						dialog.show();
					} catch (Exception e) {
						e.printStackTrace();
					}

				}

				Throwable throwable = g.a(result);
				if (throwable != null) {
					throwable.printStackTrace();
					// The user sees a fixed message, and the throwable's details go only to the
					// printed stack trace.
					u.c.b0.a.m0(ContestPlayFragment.this.requireContext(), "Unable to submit your result, Please try after some time !!!", 0, 4);
				}
				return y.l.a;
			}

			ResultDialogCallback() {
				super(1);
			}
		}

	  final ResultDialogCallback response = new ResultDialogCallback();
	  // The view model is only checked for null; the save goes straight to ContestUserRepository
	  // with the record and this callback.
	  Objects.requireNonNull(viewModel);
	  h.e(contestUserCloud, "contestUserCloud");
	  h.e(response, "response");
	  ContestUserRepository.saveContestUser(contestUserCloud, response);
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
	              ViewGroup container,
	              Bundle savedInstanceState) {
		h.e(inflater, "inflater");
		return inflater.inflate(R.layout.fragment_contest_play, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		h.e(view, "view");
		GameCategory.GameType.Companion gameTypes = GameCategory.GameType.Companion;
		ContestCloud contest = ContestPlayFragment.currentContest;
		GameCategory category = null;
		Integer quizCategory;
		if (contest != null) {
			quizCategory = contest.getQuizCategory();
		} else {
			quizCategory = null;
		}
		h.c(quizCategory);
		// The quiz category number selects a GameType, and a number with no type leaves the
		// category null.
		GameCategory.GameType gameType = gameTypes.valueOf(quizCategory);
		if (gameType != null) {
			category = gameType.getGameCategory();
		}
		// Stored before loading because LoadCompleteHandler reads it to build the stepper adapter.
		this.gameCategory = category;
		h.c(category);
		this.loadQuestions(category);
	}

	public ContestPlayFragment() {
		this.timeLimitMillis = 2 * 60 * 1000;
		this.contestViewModel = q.i.b.e_2.q(this, Reflection.getOrCreateKotlinClass(ContestViewModel.class),
				new ViewModelStoreGetter(this), new ViewModelFactoryGetter(this));
	}
}
