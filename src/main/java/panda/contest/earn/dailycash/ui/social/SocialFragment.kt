/*
 * Shows the social tab: a four-column grid of fixed group chats and a list of private
 * conversations, each opening MessageActivity when tapped. onViewCreated builds both adapters,
 * fills groups from the GroupType enum, then walks the chat SDK's private threads and asks the
 * shared UserViewModel for each other user's profile. Each profile that loads is paired with its
 * thread's last message in messages, and the list is refreshed. Both inner adapters read the
 * fragment's groups and messages lists directly, so those lists are the only data behind the rows.
 */
package panda.contest.earn.dailycash.ui.social

import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import de.hdodenhof.circleimageview.CircleImageView

import panda.contest.earn.dailycash.ui.viewmodel.UserViewModel
import app.data.model.UserProfile

import games.minijoy.minigames.social.R

import panda.contest.earn.dailycash.ui.message.MessageActivity

import q.l.e_2

import sdk.chat.core.dao.Message
import sdk.chat.core.interfaces.ThreadType
import sdk.chat.core.session.ChatSDK

class SocialFragment : Fragment() {

    /**
     * Backing list for GroupListAdapter, rebuilt from GroupType.values() on every onViewCreated.
     */
    val groups: ArrayList<GroupType> = arrayListOf()
    /**
     * Backing list for MessageListAdapter; entries are only ever appended, from the fetchUser
     * callbacks.
     */
    val messages: ArrayList<Messages> = arrayListOf()
    /**
     * Scoped to the host activity, so the same UserViewModel instance is shared with the activity
     * and its other fragments.
     */
    private val viewModel: UserViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_social, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The view comes from onCreateView, so requireView() and the view parameter point to the same
     * root here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Setup Groups
        val groupAdapter = GroupListAdapter(R.layout.card_social_groups, { v: GroupType ->
            startActivity(
                Intent(context, MessageActivity::class.java)
                    .putExtra("gchat_id", v.id)
            )
        })
        with(requireView().findViewById<RecyclerView>(R.id.rv_groups)) {
            // Four columns, so the six GroupType entries take two rows: four in the first and two
            // in the second.
            layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            adapter = groupAdapter
        }
        // Cleared first so a second onViewCreated on this instance does not list each group twice;
        // the adapter is already attached but reads groups only when it lays out rows.
        groups.clear()
        GroupType.values().forEach { group ->
            groups.add(group)
        }

        // Setup Messages
        val messageAdapter = MessageListAdapter(R.layout.card_message_list, { v: UserProfile ->
            startActivity(
                Intent(context, MessageActivity::class.java)
                    .putExtra("user", v)
            )
        })
        with(view.findViewById<RecyclerView>(R.id.rv_messages)) {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            adapter = messageAdapter
        }
        // Only threads with both a last message and another user are used; each of them starts its
        // own profile fetch.
        ChatSDK.thread().getThreads(ThreadType.Private)
            .also { threads -> println("THREADS: ${threads.size}") }
            .forEach { thread ->
                if (thread.lastMessage() != null && thread.otherUser() != null) {
                    val userId = thread.otherUser().entityID
                    // Rows appear in the order these callbacks run, which need not match the
                    // thread order; a failed fetch only prints its stack trace, so that thread
                    // gets no row.
                    viewModel.fetchUser(userId, { userRes ->
                        userRes.onSuccess { userProfile ->
                            messages.add(Messages(userProfile, thread.lastMessage()))
                            // Redraws every row after each addition; with three threads this runs
                            // three times.
                            messageAdapter.notifyDataSetChanged()
                        }.onFailure { t ->
                            t.printStackTrace()
                        }
                    })
                }
            }
    }

    /**
     * One conversation row: the other user's profile plus the thread's last message.
     */
    data class Messages(val user: UserProfile, val message: Message)

    /**
     * Inner class so getItemCount and onBindViewHolder can read the fragment's messages list.
     */
    inner class MessageListAdapter(
        private val layoutId: Int,
        private val onItemClick: (UserProfile) -> Unit,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): RecyclerView.ViewHolder {
            val v: ViewDataBinding = e_2
                .b(LayoutInflater.from(parent.context), layoutId, parent, false)
            // The holder keeps only the binding's root view; row views are looked up by id again
            // in onBindViewHolder.
            return MessageViewHolder(v)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val message = messages[position]
            // Every position RecyclerView passes is non-negative, so the first branch always runs
            // and the else branch is empty.
            when (position) {
                in 0..Int.MAX_VALUE -> {
                    // Bind Data
                    Picasso
                        .get()
                        .load(message.user.pic)
                        .into(holder.itemView.findViewById<CircleImageView>(R.id.iv_profile), null)
                    holder.itemView.findViewById<TextView>(R.id.tv_name).text = message.user.name
                    holder.itemView.findViewById<TextView>(R.id.tv_last_message).text =
                        message.message.text
                    // Shown relative to now, down to seconds; messages older than a year show an
                    // absolute date instead.
                    holder.itemView.findViewById<TextView>(R.id.tv_last_message_time).text =
                        DateUtils.getRelativeDateTimeString(
                            requireContext(),
                            message.message.date.time,
                            DateUtils.SECOND_IN_MILLIS,
                            DateUtils.YEAR_IN_MILLIS,
                            DateUtils.FORMAT_ABBREV_RELATIVE
                        ).toString()
                    // Handle Click Action
                    holder.itemView.setOnClickListener {
                        // Captures this row's message, so the listener rebuilt on each bind points
                        // at the current item.
                        this@MessageListAdapter.onItemClick(message.user)
                    }
                }
                else -> {
                }
            }
        }

        /**
         * Row count tracks messages, so rows exist only for threads whose profile has loaded.
         */
        override fun getItemCount(): Int = messages.size

        inner class MessageViewHolder(v: ViewDataBinding) : RecyclerView.ViewHolder(v.root)
    }

    /**
     * Inner class so it can read the fragment's groups list; a click hands the GroupType to the
     * callback, which sends its id to MessageActivity as gchat_id.
     */
    inner class GroupListAdapter(
        private val layoutId: Int,
        private val onItemClick: (GroupType) -> Unit,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): RecyclerView.ViewHolder {
            val v: ViewDataBinding = e_2
                .b(LayoutInflater.from(parent.context), layoutId, parent, false)
            return GroupViewHolder(v)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The position indexes groups, which follows GroupType declaration order.
            val group = groups[position]
            when (position) {
                in 0..Int.MAX_VALUE -> {
                    // Bind Data
                    holder.itemView.findViewById<ImageView>(R.id.iv_group).setImageResource(group.iconRes!!)
                    // The title comes straight from the enum, so these labels are fixed and never
                    // translated.
                    holder.itemView.findViewById<TextView>(R.id.tv_group_name).text = group.title
                    // Handle Click
                    holder.itemView.setOnClickListener { _ ->
                        this@GroupListAdapter.onItemClick(group)
                    }
                }
                else -> {
                }
            }
        }

        /**
         * Matches the groups list, which holds six entries after onViewCreated.
         */
        override fun getItemCount(): Int = groups.size

        inner class GroupViewHolder(v: ViewDataBinding) : RecyclerView.ViewHolder(v.root)
    }

    /**
     * iconRes is nullable, but every entry gives a drawable, which the non-null assertion in
     * GroupListAdapter relies on.
     */
    enum class GroupType(val id: Long, val title: String, @DrawableRes val iconRes: Int?) {
        INDIAN_ARMY(101, "I LOVE INDIAN ARMY", R.drawable.cover_group_army),
        SSR_FAN_CLUB(102, "SSR FAN CLUB", R.drawable.cover_group_ssr),
        KNOWLEDGE(103, "INCREASE KNOWLEDGE", R.drawable.cover_group_knowledge),
        LOVE_TALKS(104, "LOVE TALKS", R.drawable.cover_group_love),
        QUIZ_LOVERS(105, "QUIZ LOVERS", R.drawable.cover_group_quiz),
        MASTI(106, "MASTI TIME", R.drawable.cover_group_masti);

        companion object {
            /**
             * Maps each group id, from 101 to 106, to its entry; the ids are unique, so no entry
             * overwrites another.
             */
            val groupsById: MutableMap<Long, GroupType> = HashMap()

            /**
             * Runs once, when the companion object is first initialized, and fills groupsById from
             * all six entries.
             */
            init {
                values().forEach { groupType ->
                    groupsById[groupType.id] = groupType
                }
            }
        }
    }
}
