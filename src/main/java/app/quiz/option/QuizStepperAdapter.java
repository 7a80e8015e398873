/*
 * Builds one step view per question for a quiz stepper, choosing QuizOptionView or
 * QuizQuestionView from the game type of the category. Built views are kept in a SparseArray keyed
 * by position and reused: e adds a view to the container, d removes it again, and a reads from the
 * cache. The count is the number of questions.
 */
package app.quiz.option;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import app.data.model.GameCategory;
import app.data.model.Question;
import app.quiz.base.BaseQuizFragment;

import java.util.List;

import y.q.c.h;

public final class QuizStepperAdapter extends c.p.a.g.a {
    public final BaseQuizFragment quizFragment;
    public final List<Question> questions;
    public final GameCategory gameCategory;
    public final boolean allowBack;
    public final boolean showAnswer;
    /**
     * Holds each built step by position; d leaves it untouched, so a position is built at most
     * once per adapter.
     */
    public final SparseArray<c.p.a.d> itemCache;

    public QuizStepperAdapter(BaseQuizFragment fragmentQuiz, List<Question> questions, GameCategory gameCategory, boolean allowBack, boolean showAnswer) {
        // requireContext runs in the super call before the checks below, so the fragment must be
        // attached and non-null at construction.
        super(fragmentQuiz.requireContext());
        h.e(fragmentQuiz, "fragmentQuiz");
        h.e(questions, "questions");
        h.e(gameCategory, "gameCategory");
        this.quizFragment = fragmentQuiz;
        this.questions = questions;
        this.gameCategory = gameCategory;
        this.allowBack = allowBack;
        this.showAnswer = showAnswer;
        this.itemCache = new SparseArray<>();
    }

    @Override
    public c.p.a.d a(int i2) {
        c.p.a.d step;
        // Only steps already built by e are returned; an empty cache or an unbuilt position leaves
        // step null for h.c.
        if (itemCache.size() > 0) {
            step = itemCache.get(i2);
        } else {
            step = null;
        }
        h.c(step);
        return step;
    }

    @Override
    public void d(ViewGroup container, int position, Object object) {
        h.e(container, "container");
        h.e(object, "object");
        container.removeView((View)object);
    }

    @Override
    public Object e(ViewGroup container, int position) {
        h.e(container, "container");
        c.p.a.d view = itemCache.get(position);
        if (view == null) {
            GameCategory.GameType id = GameCategory.GameType.Companion.valueOf(gameCategory.getGameId());
            // A null game type maps to -1 and reaches the default. For example, ordinal 5 builds a
            // QuizQuestionView and ordinal 8 a QuizOptionView.
            switch (id == null ? -1 : id.ordinal()) {
                case 0:
                case 1:
                case 2:
                case 4:
                case 8:
                case 9:
                case 12:
                case 13:
                case 14:
                    view = new QuizOptionView(this, a_4, position, questions.get(position), gameCategory, allowBack, showAnswer);
                    break;
                case 3:
                case 5:
                case 6:
                case 7:
                case 10:
                case 11:
                case 15:
                    view = new QuizQuestionView(this, a_4, position, questions.get(position), gameCategory, allowBack, showAnswer);
                    break;
                default:
                    // unknown or missing game type falls back to the option view
                    view = new QuizOptionView(this, a_4, position, questions.get(position), gameCategory, allowBack, showAnswer);
                    break;
            }
            this.itemCache.put(position, view);
        }

        // Re-adding a cached view needs d to have removed it earlier, since a View can have only
        // one parent.
        container.addView((View)view);
        return view;
    }

    @Override
    public boolean f(View view, Object object) {
        h.e(view, "view");
        h.e(object, "object");
        // Identity comparison works because e returns the view itself as the page key.
        return view == object;
    }

    @Override
    public int getCount() {
        return questions.size();
    }
}
