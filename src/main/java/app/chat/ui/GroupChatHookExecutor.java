/*
 * Forwards the message carried by a chat hook event to the chat fragment. execute prints a marker
 * line, takes a coroutine scope from the fragment's UserViewModel, and passes a new
 * GroupChatMessageCoroutine holding the event map to the call at the end. That coroutine's f reads
 * the HookEvent.Message entry and hands it to fragment.onNewMessage. The coroutine stores the
 * caller's map itself, not a copy, so any change made to it before f runs is what gets delivered.
 */
package app.chat.ui;

import java.util.HashMap;

import n.a.d0_2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope; import kotlin.coroutines.Continuation;

import sdk.chat.core.dao.Message;
import sdk.chat.core.hook.Executor;
import sdk.chat.core.hook.HookEvent;

import panda.contest.earn.dailycash.ui.viewmodel.UserViewModel;

public final class GroupChatHookExecutor implements Executor {
    public final ChatFragment fragment;

    public GroupChatHookExecutor(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public final void execute(HashMap<String, Object> hashMap) {
        y.q.c.h.e((Object) hashMap, "data");
        System.out.println((Object) "HOOK CALLED");
        // The cast requires getViewModel to return a UserViewModel; any other type throws
        // ClassCastException here, before any message is delivered.
        CoroutineScope scope = q.i.b.e_2.E((UserViewModel) this.fragment.getViewModel());
        CoroutineDispatcher dispatcher = d0_2.a;
        @y.n.j.a.e_2(c = "panda.contest.earn.dailycash.ui.message.MessageFragment$setGroupChat$1$1", f = "MessageFragment.kt", l = {}, m = "invokeSuspend")
        final class GroupChatMessageCoroutine extends y.n.j.a.h implements y.q.b.p_2<CoroutineScope, Continuation<? super y.l>, Object> {
            final HashMap<String, Object> data;

            @Override
            public final Object d(Object receiver, Object completion) {
                y.q.c.h.e((Object) (Continuation) completion, "completion");
                return ((GroupChatMessageCoroutine) a(receiver, (Continuation) completion)).f(y.l.a);
            }

            GroupChatMessageCoroutine(HashMap<String, Object> data, Continuation<? super y.l> completion) {
                super(2, completion);
                this.data = data;
            }

            @Override
            public final Continuation a(Object receiver, Continuation<?> completion) {
                y.q.c.h.e((Object) completion, "completion");
                // Each call yields a new instance bound to the given completion but sharing the
                // same data map.
                return new GroupChatMessageCoroutine(this.data, (Continuation) completion);
            }

            @Override
            public final Object f(Object result) {
                u.c.b0.a.h0(result);
                // If the key is absent, HashMap returns null and that null goes to onNewMessage
                // unchanged. A value of another type fails the cast with ClassCastException.
                Message message = (Message) this.data.get(HookEvent.Message);
                GroupChatHookExecutor.this.fragment.onNewMessage(message);
                return y.l.a;
            }
        }
        // hand the new message to the fragment on the main dispatcher
        u.c.b0.a.C(scope, n.a.a.m.b, null, new GroupChatMessageCoroutine(hashMap, null), 2, null);
    }
}
