/*
 * Loads finished contests for the list. It fetches the user's contest entries and all contests,
 * then attaches each entry to the contest with the same id. On the main thread it hides the
 * loader, refreshes statuses and keeps only RESULTS contests, newest first, or it shows the
 * empty-state text.
 */
package app.contest.list

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import games.minijoy.minigames.social.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.contest.model.ContestCloud
import app.contest.model.ContestUserCloud
import panda.contest.earn.dailycash.ui.contest.ContestListFragment

class LoadAllContestsCoroutine(
    private val fragment: ContestListFragment,
    private val coroutineScope: CoroutineScope
) {
  /**
   * The fetches run in the caller's context. The view work is launched on Main, and invoke returns
   * without waiting for it.
   */
  suspend operator fun invoke() {
    val communityResource = fragment.contests
    // The user id must be set before this runs, or the non-null assertion throws.
    val category_id = fragment.quizViewModel.getUserId()!!
    val categoryResource = fragment.contestViewModel.fetchUserContests(category_id)
    // Entries are appended to the fragment's contests list, and the map below is built from that
    // whole list.
    communityResource.addAll(categoryResource)
    val userResource =
        fragment.contestViewModel.fetchContests()
    // the views are updated on the main thread
    coroutineScope.launch(Dispatchers.Main) {
      val catMap = HashMap<String?, ContestUserCloud>()
      // The map is keyed by contestId, so a later entry with the same id replaces an earlier one.
      communityResource.forEach { catMap.put(it.contestId, it) }
      userResource.forEach {
        if (catMap.containsKey(it.contestId)) {
          it.contestUserCloud = catMap[it.contestId]
        }
      }
      // requireView throws if the fragment's view is gone when this block runs.
      fragment.requireView().findViewById<LottieAnimationView>(R.id.loader).visibility = View.GONE

      // The empty state depends on the list left after the RESULTS filter.
      val shownContests = fragment.sortContests(
          fragment.contestViewModel.updateContestStatuses(userResource)
              .filter { it.status == ContestCloud.ContestStatus.RESULTS.status },
          byDate = false)
      if (shownContests.isNotEmpty()) {
        fragment.requireView().findViewById<RecyclerView>(R.id.rv_contest).visibility =
            View.VISIBLE
        fragment.requireView().findViewById<TextView>(R.id.tv_no_contest).visibility = View.GONE
      } else {
        fragment.requireView().findViewById<RecyclerView>(R.id.rv_contest).visibility = View.GONE
        fragment.requireView().findViewById<TextView>(R.id.tv_no_contest).visibility =
            View.VISIBLE
      }
      // All items share one status, so the order comes from start time alone, latest first.
      fragment.contestAdapter.updateContests(shownContests)
    }
  }

}
