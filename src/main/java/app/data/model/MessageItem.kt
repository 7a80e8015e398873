/*
 * Adapts a MessageCloud record and an optional sender profile to the chat UI's IMessage interface.
 * The record is either passed in directly or assembled from flat message fields by the secondary
 * constructor.
 */
package app.data.model

import app.contest.model.MessageCloud
import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.commons.models.IUser
import java.util.Date
import java.util.HashMap

class MessageItem(
    val messageCloud: MessageCloud,
    val sender: UserProfile?
) {

    /**
     * Maps the flat fields onto MessageCloud: roomId becomes groupId, fileUrl becomes
     * mediaFilePath, size becomes duration and attributes becomes extras. Status, type and size
     * default to 0, and createTime defaults to the moment of construction.
     */
    constructor(
        messageId: String?,
        roomId: String?,
        senderName: String?,
        senderAvatar: String?,
        status: Int = 0,
        type: Int = 0,
        fileUrl: String?,
        size: Long = 0,
        message: String?,
        attributes: HashMap<String, String>?,
        createTime: Date = Date(),
        sender: UserProfile?
    ) : this(
        MessageCloud(
            messageId = messageId,
            groupId = roomId,
            // MessageCloud has no sender name or avatar fields: the sender profile carries them.
            messageStatus = status,
            messageType = type,
            mediaFilePath = fileUrl,
            duration = size,
            message = message,
            extras = attributes,
            createTime = createTime
        ), sender = sender
    )


    /**
     * Each read builds a fresh IMessage whose getters consult messageCloud and sender when called
     * rather than copying their values.
     */
    val getBody: IMessage
        get() {
            return object : IMessage {
                override fun getId(): String? {
                    return messageCloud.messageId
                }

                override fun getText(): String? {
                    return messageCloud.message
                }

                /**
                 * Yields null both when there is no sender and when the sender has no chatUser.
                 */
                override fun getUser(): IUser? {
                    return sender?.chatUser
                }

                override fun getCreatedAt(): Date {
                    return messageCloud.createTime
                }
            }
        }
}
