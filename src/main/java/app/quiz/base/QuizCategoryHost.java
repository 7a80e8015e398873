package app.quiz.base;

import androidx.fragment.app.Fragment;

/**
 * The fragment a category was picked in; its activity gets the choice.
 */
public final class QuizCategoryHost {
    public final Fragment fragment;

    public QuizCategoryHost(Fragment fragment) {
        this.fragment = fragment;
    }
}
