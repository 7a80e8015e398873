/*
 * Sends text to the stored user. It first looks the user up through ChatSDK by entity ID and
 * observes the result on RX.main(). A found user goes to UserFoundConsumer, which creates a thread
 * and sends the text. A failed lookup goes to UserNotFoundConsumer.
 */
package app.chat.ui;

import sdk.chat.core.handlers.CoreHandler;
import sdk.chat.core.session.ChatSDK;
import sdk.guru.common.RX;

import app.data.model.UserProfile;

public final class SendRemoteUserFunction extends y.q.c.i implements y.q.b.l<String, kotlin.Unit> {
    public final ChatFragment fragment;
    public final UserProfile user;

    public SendRemoteUserFunction(ChatFragment chatFragment, UserProfile userProfile) {
        super(1);
        this.fragment = chatFragment;
        this.user = userProfile;
    }

    @Override
    public final Object e(Object input) {
        String textMessage = (String) input;
        y.q.c.h.e((Object) textMessage, "textMessage");
        CoreHandler coreHandler = ChatSDK.core();
        // A null profile passes null as the entity ID instead of skipping the lookup.
        UserProfile userProfile = this.user;
        coreHandler.getUserForEntityID(userProfile != null ? userProfile.getUserId() : null).observeOn(RX.main()).subscribe(new UserFoundConsumer(textMessage), new UserNotFoundConsumer<>(this));
        return y.l.a;
    }
}
