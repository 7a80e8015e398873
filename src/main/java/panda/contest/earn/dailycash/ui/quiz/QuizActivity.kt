/*
 * Runs a quiz for the GameCategory passed as "quiz_category". The quiz fragment and then a banner
 * ad are added once the ad config has loaded. Back presses move to the next question rather than
 * closing the screen.
 */
package panda.contest.earn.dailycash.ui.quiz

import android.view.Window
import games.minijoy.minigames.social.R
import app.claim.ui.BaseInviteActivity
import app.quiz.base.QuizFragment
import app.data.model.GameCategory

class QuizActivity : BaseInviteActivity() {
  override fun loadAdConfig() {
  }

  val quizFragment = QuizFragment()

  override fun getLayoutId(): Int {
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    supportActionBar?.hide()
    // Set before the fragment is added in onAdConfigLoaded, so the session is in place before the quiz
    // starts.
    QuizFragment.currentSession = intent.getSerializableExtra("quiz_category") as GameCategory
    return R.layout.activity_quiz
  }

  override fun onAdConfigLoaded() {
    val transaction = supportFragmentManager.beginTransaction()
    transaction.add(R.id.framelayout, quizFragment)
    transaction.commit()

    loadBannerAd(findViewById(R.id.ll_ad_view))
  }

  override fun onBackPressed() {
    // Without a super call, back never finishes the activity.
    quizFragment.onNextQuestion()
  }
}
