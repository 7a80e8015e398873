/*
 * Reveals the contest quiz; ContestPlayFragment attaches it to its start countdown dialog. It
 * hides the loading card, shows the header and stepper, refreshes the question counter and fills
 * the stepper with a QuizStepperAdapter over the fragment's questions and game category. Last, it
 * starts the fragment's timer with a CountdownTask.
 */
package panda.contest.earn.dailycash.ui.contest;

import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.stepstone.stepper.StepperLayout;

import app.data.model.GameCategory;
import app.data.model.Question;
import app.contest.list.CountdownTask;
import app.quiz.base.BaseQuizFragment;
import app.quiz.option.QuizStepperAdapter;

import games.minijoy.minigames.social.R;

import java.util.List;

import y.g;
import y.q.b.l;
import y.q.c.h;
import y.q.c.i;

public final class LoadCompleteHandler extends i implements l<g<? extends y.l>, y.l> {
	public final ContestPlayFragment fragment;

	@Override
	public Object e(Object value) {
		Object result = ((g)value).j;
		CardView view = (CardView)this.fragment.findViewByIdCached(R.id.cv_loading);
		h.d(view, "cv_loading");
		// 8 and 0 are View.GONE and View.VISIBLE, so the loading card leaves the layout while the
		// header and stepper appear.
		view.setVisibility(8);
		LinearLayout linearLayout = (LinearLayout)this.fragment.findViewByIdCached(R.id.l_header);
		h.d(linearLayout, "l_header");
		linearLayout.setVisibility(0);
		StepperLayout stepperLayout = (StepperLayout)this.fragment.findViewByIdCached(R.id.stepper_layout);
		h.d(stepperLayout, "stepper_layout");
		stepperLayout.setVisibility(0);
		// Refreshed before any step is shown, so at this point the counter reads 0 / N.
		this.fragment.updateQuestionCount();
		stepperLayout = (StepperLayout)this.fragment.findViewByIdCached(R.id.stepper_layout);
		h.d(stepperLayout, "stepper_layout");
		BaseQuizFragment quizFragment = this.fragment;
		List<Question> questions = quizFragment.getQuestions();
		GameCategory category = this.fragment.gameCategory;
		// Set by onViewCreated before the questions were loaded.
		h.c(category);
		QuizStepperAdapter adapter = new QuizStepperAdapter(quizFragment, questions,
				category, false, false);
		stepperLayout.setAdapter(adapter);
		// First run after 10 ms, then every 100 ms on the timer's own thread; this needs a timer
		// that has not been cancelled.
		this.fragment.timer.schedule(new CountdownTask(this), 10L, 100L);
		return y.l.a;
	}

	public LoadCompleteHandler(ContestPlayFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

}
