/*
 * Acts as a no-argument callback that passes its category to onGameCategorySelected on the host
 * fragment's activity, cast to BaseInviteActivity.
 */
package app.quiz.base

import androidx.fragment.app.Fragment
import app.claim.ui.BaseInviteActivity
import app.data.model.GameCategory

class CategorySelectAction(
    private val host: QuizCategoryHost,
    private val category: GameCategory
) : () -> Unit {
    override fun invoke() {
        val fragment: Fragment = host.fragment
        (fragment.activity as BaseInviteActivity).onGameCategorySelected(category)
    }
}
