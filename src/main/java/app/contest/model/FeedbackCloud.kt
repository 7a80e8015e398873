/*
 * Holds user feedback; a plain class, so equals compares identity.
 */
package app.contest.model

import java.util.Date

class FeedbackCloud(
    var userId: String? = null,
) {
    var feedback: String? = null
    var reply: String? = null
    var rating: Float? = null
    var createTimestamp: Date? = null
}
