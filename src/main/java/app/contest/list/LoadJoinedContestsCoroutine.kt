/*
 * Follows the same loading path as the all-contests loader but keeps only contests the user has an
 * entry for. Each matched contest gets its entry attached, and an UPCOMING one is relabelled
 * ALREADY_JOINED. After statuses are refreshed, only RESULTS contests are shown, newest first, or
 * the empty-state text appears.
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

class LoadJoinedContestsCoroutine(
    private val fragment: ContestListFragment,
    private val coroutineScope: CoroutineScope
) {

  /**
   * Fetching runs in the caller's context. The launched Main block does the merge and view updates
   * after invoke has returned.
   */
  suspend operator fun invoke() {
    val communityResource = fragment.contests
    // This throws if the user id has not been set.
    val category_id = fragment.quizViewModel.getUserId()!!
    val categoryResource =
        fragment.contestViewModel.fetchUserContests(category_id)
    communityResource.addAll(categoryResource)
    val userResource = fragment.contestViewModel.fetchContests()
    // the views are updated on the main thread
    coroutineScope.launch(Dispatchers.Main) {
      val catMap = HashMap<String?, ContestUserCloud>()
      communityResource.forEach { catMap.put(it.contestId, it) }
      val userContests = mutableListOf<ContestCloud>()
      userResource.forEach {
        if (catMap.containsKey(it.contestId)) {
          // The relabelling happens before updateContestStatuses, so that call sees ALREADY_JOINED
          // for these contests.
          if (it.status == ContestCloud.ContestStatus.UPCOMING.status) {
            it.status = ContestCloud.ContestStatus.ALREADY_JOINED.status
          }
          it.contestUserCloud = catMap[it.contestId]
          // Contests with no matching entry never reach userContests, so they are never shown.
          userContests.add(it)
        }
      }
      fragment.requireView().findViewById<LottieAnimationView>(R.id.loader).visibility = View.GONE
      // The empty state depends on userContests after the RESULTS filter.
      val resultContests = fragment.contestViewModel.updateContestStatuses(userContests)
          .filter { it.status == ContestCloud.ContestStatus.RESULTS.status }
      if (resultContests.isNotEmpty()) {
        fragment.requireView().findViewById<RecyclerView>(R.id.rv_contest).visibility =
            View.VISIBLE
        fragment.requireView().findViewById<TextView>(R.id.tv_no_contest).visibility = View.GONE
      } else {
        fragment.requireView().findViewById<RecyclerView>(R.id.rv_contest).visibility = View.GONE
        fragment.requireView().findViewById<TextView>(R.id.tv_no_contest).visibility =
            View.VISIBLE
      }
      // Every item is in RESULTS, so priorities tie and the order is by start time alone, latest
      // first.
      fragment.contestAdapter.updateContests(
          fragment.sortContests(resultContests, byDate = false))
    }
  }

}
