/*
 * Opens a chat either with one remote user, passed as a serialized "user" extra, or with a group
 * chat keyed by the long "gchat_id". It adds ChatFragment and, once the transaction commits, fills
 * the header and registers a message-received hook for the fragment. It then either starts the
 * message list or creates and loads a public thread. The hook is kept in a field so onDestroy can
 * unregister it.
 */
package panda.contest.earn.dailycash.ui.message

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.chat.ui.ChatFragment
import app.chat.ui.GroupChatHookExecutor
import app.chat.ui.RemoteUserHookExecutor
import app.chat.ui.SendRemoteUserFunction
import app.chat.ui.StackTraceLoggerC
import app.chat.ui.ThreadLoadConsumer
import app.data.model.UserProfile
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView
import games.minijoy.minigames.social.R
import panda.contest.earn.dailycash.ui.social.SocialFragment
import sdk.chat.core.hook.Hook
import sdk.chat.core.hook.HookEvent
import sdk.chat.core.session.ChatSDK
import sdk.guru.common.RX

class MessageActivity : AppCompatActivity() {
  val chatFragment = ChatFragment()
  private var messageHook: Hook? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_message)

    // The hasExtra check comes first because a missing key would make the non-null cast throw.
    val userProfile: UserProfile? = if (intent.hasExtra("user")) {
      intent.getSerializableExtra("user") as UserProfile
    }
    else {
      null
    }

    // When both "user" and "gchat_id" are present, the user chat branch below wins.
    val contestId = if (intent.hasExtra("gchat_id")) {
      intent.getLongExtra("gchat_id", -1)
    } else {
      null
    }

    val transaction = supportFragmentManager.beginTransaction()
    transaction.add(R.id.framelayout, chatFragment)
    // The setup runs only after the transaction has executed and the fragment has been added.
    transaction.runOnCommit {
      if (userProfile != null) {
        val fragment = chatFragment
        Picasso.get().load(userProfile.pic).into(
          fragment.findCachedView(R.id.iv_profile) as CircleImageView
          , null
        )
        (fragment.findCachedView(R.id.tv_name) as TextView).text = userProfile.name
        val hook = Hook.sync(RemoteUserHookExecutor(fragment))
        messageHook = hook
        ChatSDK.hook().addHook(hook,
            HookEvent.MessageReceived)
        fragment.initMessageList(SendRemoteUserFunction(
            fragment, userProfile
        ))
      } else if (contestId != null){
        val cid = contestId
        // An id absent from groupsById makes the !! below throw, so only known group ids are
        // expected.
        val contest = SocialFragment.GroupType.groupsById[cid]

        val fragment = chatFragment
        (fragment.findCachedView(R.id.iv_profile) as CircleImageView).setImageResource(contest?.iconRes !!)
        (fragment.findCachedView(R.id.tv_name) as TextView).text = contest.title
        val hook = Hook.sync(GroupChatHookExecutor(fragment))
        messageHook = hook
        ChatSDK.hook()
            .addHook(hook, HookEvent.MessageReceived)
        // The group title names the thread and the id's decimal text is the second argument.
        // Results are delivered on the main thread, and errors go to StackTraceLoggerC.
        ChatSDK.publicThread().createPublicThreadWithName(contest.title, cid.toString())
            .observeOn(RX.main())
            .subscribe(ThreadLoadConsumer<Any>(fragment), StackTraceLoggerC.INSTANCE)
      }
    }
    transaction.commit()
  }

  override fun onDestroy() {
    // Removing the same hook instance for the same event stops deliveries to the destroyed
    // fragment. The field is null when neither branch ran.
    messageHook?.let { ChatSDK.hook().removeHook(it, HookEvent.MessageReceived) }
    messageHook = null
    super.onDestroy()
  }
}
