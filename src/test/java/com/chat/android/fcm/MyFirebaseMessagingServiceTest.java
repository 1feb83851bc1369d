package com.chat.android.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.chat.android.app.activity.ChatPageActivity;
import com.chat.android.app.activity.NewHomeScreenActivty;
import com.chat.android.app.calls.IncomingCallActivity;
import com.chat.android.app.model.RejectCallBroadCast;
import com.chat.android.app.utils.SharedPreference;
import com.chat.android.app.utils.UserInfoSession;
import com.chat.android.core.CoreController;
import com.chat.android.core.SessionManager;
import com.chat.android.core.database.MessageDbController;
import com.chat.android.core.model.CallItemChat;
import com.chat.android.core.model.PinCodeModel;
import com.chat.android.core.socket.MessageService;
import com.chat.android.core.socket.NotificationUtil;
import com.chat.android.core.socket.StandInServer;
import com.chat.android.utils.PincodesCacheUtility;
import com.google.firebase.messaging.RemoteMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * FCM's part is handing MyFirebaseMessagingService a RemoteMessage whose "data" entry holds the
 * payload keys the service reads.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    private final List<RejectCallBroadCast> rejects = new ArrayList<>();
    private Application app;
    private NotificationManager notifications;
    private StandInServer.User me;
    private StandInServer.User alice;

    @Subscribe
    public void onReject(RejectCallBroadCast event) {
        rejects.add(event);
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        me = StandInServer.registerUser();
        alice = StandInServer.registerUser();
        SessionManager.getInstance(app).setCurrentUserID(me.id);
        SessionManager.getInstance(app).setUserSecurityToken(me.token);
        ArrayList<PinCodeModel> pins = new ArrayList<>();
        pins.add(new PinCodeModel(alice.msisdn, alice.pinCode));
        PincodesCacheUtility.getInstance(app).savePinCodes(app, pins);
        SharedPreference.getInstance().saveBool(app, "dbrefresh", true);
        NotificationUtil.clearNotificationData();
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void chatMessagePushShowsNotificationThatOpensTheChat() throws Exception {
        push(chatMessageFromAlice());

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MessageService.class.getName(), started.getComponent().getClassName());
        Notification notification = shadowOf(notifications).getNotification(1);
        assertNotNull(notification);
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(ChatPageActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(alice.id, tap.getStringExtra("documentId"));
    }

    @Test
    public void everyChatMessagePushWithoutRecordIdShowsNotification() throws Exception {
        JSONObject first = chatMessageFromAlice();
        first.remove("recordId");
        push(first);
        assertNotNull(shadowOf(notifications).getNotification(1));

        notifications.cancelAll();
        JSONObject second = chatMessageFromAlice();
        second.remove("recordId");
        push(second);
        assertNotNull(shadowOf(notifications).getNotification(1));
    }

    @Test
    public void groupMessagePushShowsNotification() throws Exception {
        String msgId = String.valueOf(System.nanoTime());
        String groupId = "g" + msgId;
        JSONObject data = new JSONObject();
        data.put("message_type", "group_chat");
        data.put("from", alice.id);
        data.put("groupId", groupId);
        data.put("groupName", "Team");
        data.put("type", "0");
        data.put("msgId", msgId);
        data.put("recordId", "r" + msgId);
        data.put("toDocId", alice.id + "-" + groupId + "-" + msgId);
        data.put("msisdn", alice.msisdn);
        data.put("payload", "Hi all");
        push(data);

        Notification notification = shadowOf(notifications).getNotification(1);
        assertNotNull(notification);
        assertEquals(ChatPageActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void incomingCallPushStoresTheCallAndShowsCallNotification() throws Exception {
        String id = String.valueOf(System.currentTimeMillis());
        String recordId = String.valueOf(System.nanoTime() % 100000);
        JSONObject data = new JSONObject();
        data.put("message_type", "audio_call");
        data.put("from", alice.id);
        data.put("to", me.id);
        data.put("id", id);
        data.put("type", "0");
        data.put("call_status", "0");
        data.put("roomid", "room" + id);
        data.put("recordId", recordId);
        data.put("doc_id", alice.id + "-" + me.id + "-" + id);
        data.put("ContactMsisdn", alice.msisdn);
        data.put("timestamp", id);
        push(data);

        MessageDbController db = CoreController.getDBInstance(app);
        CallItemChat call = db.getCallStatus(me.id + "-" + alice.id + "-" + id);
        assertEquals("0", call.getCallStatus());
        Notification notification = shadowOf(notifications).getNotification(Integer.parseInt(recordId));
        assertEquals(Notification.CATEGORY_CALL, notification.category);
        Intent[] screens = shadowOf(notification.fullScreenIntent).getSavedIntents();
        assertEquals(NewHomeScreenActivty.class.getName(), screens[0].getComponent().getClassName());
        assertEquals(IncomingCallActivity.class.getName(), screens[1].getComponent().getClassName());
        assertEquals("room" + id, screens[1].getStringExtra("RoomId"));
    }

    @Test
    public void friendRequestPushNotifiesAndOpensHome() throws Exception {
        JSONObject data = new JSONObject();
        data.put("message_type", "send_friend_request");
        data.put("_id", alice.id);
        data.put("RequestStatus", "RECEIVED");
        data.put("Name", "Alice");
        push(data);

        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(NewHomeScreenActivty.class.getName(), tap.getComponent().getClassName());
        assertEquals(alice.id, tap.getStringExtra("friendId"));
        assertTrue(tap.getBooleanExtra("FromFriendNotify", false));
    }

    @Test
    public void silentPushOnlyForwardsTheRejectAndNotifiesNothing() throws Exception {
        JSONObject data = new JSONObject();
        data.put("is_silent", "true");
        data.put("message_type", "audio_call");
        data.put("roomid", "r1");
        push(data);

        assertEquals(1, rejects.size());
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void mutedChatPushShowsNoNotification() throws Exception {
        String convId = "c" + System.nanoTime();
        new UserInfoSession(app).updateChatConvId(me.id + "-" + alice.id, alice.id, convId);
        CoreController.getContactSqliteDBintstance(app).updateMuteStatus(me.id, alice.id, convId, 1, "8 Hours", "0", false);
        push(chatMessageFromAlice());

        assertNull(shadowOf(notifications).getNotification(1));
    }

    private JSONObject chatMessageFromAlice() throws Exception {
        String msgId = String.valueOf(System.nanoTime());
        JSONObject data = new JSONObject();
        data.put("message_type", "single_message");
        data.put("from", alice.id);
        data.put("to", me.id);
        data.put("convId", alice.id);
        data.put("type", "0");
        data.put("msgId", msgId);
        data.put("recordId", "r" + msgId);
        data.put("doc_id", me.id + "-" + alice.id);
        data.put("ContactMsisdn", alice.msisdn);
        data.put("payload", "Hello");
        data.put("timestamp", String.valueOf(System.currentTimeMillis()));
        return data;
    }

    private void push(JSONObject data) {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("data", data.toString()).build());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
