/*
 * Pairs a user id with a token and update time.
 */
package app.contest.model

import java.util.Date

data class FcmTokenCloud(
    var userId: String? = null,
    var token: String? = null,
    var lastUpdateTimestamp: Date? = null,
)
