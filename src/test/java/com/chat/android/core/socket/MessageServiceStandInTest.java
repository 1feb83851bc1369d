/*
 * End-to-end tests against the Node server started by StandInServer. Each test registers fresh
 * users, logs them in through the LoggedInServices rule, sends socket events by posting
 * SendMessageEvent on the default bus, and waits for the matching ReceviceMessageEvent. The rule
 * gathers the events of every logged-in user into one list, so each predicate picks out the copy
 * meant for one user by its to, from, id or friends fields. The third test drives ChatPageActivity
 * instead of raw events. It also uses a separate ContactsTestSupport.Peer for the receiver, and
 * checks the stored delivery status as the server's answers arrive.
 */
package com.chat.android.core.socket;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.chat.android.R;
import com.chat.android.app.activity.ChatPageActivity;
import com.chat.android.app.activity.ContactsTestSupport;
import com.chat.android.core.CoreController;
import com.chat.android.core.database.MessageDbController;

import com.chat.android.core.model.FriendModel;
import com.chat.android.core.model.ReceviceMessageEvent;
import com.chat.android.core.model.SendMessageEvent;
import com.chat.android.utils.AppConstants;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.function.Predicate;

/**
 * Two users, each logged in through its own MessageService, talk through the chat server
 * stand-in: events go out as SendMessageEvent and come back as ReceviceMessageEvent.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageServiceStandInTest {

    /**
     * Deadline for each await, including the one inside logIn.
     */
    private static final long TIMEOUT_MS = 15000;

    /**
     * The rule opens before each test and destroys its services after, so no service outlives a
     * test.
     */
    @Rule
    public final LoggedInServices users = new LoggedInServices(TIMEOUT_MS);
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void messageFromOneUserReachesTheOther() throws Exception {
        StandInServer.User alice = StandInServer.registerUser();
        StandInServer.User bob = StandInServer.registerUser();
        users.logIn(alice);
        users.logIn(bob);

        // The millisecond timestamp serves as message id; the predicates below match on it so this
        // message's events are told apart from any other.
        String id = String.valueOf(System.currentTimeMillis());
        JSONObject message = new JSONObject();
        message.put("from", alice.id);
        message.put("to", bob.id);
        message.put("type", "0");
        message.put("payload", "Hello Bob");
        message.put("id", id);
        message.put("toDocId", alice.id + "-" + bob.id + "-" + id);
        send("sc_message", message);

        // Both users' services hear events, so the predicate keeps the copy addressed to bob with
        // this id.
        JSONObject delivered = users.await("sc_message", o -> bob.id.equals(o.optString("to")) && id.equals(o.optString("id")));
        assertEquals(alice.id, delivered.getString("from"));
        assertEquals("Hello Bob", delivered.getString("payload"));
        // secret_type and msisdn were not in the sent object, so the server adds them; msisdn must
        // be the sender's registered number.
        assertEquals("no", delivered.getString("secret_type"));
        assertEquals(alice.msisdn, delivered.getString("msisdn"));

        // The sender's confirmation nests the message under data; optJSONObject keeps events
        // without data from throwing in the predicate.
        JSONObject response = users.await("sc_message_response", o -> o.optJSONObject("data") != null && id.equals(o.optJSONObject("data").optString("id")));
        assertEquals(0, response.getInt("err"));
        assertEquals(alice.id, response.getJSONObject("data").getString("from"));
        assertEquals(bob.id, response.getJSONObject("data").getString("to"));
        // Sender and receiver must see the same conversation id, assigned by the server.
        assertEquals(delivered.getString("convId"), response.getJSONObject("data").getString("convId"));

        JSONObject ack = new JSONObject();
        ack.put("from", bob.id);
        ack.put("to", alice.id);
        ack.put("doc_id", delivered.getString("doc_id"));
        // Status "2" is sent from the receiver's side; the sender is expected to get it back
        // unchanged.
        ack.put("status", "2");
        ack.put("secret_type", "no");
        send("sc_message_ack", ack);

        JSONObject acked = users.await("sc_message_ack", o -> alice.id.equals(o.optString("from")) && bob.id.equals(o.optString("to")));
        assertEquals("2", acked.getString("status"));
        assertEquals(alice.id + "-" + bob.id + "-" + id, acked.getString("doc_id"));
    }

    @Test
    public void friendRequestAcceptedEndToEnd() throws Exception {
        StandInServer.User alice = StandInServer.registerUser();
        StandInServer.User bob = StandInServer.registerUser();
        users.logIn(alice);
        users.logIn(bob);

        JSONObject request = new JSONObject();
        request.put("userId", alice.id);
        // The request addresses bob by his pinCode, not by his id.
        request.put("pinCode", bob.pinCode);
        request.put("companyId", "");
        send("sendFriendRequest", request);

        // One sendFriendRequest event arrives for each side, and friendIs picks each by the _id of
        // the friend it describes. The record describing bob is alice's view and must read
        // REQUEST_SENT.
        FriendModel bobSeenByAlice = FriendModel.parseJSON(users.await("sendFriendRequest", friendIs(bob.id)).getJSONObject("friends"));
        assertEquals(AppConstants.FriendStatus.REQUEST_SENT.getValue(), bobSeenByAlice.getRequestStatus());
        JSONObject requestForBob = users.await("sendFriendRequest", friendIs(alice.id));
        assertEquals(0, requestForBob.getInt("err"));
        FriendModel aliceSeenByBob = FriendModel.parseJSON(requestForBob.getJSONObject("friends"));
        assertEquals(AppConstants.FriendStatus.REQUEST_RECEIVED.getValue(), aliceSeenByBob.getRequestStatus());
        assertEquals(alice.pinCode, aliceSeenByBob.getPinCode());

        JSONObject accept = new JSONObject();
        // The request id comes from bob's view of the request.
        accept.put("requestId", aliceSeenByBob.getRequestId());
        accept.put("userId", bob.id);
        send("acceptFriendRequest", accept);

        // After the accept, both views must report FRIENDS.
        FriendModel bobNow = FriendModel.parseJSON(users.await("acceptFriendRequest", friendIs(bob.id)).getJSONObject("friends"));
        FriendModel aliceNow = FriendModel.parseJSON(users.await("acceptFriendRequest", friendIs(alice.id)).getJSONObject("friends"));
        assertEquals(AppConstants.FriendStatus.FRIENDS.getValue(), bobNow.getRequestStatus());
        assertEquals(AppConstants.FriendStatus.FRIENDS.getValue(), aliceNow.getRequestStatus());

        JSONObject list = new JSONObject();
        list.put("userId", alice.id);
        send("friendsList", list);
        // Waits for a non-empty list, skipping any friendsList event whose array is empty or
        // missing.
        JSONObject friendsList = users.await("friendsList", o -> o.optJSONArray("friends") != null && o.optJSONArray("friends").length() > 0);
        assertEquals(0, friendsList.getInt("err"));
        List<FriendModel> friends = FriendModel.parseJSON(friendsList.getJSONArray("friends"));
        // Exactly one friend, so the accept did not add the relation twice.
        assertEquals(1, friends.size());
        assertEquals(bob.id, friends.get(0).get_id());
        assertEquals(AppConstants.FriendStatus.FRIENDS.getValue(), friends.get(0).getRequestStatus());
    }

    @Test
    public void sentMessageIsStoredSentThenDeliveredThenReadAsTheServerAnswers() throws Exception {
        StandInServer.User alice = StandInServer.registerUser();
        StandInServer.User bob = StandInServer.registerUser();
        // Only alice logs in through MessageService here; bob connects later as a plain socket
        // Peer.
        users.logIn(alice);
        MessageDbController db = CoreController.getDBInstance(context);
        // setup() takes the page through create, start and resume, with the Intent naming bob as
        // the chat partner.
        ActivityController<ChatPageActivity> page = Robolectric.buildActivity(ChatPageActivity.class,
                new Intent(context, ChatPageActivity.class).putExtra("documentId", bob.id).putExtra("Username", "Bob")).setup();
        ContactsTestSupport.Peer phone = null;
        try {
            type(page.get(), "Are you there?");
            JSONObject response = users.await("sc_message_response", o -> o.optJSONObject("data") != null && "Are you there?".equals(o.optJSONObject("data").optString("payload")));
            // While bob is not yet connected, the server only confirms receipt, and the stored
            // message is expected at status "1"; its key joins alice, bob and the id from the
            // response.
            assertEquals("1", db.getParticularMessage(alice.id + "-" + bob.id + "-" + response.getJSONObject("data").getString("id")).getDeliveryStatus());

            // From here on the server has a connection for bob to deliver to.
            phone = new ContactsTestSupport.Peer(bob);
            type(page.get(), "Now?");
            JSONObject got = phone.await("sc_message", o -> "Now?".equals(o.optString("payload")));
            String msgId = alice.id + "-" + bob.id + "-" + got.getString("id");
            // The server's ack with status 2 for this doc_id is expected to move the stored status
            // to "2".
            users.await("sc_message_ack", o -> got.optString("doc_id").equals(o.optString("doc_id")) && "2".equals(o.optString("status")));
            assertEquals("2", db.getParticularMessage(msgId).getDeliveryStatus());
            // Bob's phone reads it: the ack as MessageAck builds it for ChatListFragment's mark-read.
            phone.emit("sc_message_ack", new JSONObject().put("from", bob.id).put("to", alice.id).put("doc_id", bob.id + "-" + alice.id)
                    .put("msgIds", got.getString("id")).put("status", "3").put("secret_type", "no").put("convId", got.getString("convId")));
            // Any ack with status 3 will do, since this is the only message bob reads.
            users.await("sc_message_ack", o -> "3".equals(o.optString("status")));
            assertEquals("3", db.getParticularMessage(msgId).getDeliveryStatus());
        } finally {
            if (phone != null)
                phone.close();
            page.pause().stop().destroy();
        }
    }

    /**
     * Types into the compose field and clicks send as a user would, leaving the activity to build
     * and send the message.
     */
    private static void type(ChatPageActivity page, String text) {
        ((TextView) page.findViewById(R.id.chat_edit_text1)).setText(text);
        page.findViewById(R.id.enter_chat1).performClick();
    }

    /**
     * Hands the event to whatever subscribes to SendMessageEvent on the default bus; the tests
     * rely on the logged-in services emitting it on their sockets.
     */
    private static void send(String eventName, JSONObject object) {
        SendMessageEvent event = new SendMessageEvent();
        event.setEventName(eventName);
        event.setMessageObject(object);
        EventBus.getDefault().post(event);
    }

    /**
     * Matches events whose friends object describes the given user.
     */
    private static Predicate<JSONObject> friendIs(String userId) {
        return o -> o.optJSONObject("friends") != null && userId.equals(o.optJSONObject("friends").optString("_id"));
    }
}
