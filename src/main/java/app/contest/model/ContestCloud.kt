/*
 * Holds one contest's stored fields, with a default on every constructor parameter so Firestore
 * can build it through a no-argument constructor. Getters marked Exclude keep client-only state
 * out of serialization, and a nested enum names the integer status codes.
 */
package app.contest.model

import java.util.Date
import java.util.HashMap

data class ContestCloud(var contestId: String? = null,
                        var templateId: String? = null,
                        var title: String? = null,
                        var rewardAmount: Float = 0f,
                        var quizCategory: Int = 0,
                        var gemsRequired: Int = 0,
                        var coinsRequired: Int = 0,
                        var status: Int = 0,
                        var participantCount: Long = 0,
                        var questionCount: Int = 0,
                        var questionIds: List<String>? = null,
                        var startTimestamp: Date? = null,
                        var contestEndTimeMinutes: Long = 0,
                        var contestResultTimeMinutes: Long = 0,
                        var rewardSharingSchema: String? = null,
                        var winnerTotal: Int = 0,
                        var winnerIds: Map<String, String>? = null,
                        var createTimestamp: Date = Date()) {

    /**
     * Derived: true exactly when contestUserCloud is set, so it follows that property rather than
     * its own backing field.
     */
    @get:com.google.firebase.firestore.Exclude
    var hasUserJoined: Boolean = false
        get() = contestUserCloud != null
    /**
     * The current user's entry for this contest, set on the client; null means hasUserJoined is
     * false.
     */
    @get:com.google.firebase.firestore.Exclude
    var contestUserCloud: ContestUserCloud? = null

    @get:com.google.firebase.firestore.Exclude
    var showCountdownView: Boolean = false
    @get:com.google.firebase.firestore.Exclude
    var timeLeftMillis: Long = 0

    /**
     * Pairs each stored status code with a priority. The codes are unique (0 to 6, 100, 900), but
     * priority ranks them differently, from IN_PROGRESS at 8 down to INACTIVE at 0.
     */
    enum class ContestStatus(val status: Int, val priority: Int) {
        UPCOMING(0, 4),
        ABOUT_TO_START(1, 3),
        JOIN_AND_PLAY(2, 2),
        PLAY(3, 1),
        IN_PROGRESS(4, 8),
        FINALIZING(5, 7),
        RESULTS(6, 6),
        ALREADY_JOINED(100, 5),
        INACTIVE(900, 0);

        companion object {
            private val map = HashMap<Int, ContestStatus>()

            /**
             * Filled once when the companion loads, so valueOf(100) returns ALREADY_JOINED and
             * valueOf(7) returns null.
             */
            init {
                for (i in ContestStatus.values()) {
                    map[i.status] = i
                }
            }

            // Looks up the entry by its numeric status code; null when no entry has that code
            fun valueOf(i: Int): ContestStatus? {
                return map[i]
            }
        }
    }
}
