/*
 * Opens ChatPageActivity on the peer, taps the voice call icon and builds the CallsActivity intent
 * it started by hand, since Robolectric only records started activities. The offer that reaches
 * the peer's socket is then checked against that intent: sent from me, type "0", the same room id,
 * and a document id built as me-peer-room.
 */
package com.chat.android.app.calls;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.chat.android.R;
import com.chat.android.app.activity.ChatPageActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Placing a call from the chat page header: the call icon starts the call screen, which rings the other user.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatPageCallTest {

    private CallUsers users;
    private ActivityController<ChatPageActivity> chatPage;
    /**
     * The call screen is kept apart from the chat page so each can be torn down on its own.
     */
    private ActivityController<CallsActivity> call;

    @Before
    public void setUp() throws Exception {
        users = new CallUsers();
    }

    @After
    public void tearDown() {
        // The call screen is destroyed before the chat page that started it.
        if (call != null && !call.get().isDestroyed())
            call.destroy();
        if (chatPage != null && !chatPage.get().isDestroyed())
            chatPage.destroy();
        users.close();
    }

    @Test
    public void voiceCallIconRingsTheOtherUser() throws Exception {
        Intent open = new Intent(users.context, ChatPageActivity.class)
                .putExtra("receiverName", "Peer").putExtra("Username", "Peer")
                .putExtra("documentId", users.peer.id).putExtra("friendId", users.peer.id)
                .putExtra("msisdn", users.peer.msisdn).putExtra("type", 0);
        chatPage = Robolectric.buildActivity(ChatPageActivity.class, open).setup();

        chatPage.get().findViewById(R.id.ivVoiceCall).performClick();
        Intent started = shadowOf(chatPage.get()).getNextStartedActivity();
        assertEquals(CallsActivity.class.getName(), started.getComponent().getClassName());
        call = Robolectric.buildActivity(CallsActivity.class, started).setup();

        // Matches on the recipient alone, because the chat page picks the room id and it is known
        // only from the offer.
        JSONObject offer = users.await("sc_call", o -> users.peer.id.equals(o.optString("to")));
        assertEquals(users.me.id, offer.getString("from"));
        assertEquals("0", offer.getString("type"));
        assertEquals(started.getStringExtra(CallsActivity.EXTRA_ROOMID), offer.getString("roomid"));
        // Example: room r gives the document id me-peer-r, with the caller first.
        assertEquals(users.me.id + "-" + users.peer.id + "-" + offer.getString("roomid"),
                started.getStringExtra(CallsActivity.EXTRA_DOC_ID));
    }
}
