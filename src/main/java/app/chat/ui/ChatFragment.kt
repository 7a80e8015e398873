/*
 * Shows a chat screen built on ChatKit, with a message list, an input box and an image loader for
 * pictures. The user view model is scoped to the host activity, and its user id is given to the
 * adapter so the list can tell the current user's messages apart. initMessageList must run after
 * onViewCreated, since it needs the view and picks up the image loader set there. It must also run
 * before onNewMessage, which writes to the lateinit adapter.
 */
package app.chat.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import app.contest.model.MessageCloud
import app.data.model.MessageItem
import app.data.model.UserProfile
import app.util.showToast
import panda.contest.earn.dailycash.ui.viewmodel.UserViewModel
import com.stfalcon.chatkit.commons.ImageLoader
import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.messages.MessageInput
import com.stfalcon.chatkit.messages.MessagesList
import com.stfalcon.chatkit.messages.MessagesListAdapter
import games.minijoy.minigames.social.R
import sdk.chat.core.dao.Message

class ChatFragment : Fragment() {

    /**
     * Store and factory both come from the activity, so this is the same instance that the
     * activity and its other fragments get.
     */
    val viewModel : UserViewModel
            by createViewModelLazy(UserViewModel::class, ViewModelStoreProvider(this), ViewModelFactoryProvider(this))

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private lateinit var messageAdapter: MessagesListAdapter<IMessage>
    private var imageLoader : ImageLoader? = null

    fun initMessageList(onSend: (String) -> Unit) {

        // If onViewCreated has not run yet, imageLoader is still null here and the adapter gets no
        // loader.
        messageAdapter = MessagesListAdapter(viewModel.getUserId(), imageLoader)

        val messageListView = requireView().findViewById<MessagesList>(R.id.message_list)
        messageListView.setAdapter(messageAdapter)

        requireView().findViewById<MessageInput>(R.id.input)
            .setInputListener(object : MessageInput.InputListener {

                override fun onSubmit(input: CharSequence?) : Boolean {

                    // Input made only of whitespace, such as three spaces, counts as empty and
                    // only shows the toast.
                    if (input.isNullOrEmpty() || input.trim().isEmpty()) {

                        showToast(requireContext(), "Message Cannot Be Empty !!!")

                    } else {

                        onSend(input.trim().toString())
                    }

                    return true
                }
            })
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_chat, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        imageLoader = ChatImageLoader()
    }

    /**
     * A view of this fragment's layout by id, or null before the view exists.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    fun onNewMessage(newMessage : Message?) {

        println("MESS: $newMessage")

        newMessage ?: return

        val userId = newMessage.sender?.entityID

        val userProfile = UserProfile().also {
            it.userId = newMessage.sender.entityID
            it.name = newMessage.sender.name
            it.pic = newMessage.sender.avatarURL
        }

        val msgItem = MessageItem(MessageCloud(
            messageId = newMessage.entityID,
            fromUserId = userId,
            message = newMessage.text,
            createTime = newMessage.date!!),
            sender = userProfile
        )

        println("MESS HERE")

        // Adapter changes are made on the main thread, because onNewMessage may be called from
        // another thread. Passing true makes the list scroll to the new message.
        requireActivity().runOnUiThread {

            println("MESS HERE 2")

            messageAdapter.addToStart(msgItem.getBody, true)

            println("MESSAGE COUNT: ${messageAdapter.messagesCount}")

        }
    }
}
