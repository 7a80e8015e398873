/*
 * Serves contest data from Firestore. Suspend reads resume their caller through the resumer
 * callbacks, while getTodayContests and observeUserContests register snapshot listeners that push
 * into LiveData fields. Registrations are kept in fields: the day query is registered once, the
 * claim and user-contest listeners replace earlier ones, and onCleared removes all three.
 * getJoinedContests turns a suspend read back into a callback on the main dispatcher, and
 * updateContestStatuses recomputes statuses from server time.
 */
package app.contest.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.clock.TimeFormatter
import app.contest.callbacks.ContestUserRepository
import app.contest.callbacks.SnapshotEventResumerC
import app.contest.callbacks.FailureListener
import app.contest.callbacks.ItemListListener
import app.contest.callbacks.QueryErrorListener
import app.contest.callbacks.SingleDocListener
import app.contest.callbacks.UpdateFailureListener
import app.contest.callbacks.ExceptionPassListener
import app.contest.callbacks.DocumentListListener
import app.contest.callbacks.SnapshotEventResumerB
import app.contest.callbacks.SnapshotEventResumerA
import app.contest.callbacks.UsersListListener
import app.contest.model.ContestCloud
import app.contest.model.ContestCloud.ContestStatus
import app.contest.model.ContestUserCloud
import app.contest.model.ClaimReqCloud
import app.auth.FirestoreCollections
import com.google.firebase.firestore.ListenerRegistration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.Calendar
import java.util.Date

/**
 * Holds contest state for the list screen; the Firestore listeners it registers are removed when it is cleared.
 */
class ContestViewModel : ViewModel() {

    /**
     * Created by the first getTodayContests call and then kept, so the day range and its listener
     * are set up once per ViewModel.
     */
    private var todayContests: MutableLiveData<List<ContestCloud>>? = null
    /**
     * One instance for the ViewModel's life; every observeUserContests call returns it.
     */
    private val userContests = MutableLiveData<List<ContestUserCloud>>()
    private var todayContestsRegistration: ListenerRegistration? = null
    private var contestClaimsRegistration: ListenerRegistration? = null
    private var userContestsRegistration: ListenerRegistration? = null

    /**
     * Suspends until the get task's success or failure listener resumes it through
     * ContestListResumer; a failure is thrown here.
     */
    suspend fun fetchContests(): List<ContestCloud> {
        return suspendCancellableCoroutine { continuation ->
            val resumer = ContestListResumer(continuation)
            ContestUserRepository.contestsCollection.get().addOnSuccessListener(UsersListListener<Any>(resumer))
                .addOnFailureListener(UpdateFailureListener(resumer))
        }
    }

    /**
     * Get today's contests, manually set a day range.
     */
    fun getTodayContests(): MutableLiveData<List<ContestCloud>>? {
        // Later calls, including the one inside the callback below, skip this block and just
        // return the existing LiveData.
        if (todayContests == null) {
            todayContests = MutableLiveData()
            //get before midnight and after midnight timestamps of the current day
            val cal: Calendar = TimeFormatter.instance.getCalendarAt(TimeFormatter.instance.getServerTimeMillis())
            // Start of the day: e.g. 14:35:12.250 becomes 00:00:00.000 of the same calendar date.
            cal[Calendar.HOUR_OF_DAY] = 0
            cal[Calendar.MINUTE] = 0
            cal[Calendar.SECOND] = 0
            cal[Calendar.MILLISECOND] = 0
            val todayBeforeMidnightMillis: Long = cal.timeInMillis
            val todayAfterMidnightCal: Calendar = TimeFormatter.instance.getCalendarAt(TimeFormatter.instance.getServerTimeMillis())
            // Milliseconds aren't reset here, unlike the start bound, so the end bound is 23:59:59
            // plus whatever milliseconds this calendar holds.
            todayAfterMidnightCal[Calendar.HOUR_OF_DAY] = 23
            todayAfterMidnightCal[Calendar.MINUTE] = 59
            todayAfterMidnightCal[Calendar.SECOND] = 59
            val todayAfterMidnightMillis: Long = todayAfterMidnightCal.timeInMillis

            val callback: (Result<List<ContestCloud>>) -> Unit = { result ->
                result.onSuccess {
                    // An empty day isn't published; instead contest templates are read and both
                    // listeners report to a ScheduleContests bound to this ViewModel.
                    if (it.isEmpty()) {
                        val resumer = ScheduleContests(this)
                        ContestUserRepository.contestTemplatesCollection.get()
                            .addOnSuccessListener(ItemListListener<Any>(resumer))
                            .addOnFailureListener(QueryErrorListener(resumer))
                    } else {
                        // Returns the already-set field without re-registering, so this just
                        // updates the shared LiveData.
                        getTodayContests()?.value = it
                    }
                }
                    .onFailure {
                        it.printStackTrace()
                    }
            }

            // Both bounds are inclusive; the registration is kept only so onCleared can remove it.
            todayContestsRegistration = ContestUserRepository.contestsCollection
                .whereGreaterThanOrEqualTo("startTimestamp", Date(todayBeforeMidnightMillis))
                .whereLessThanOrEqualTo("startTimestamp", Date(todayAfterMidnightMillis))
                .addSnapshotListener(SnapshotEventResumerC<Any>(callback))
        }

        return todayContests
    }

    suspend fun fetchContestUser(userId: String, contestId: String): ContestUserCloud {
        return suspendCancellableCoroutine { continuation ->
            val resumer = ContestUserResumer(continuation)
            // The key is contestId followed directly by userId, with no separator: "c7" and "u42"
            // give "c7u42".
            val documentPath = "$contestId$userId"
            ContestUserRepository.contestUsersCollection.document(documentPath)
                .get()
                .addOnSuccessListener(SingleDocListener<Any>(resumer))
                .addOnFailureListener(FailureListener(resumer))
        }
    }

    /**
     * A one-time query for every contest-user document with this userId; unlike
     * observeUserContests it leaves no listener behind.
     */
    suspend fun fetchUserContests(userId: String): List<ContestUserCloud> {
        return suspendCancellableCoroutine { continuation ->
            val resumer = ContestUserListResumer(continuation)
            ContestUserRepository.contestUsersCollection.whereEqualTo("userId", userId)
                .get()
                .addOnSuccessListener(DocumentListListener<Any>(resumer))
                .addOnFailureListener(ExceptionPassListener(resumer))
        }
    }

    /**
     * Stays suspended until the repository invokes ResumeContinuation with this continuation, or
     * the coroutine is cancelled.
     */
    suspend fun saveContestUser(contestUser: ContestUserCloud) {
        return suspendCancellableCoroutine { continuation ->
            val resumer = ResumeContinuation(continuation)
            ContestUserRepository.saveContestUser(contestUser, resumer)
        }
    }

    /**
     * Every contest claim request is passed to the callback, one call per document and again on
     * each later snapshot event.
     */
    fun loadContestClaims(callback: y.q.b.l<y.g<out ClaimReqCloud>, y.l>) {
        // Removing the old registration first keeps one claims listener, so callbacks passed
        // earlier stop receiving events.
        contestClaimsRegistration?.remove()
        contestClaimsRegistration = FirestoreCollections.claimRequestCollection
            .whereEqualTo("type", "contest")
            .addSnapshotListener(SnapshotEventResumerA<Any>(callback))
    }

    fun getJoinedContests(userId: String, callback: (Result<List<ContestUserCloud>>) -> Unit) {
        // Runs on the main dispatcher, so the callback is invoked on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val items = fetchUserContests(userId)
                callback(Result.success(items))
            } catch (it: Exception) {
                callback(Result.failure(it))
            }
        }
    }

    /**
     * Every call replaces the previous snapshot listener; the listener writes to userContests.
     */
    fun observeUserContests(userId: String): MutableLiveData<List<ContestUserCloud>> {
        val callback: (Result<List<ContestUserCloud>>) -> Unit = { result ->
            result.onSuccess {
                userContests.value = it
            }
                .onFailure {
                    it.printStackTrace()
                }
        }

        // Only the latest userId is listened to; since the LiveData is shared, earlier observers
        // switch to the new user's contests.
        userContestsRegistration?.remove()
        userContestsRegistration = ContestUserRepository.contestUsersCollection
            .whereEqualTo("userId", userId)
            .addSnapshotListener(SnapshotEventResumerB<Any>(callback))

        return userContests
    }

    override fun onCleared() {
        // Each ?.remove() skips registrations never made, e.g. when getTodayContests was never
        // called.
        todayContestsRegistration?.remove()
        contestClaimsRegistration?.remove()
        userContestsRegistration?.remove()
        super.onCleared()
    }

    /**
     * STATUSES FLOW (contests already in RESULTS are left as they are):
     * UPCOMING (if not joined) / ALREADY_JOINED (if joined)
     *
     * -[if start time has come]-> JOIN_AND_PLAY (if not joined) / PLAY (if joined)
     *                             FINALIZING (if finished)
     * -[if end time has come]-> FINALIZING
     * -[if result time has come]-> RESULTS
     * -[if start time is at most a minute away]-> ABOUT_TO_START
     */
    fun updateContestStatuses(contests: List<ContestCloud>): List<ContestCloud> {
        // The returned list is new but holds the same contest objects, whose status is changed in
        // place.
        val result = mutableListOf<ContestCloud>()
        // Locks on the list instance, so concurrent calls passing the same list run one at a time.
        synchronized(contests) {
            contests.forEach { contest ->
                // update the status
                if (contest.status != ContestStatus.RESULTS.status) {
                    contest.status = ContestStatus.UPCOMING.status
                    if (contest.hasUserJoined) {
                        contest.status = ContestStatus.ALREADY_JOINED.status
                    }
                    // Read once per contest, so every check below compares against the same
                    // instant.
                    val currentTimestamp = TimeFormatter.instance.getServerTimeMillis()
                    // E.g. start 10:00, 30 end minutes, 15 result minutes: at 10:40 this gives
                    // FINALIZING, from 10:45 RESULTS.
                    if (currentTimestamp >= contest.startTimestamp!!.time + contest.contestEndTimeMinutes * 60 * 1000) {
                        contest.status =
                            if (currentTimestamp >= contest.startTimestamp!!.time + (contest.contestEndTimeMinutes + contest.contestResultTimeMinutes)
                                * 60 * 1000
                            ) {
                                ContestStatus.RESULTS.status
                            } else {
                                ContestStatus.FINALIZING.status
                            }
                    }
                    // The playing window runs from start up to but excluding start plus end
                    // minutes, so it never overlaps the check above.
                    if (currentTimestamp >= contest.startTimestamp!!.time &&
                        currentTimestamp < contest.startTimestamp!!.time + contest.contestEndTimeMinutes * 60 * 1000
                    ) {
                        if (contest.hasUserJoined) {
                            // A joined user who finished inside the window, e.g. at 10:12 of a
                            // 10:00–10:30 contest, goes straight to FINALIZING.
                            contest.status = if (contest.contestUserCloud?.finished!!) {
                                ContestStatus.FINALIZING.status
                            } else {
                                ContestStatus.PLAY.status
                            }
                        } else {
                            contest.status = ContestStatus.JOIN_AND_PLAY.status
                            // if user finished and didn't join
                            if (contest.contestUserCloud?.finished == true) {
                                contest.status = ContestStatus.FINALIZING.status
                            }
                        }
                    }
                    // With at most 60000 ms to go, e.g. 9:59:30 for a 10:00 start, this overrides
                    // UPCOMING or ALREADY_JOINED; at 9:58:59 it doesn't.
                    if (currentTimestamp < contest.startTimestamp!!.time &&
                        contest.startTimestamp!!.time - currentTimestamp <= 60000
                    ) {
                        contest.status = ContestStatus.ABOUT_TO_START.status
                    }
                    println("STATUS ${contest.status}")
                }
                // Every contest is added, RESULTS ones untouched, so the output keeps the input's
                // size and order.
                result.add(contest)
            }
        }
        return result
    }
}
