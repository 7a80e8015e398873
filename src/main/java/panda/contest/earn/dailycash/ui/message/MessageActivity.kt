package panda.contest.earn.dailycash.ui.message

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import c.o.c.t_2
import de.hdodenhof.circleimageview.CircleImageView
import games.minijoy.minigames.social.R
import panda.contest.earn.dailycash.ui.social.SocialFragment
import panda.contest.earn.dailycash.ui.viewmodel.entity.User
import sdk.chat.core.hook.Hook
import sdk.chat.core.hook.HookEvent
import sdk.chat.core.session.ChatSDK
import sdk.guru.common.RX

class MessageActivity : AppCompatActivity() {
  val chatFragment = ChatFragment()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_message)

    // A "user" extra opens a one-to-one chat; otherwise "gchat_id" opens a group chat. If both are
    // present, the user chat wins.
    val userProfile: User? = if (intent.hasExtra("user")) {
      intent.getSerializableExtra("user") as User
    }
    else {
      null
    }

    val contestId = if (intent.hasExtra("gchat_id")) {
      // The -1 default is never returned, because hasExtra was checked first.
      intent.getLongExtra("gchat_id", -1)
    } else {
      null
    }

    val transaction = supportFragmentManager.beginTransaction()
    transaction.add(R.id.framelayout, chatFragment)
    // The chat fragment's views only exist once the transaction commits, so all setup waits for
    // this callback.
    transaction.runOnCommit {
      if (userProfile != null) {
        val fragment = chatFragment
        t_2.d().e(userProfile.pic).c(
          fragment.findCachedView(R.id.iv_profile) as CircleImageView
          , null
        )
        (fragment.findCachedView(R.id.tv_name) as TextView).text = userProfile.name
        ChatSDK.hook().addHook(Hook.sync(RemoteUserHookExecutor(fragment)),
            HookEvent.MessageReceived)
        fragment.initMessageList(SendRemoteUserFunction(
            fragment, userProfile
        ))
      } else if (contestId != null){
        val cid = contestId
        val contest = SocialFragment.ChatGroup.byId[cid]

        val fragment = chatFragment
        (fragment.findCachedView(R.id.iv_profile) as CircleImageView).setImageResource(contest?.icon !!)
        (fragment.findCachedView(R.id.tv_name) as TextView).text = contest.name
        ChatSDK.hook()
            .addHook(Hook.sync(GroupChatHookExecutor(fragment)), HookEvent.MessageReceived)
        // The group id is passed as a string, so 42 becomes "42".
        ChatSDK.publicThread().createPublicThreadWithName(contest.name, cid.toString())
            .d(RX.main())
            .e(ThreadLoadConsumer(fragment), StackTraceLoggerC)
      }
    }
    transaction.commit()
  }
}
