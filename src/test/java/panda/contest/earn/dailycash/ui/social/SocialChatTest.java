/*
 * Robolectric tests of the social features: one-to-one chats opened from a profile, group chats,
 * and the social tab's group and conversation lists. Before each test, the home screen starts and
 * signs in with Google under an account ID built from nanoTime, so every test has a fresh user.
 * openChat builds MessageActivity from the extras only, and send types into the input's first
 * child and taps its second. Replies from others are simulated by adding a message to a chat
 * thread and firing the MessageReceived hook, then polling the shown message texts.
 */
package panda.contest.earn.dailycash.ui.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.data.model.UserProfile;
import games.minijoy.minigames.social.R;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import panda.contest.earn.dailycash.LocalServers;
import panda.contest.earn.dailycash.StartApp;
import panda.contest.earn.dailycash.ui.MainActivity;
import panda.contest.earn.dailycash.ui.MainActivityTest;
import panda.contest.earn.dailycash.ui.message.MessageActivity;
import panda.contest.earn.dailycash.ui.viewmodel.UserViewModelTest;
import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.dao.User;
import sdk.chat.core.hook.HookEvent;
import sdk.chat.core.session.ChatSDK;

/** The social tab's groups and conversations, and the one-to-one and group chats they open. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SocialChatTest {
    /**
     * Home screen started in signedIn; the social tab test opens its tab and lists from here.
     */
    private MainActivity main;

    @Before
    public void signedIn() throws Exception {
        LocalServers.shared();
        StartApp.createProviders();
        main = MainActivityTest.startHome();
        // A nanoTime string gives each test its own signed-in account, so threads from earlier
        // tests do not show up.
        MainActivityTest.signInWithGoogle(String.valueOf(System.nanoTime()));
    }

    private static MessageActivity openChat(Intent extras) throws Exception {
        // setClass points the intent at MessageActivity, so callers pass only extras such as
        // "user" or "gchat_id".
        MessageActivity chat = Robolectric.buildActivity(MessageActivity.class,
                extras.setClass(RuntimeEnvironment.getApplication(), MessageActivity.class)).setup().get();
        StartApp.settle();
        return chat;
    }

    private static void send(MessageActivity chat, String text) throws Exception {
        ViewGroup input = chat.findViewById(R.id.input);
        ((EditText) input.getChildAt(0)).setText(text);
        // The input is read by position: child 0 is the text field and child 1 is the send button.
        input.getChildAt(1).performClick();
        StartApp.settle();
    }

    private static List<String> shown(MessageActivity chat) {
        return MainActivityTest.texts(chat.findViewById(R.id.message_list));
    }

    private static UserProfile profile(String id, String name) {
        UserProfile user = new UserProfile();
        user.setUserId(id);
        user.setName(name);
        return user;
    }

    @Test
    public void aProfilesMessageButtonChatSendsTrimmedTextRefusesBlankAndShowsTheirReplies() throws Exception {
        String otherId = "friend" + System.nanoTime();
        MessageActivity chat = openChat(new Intent().putExtra("user", profile(otherId, "Ravi Kumar")));
        assertEquals("Ravi Kumar", ((TextView) chat.findViewById(R.id.tv_name)).getText().toString());

        send(chat, "   ");
        assertEquals("Message Cannot Be Empty !!!", ShadowToast.getTextOfLatestToast());
        // Padded text is sent trimmed, and only "hello there" is expected in the list.
        send(chat, "  hello there  ");
        UserViewModelTest.runUntil(() -> shown(chat).contains("hello there"));

        List<Thread> threads = ChatSDK.thread().getThreads(sdk.chat.core.interfaces.ThreadType.Private);
        Thread thread = null;
        // Picks the private thread whose other user has this test's ID; when several match, the
        // last one wins.
        for (Thread each : threads) {
            if (each.otherUser() != null && otherId.equals(each.otherUser().getEntityID())) {
                thread = each;
            }
        }
        assertEquals("hello there", thread.lastMessage().getText());

        // the chat backend delivers the other user's reply
        Message reply = new Message("r" + System.nanoTime(), "hi Asha", thread.otherUser(), new Date());
        // The reply is added to the thread first, then the hook is fired with the message under
        // HookEvent.Message, which makes the open chat show it.
        thread.addMessage(reply);
        HashMap<String, Object> data = new HashMap<>();
        data.put(HookEvent.Message, reply);
        ChatSDK.hook().executeHook(HookEvent.MessageReceived, data);
        UserViewModelTest.runUntil(() -> shown(chat).contains("hi Asha"));
    }

    @Test
    public void theSocialTabShowsTheSixGroupsAndTheConversationsAndOpensThem() throws Exception {
        String otherId = "friend" + System.nanoTime();
        HashMap<String, Object> meera = new HashMap<>();
        meera.put("userId", otherId);
        meera.put("name", "Meera Iyer");
        // Writes the friend's user document so the conversation list can show her name.
        app.auth.FirestoreCollections.usersCollection.document(otherId).set(meera);
        send(openChat(new Intent().putExtra("user", profile(otherId, "Meera Iyer"))), "see you at the quiz");

        main.findViewById(R.id.btn_verify).performClick();
        StartApp.settle();
        MainActivityTest.tab(main, 2);
        RecyclerView groups = main.findViewById(R.id.rv_groups);
        // Six groups are listed, and the fifth row opens a group chat with ID 105.
        assertEquals(6, groups.getAdapter().getItemCount());
        List<String> texts = MainActivityTest.texts(groups);
        assertTrue(texts.toString(), texts.contains("I LOVE INDIAN ARMY") && texts.contains("MASTI TIME"));
        groups.getChildAt(4).performClick();
        assertEquals(105L, shadowOf(main).getNextStartedActivity().getLongExtra("gchat_id", -1));

        RecyclerView conversations = main.findViewById(R.id.rv_messages);
        UserViewModelTest.runUntil(() -> MainActivityTest.texts(conversations).contains("Meera Iyer"));
        assertTrue(MainActivityTest.texts(conversations).contains("see you at the quiz"));
        // The fresh account has only this one conversation, so row 0 is the chat with Meera.
        conversations.getChildAt(0).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(otherId, ((UserProfile) opened.getSerializableExtra("user")).getUserId());
    }

    @Test
    public void aGroupChatShowsTheLastTwelveHoursAndSendsIntoTheGroup() throws Exception {
        // The public thread's ID "105" matches the gchat_id 105 that the chat screen is opened
        // with below.
        Thread group = ChatSDK.publicThread().createPublicThreadWithName("QUIZ LOVERS", "105").blockingGet();
        User member = new User("member" + System.nanoTime(), "Kabir", null);
        long now = System.currentTimeMillis();
        // One message is 13 hours old and one is 1 hour old. With a twelve-hour window only the
        // newer one is shown.
        group.addMessage(new Message("old" + now, "yesterday's news", member, new Date(now - 13 * 3600_000L)));
        group.addMessage(new Message("new" + now, "who is ready?", member, new Date(now - 3600_000L)));

        MessageActivity chat = openChat(new Intent().putExtra("gchat_id", 105L));
        assertEquals("QUIZ LOVERS", ((TextView) chat.findViewById(R.id.tv_name)).getText().toString());
        UserViewModelTest.runUntil(() -> shown(chat).contains("who is ready?"));
        assertFalse(shown(chat).contains("yesterday's news"));

        send(chat, "me!");
        UserViewModelTest.runUntil(() -> shown(chat).contains("me!"));
        // A message sent from the group chat becomes the group thread's last message.
        assertEquals("me!", group.lastMessage().getText());
    }
}
