/*
 * Holds one user's stored result in a contest, linked by contestId, with a default on every
 * parameter for a no-argument constructor.
 */
package app.contest.model

import app.data.model.UserProfile
import java.util.Date

data class ContestUserCloud(var contestUserId: String? = null,
                            var contestId: String? = null,
                            var userId: String? = null,
                            var correctAnsCount: Int = 0,
                            var finished: Boolean = false,
                            var earning: Float = 0f,
                            var redeemed: Boolean = false,
                            var redeemTimestamp: Date? = null,
                            var rank: Int = 0,
                            var image: String? = null,
                            var completionTimeMillis: Long = 0,
                            var createTimestamp: Date? = null) {
    /**
     * The profile is attached on the client, and the Exclude getter keeps it out of Firestore
     * reads and writes.
     */
    @get:com.google.firebase.firestore.Exclude
    var user: UserProfile? = null
}
