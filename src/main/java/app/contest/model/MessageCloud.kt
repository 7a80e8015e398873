/*
 * Describes one message sent by a user to a group, with optional media and extras.
 */
package app.contest.model

import java.util.Date
import java.util.HashMap

data class MessageCloud(
    var messageId: String? = null,
    var fromUserId: String? = null,
    var groupId: String? = null,
    var message: String? = null,
    var messageType: Int = 0,
    var messageStatus: Int = 0,
    var mediaFilePath: String? = null,
    var duration: Long = 0,
    var progress: String? = null,
    var extras: HashMap<String, String>? = null,
    var createTime: Date = Date(),
)
