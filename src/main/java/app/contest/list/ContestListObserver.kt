package app.contest.list

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.contest.model.ContestCloud
import app.contest.model.ContestUserCloud
import com.airbnb.lottie.LottieAnimationView
import games.minijoy.minigames.social.R
import panda.contest.earn.dailycash.ui.contest.ContestTodayListFragment
import q.r.s_2

/**
 * Attaches the user's own results to each emitted contest list and refreshes the list screen.
 */
class ContestListObserver<T>(private val handler: ContestTodayListFragment, private val contestUserMap: MutableMap<String, ContestUserCloud>) : s_2<List<ContestCloud>> {
    override fun a(contests: List<ContestCloud>) {
        // attach the user's own result to every contest that has one
        for(contest in contests) {
            println("CHECKING")
            // Matched by contestId; contests without an entry keep their current contestUserCloud.
            if(contestUserMap.containsKey(contest.contestId)) {
                println("CONTAINS")
                println("VAL: ${contestUserMap[contest.contestId]?.contestId}")
                contest.contestUserCloud = contestUserMap[contest.contestId]
            }

        }

        // The loader is hidden on every emission, including an empty one.
        handler.requireView().findViewById<LottieAnimationView>(R.id.loader).visibility  = View.GONE

        if(contests.isNotEmpty()) {
            handler.requireView().findViewById<RecyclerView>(R.id.rv_contest).visibility =  View.VISIBLE
            handler.requireView().findViewById<TextView>(R.id.tv_no_contest).visibility =  View.GONE
        } else {
            handler.requireView().findViewById<RecyclerView>(R.id.rv_contest).visibility =  View.GONE
            handler.requireView().findViewById<TextView>(R.id.tv_no_contest).visibility =  View.VISIBLE
        }
        // Cleared before refilling so the list holds only this emission's contests, with statuses
        // updated and sorted before the adapter sees them; under the lock the refresh timer holds.
        synchronized(handler.contests) {
            handler.contests.clear()
            handler.contests.addAll(handler.sortContests(handler.contestViewModel.updateContestStatuses(contests), true))
        }
        handler.contestAdapter.updateContests(handler.contests)
    }
}
