/*
 * Hosts the contest play screen with no title bar and no ad loading, and pressing back shows a
 * quit dialog instead of leaving.
 */
package panda.contest.earn.dailycash.ui.contest

import android.view.Window
import games.minijoy.minigames.social.R
import app.claim.ui.BaseInviteActivity
import app.claim.ui.QuizDialogs

class ContestPlayActivity : BaseInviteActivity() {

  override fun loadAdConfig() {
  }

  override fun getLayoutId(): Int {
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    supportActionBar?.hide()
    return R.layout.activity_contest_play
  }

  /**
   * super is not called, so back alone never finishes the activity. The dialog receives the play
   * fragment through SubmitAction.
   */
  override fun onBackPressed() {
    val f = supportFragmentManager.findFragmentById(R.id.fragment) as ContestPlayFragment
    QuizDialogs.showQuitDialog(
        f.requireContext(),
        DismissAction.INSTANCE,
        SubmitAction(f)
    )
  }

  override fun onAdConfigLoaded() {
  }
}
