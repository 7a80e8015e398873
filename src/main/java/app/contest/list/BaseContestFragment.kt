/*
 * Base for contest list screens. It shares the activity-scoped contest and user view models with
 * subclasses and gives them three helpers: sharing a contest with invite text and an image,
 * showing a rules dialog built from a contest's fields, and ordering contests by status priority
 * and then start time. Subclasses implement clearViewCache, which runs after the base view
 * teardown.
 */
package app.contest.list

import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import games.minijoy.minigames.social.R
import app.clock.TimeFormatter
import app.contest.model.ContestCloud
import app.claim.ui.BaseInviteActivity
import panda.contest.earn.dailycash.ui.viewmodel.UserViewModel
import app.data.model.GameCategory
import app.util.logEvent

abstract class BaseContestFragment(@LayoutRes layoutId: Int) : Fragment(layoutId) {

  /**
   * Owned by the host activity, so every fragment in that activity gets the same instance. Reading
   * it before the fragment is attached makes requireActivity throw.
   */
  val contestViewModel by viewModels<ContestViewModel>(
      ownerProducer = { requireActivity() },
      factoryProducer = { requireActivity().defaultViewModelProviderFactory }
  )

  val quizViewModel by viewModels<UserViewModel>(
      ownerProducer = { requireActivity() },
      factoryProducer = { requireActivity().defaultViewModelProviderFactory }
  )

  /**
   * This overrides onDestroyView() and calls super first, then drops the subclass's cached views
   * through clearViewCache.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    clearViewCache()
  }

  abstract fun clearViewCache()

  /**
   * Needs a non-null contestId and title and a host that is a BaseInviteActivity, or the assertion
   * or the cast throws before anything is shared. The image is an app resource URI built from the
   * package name.
   */
  fun shareContest(contest: ContestCloud) {
    logEvent("CONTEST", mapOf("id" to contest.contestId!!, "action" to "SHARE"))
    (activity as BaseInviteActivity).shareImage(
        "Your friend invited you to play contest.\n" + "Play Contest and " + contest.title!!,
        "android.resource://" + requireContext().packageName + "/2131689523", false)
  }

  fun showContestRules(contest: ContestCloud) {
    logEvent("CONTEST", mapOf("id" to contest.contestId!!, "action" to "CLICK"))
    val dialog = MaterialDialog(requireContext(), ModalDialog)
        .cornerRadius(32f)
        .customView(R.layout.dialog_contest_rules)
    val title = dialog.getCustomView().findViewById<TextView>(R.id.title)
    // The heading is the game category name that GameType.valueOf finds for quizCategory, followed
    // by the word CONTEST.
    title.text = GameCategory.GameType.valueOf(contest.quizCategory)?.gameCategory?.name + " CONTEST"
    val info = dialog.getCustomView().findViewById<TextView>(R.id.info)
    // The end time is the start plus contestEndTimeMinutes in milliseconds, so 90 minutes adds 90
    // × 60 × 1000 = 5,400,000 ms. startTimestamp must be non-null.
    info.text = "✨ Entry Fees ${contest.gemsRequired} Gems\n" +
        "✨ Top ${contest.winnerTotal} Winners\n" +
        "✨ ${contest.title} pool money\n" +
        "✨ Ends ${
          TimeFormatter.instance.getRelativeTimeText(requireContext(),
              contest.startTimestamp?.time!! + (contest.contestEndTimeMinutes * 60 * 1000))
        }\n"
    val rules = dialog.getCustomView().findViewById<TextView>(R.id.rules)
    rules.text = """🔥 Rank will be calculated according to highest score and fastest time span.
🔥 At the end of contest you will be announced result time.
🔥 Your prize money will be immediately credited in your game wallet.
🔥 You can claim your win money anytime from your game wallet and the amount will be credited to you within 5 days.
🔥 You may mail us at support@mail.example in case of any dispute."""
    // adds the "OK" button
    dialog.positiveButton(null, "OK", null)
    dialog.view.setBackgroundResource(R.drawable.bg_dialog_gradient)
    dialog.show()
  }

  /**
   * Returns a new list ordered by ascending status priority. Ties are broken by start time, oldest
   * first when byDate is true and newest first otherwise.
   */
  fun sortContests(contests: List<ContestCloud>, byDate: Boolean): List<ContestCloud> {
    // compareValues puts a null priority before any non-null one.
    val statusComparator = Comparator<ContestCloud> { o1, o2 ->
      compareValues(ContestCloud.ContestStatus.valueOf(o1.status)?.priority,
          ContestCloud.ContestStatus.valueOf(o2.status)?.priority)
    }
    if (byDate) {
      return contests.sortedWith(Comparator<ContestCloud> { o1, o2 ->
        val res = statusComparator.compare(o1, o2)
        if (res == 0) {
          compareValues(o1.startTimestamp, o2.startTimestamp)
        } else res
      })
    } else {
      return contests.sortedWith(Comparator<ContestCloud> { o1, o2 ->
        val res = statusComparator.compare(o1, o2)
        if (res == 0) {
          // The arguments are swapped here, so a 12:00 start comes before a 10:00 one.
          compareValues(o2.startTimestamp, o1.startTimestamp)
        } else res
      })
    }
  }

}
