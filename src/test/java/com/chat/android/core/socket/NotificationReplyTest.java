/*
 * Tests the reply notification built by NotificationUtil.CustomshowNotificationWithReply. In the
 * first test two users log in through their own MessageService and alice's message is shown as a
 * notification. The test fills the notification's RemoteInput as the system would and fires its
 * action. It then waits for the reply to reach alice through the server and for the notification
 * to go. The second test checks that a message whose recordId was already shown posts nothing, and
 * both collect bus events the way LoggedInServices does, with login and polling written inline.
 */
package com.chat.android.core.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.chat.android.app.utils.SharedPreference;
import com.chat.android.core.SessionManager;
import com.chat.android.core.model.PinCodeModel;
import com.chat.android.core.model.ReceviceMessageEvent;
import com.chat.android.utils.PincodesCacheUtility;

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
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The reply-style message notification: the text typed into its reply field goes through
 * NotificationReceiver and the logged-in MessageService to the sender.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationReplyTest {

    /**
     * Deadline for the wait in logIn and for await.
     */
    private static final long TIMEOUT_MS = 15000;

    /**
     * Filled from whatever thread posts the events, while the polling loops read it.
     */
    private final List<ReceviceMessageEvent> received = new CopyOnWriteArrayList<>();
    private final List<ServiceController<MessageService>> services = new ArrayList<>();
    private Application app;
    private NotificationManager notifications;
    private StandInServer.User alice;
    private StandInServer.User bob;

    @Subscribe
    public void onMessageEvent(ReceviceMessageEvent event) {
        received.add(event);
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        alice = StandInServer.registerUser();
        bob = StandInServer.registerUser();
        // Caches alice's number with her pin code and sets the dbrefresh flag, before any
        // notification is built from her message.
        ArrayList<PinCodeModel> pins = new ArrayList<>();
        pins.add(new PinCodeModel(alice.msisdn, alice.pinCode));
        PincodesCacheUtility.getInstance(app).savePinCodes(app, pins);
        SharedPreference.getInstance().saveBool(app, "dbrefresh", true);
        // Clears NotificationUtil's data so recordIds left by an earlier test in the same sandbox
        // cannot hide this test's notification.
        NotificationUtil.clearNotificationData();
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Destroys every service logIn started, then leaves the bus.
        for (ServiceController<MessageService> service : services)
            service.destroy();
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void replyTypedInNotificationReachesTheSender() throws Exception {
        logIn(alice);
        // Bob logs in last, so he is the session's current user when the reply is sent.
        logIn(bob);
        // Shows alice's message, which is then read back from the manager under notification id 1.
        NotificationUtil.CustomshowNotificationWithReply(app, messageFromAlice(), alice.id, "0", true, false, false);

        Notification notification = shadowOf(notifications).getNotification(1);
        // The reply action is expected as the notification's first action.
        Notification.Action reply = notification.actions[0];
        Intent typed = new Intent();
        Bundle text = new Bundle();
        // The text goes under the key NotificationReply, which must match the key of the
        // RemoteInput the notification declares.
        text.putCharSequence("NotificationReply", "Hi Alice");
        RemoteInput.addResultsToIntent(reply.getRemoteInputs(), typed, text);
        // Sending the action's PendingIntent with the filled Intent is what the system does when
        // the user replies.
        reply.actionIntent.send(app, 0, typed);
        // Runs the queued broadcast on the main looper so NotificationReceiver handles the reply
        // before polling starts.
        shadowOf(Looper.getMainLooper()).idle();

        // The copy of the reply addressed to alice is the one that proves delivery.
        JSONObject delivered = await("sc_message", alice.id);
        assertEquals(bob.id, delivered.getString("from"));
        assertEquals("Hi Alice", delivered.getString("payload"));
        // Handling the reply must also remove the notification.
        assertNull(shadowOf(notifications).getNotification(1));
    }

    @Test
    public void replyNotificationShowsOncePerRecordId() throws Exception {
        // No service starts in this test; only the current user is set, for the notification code
        // to read.
        SessionManager.getInstance(app).setCurrentUserID(bob.id);
        JSONObject first = messageFromAlice();
        NotificationUtil.CustomshowNotificationWithReply(app, first, alice.id, "0", true, false, false);
        assertNotNull(shadowOf(notifications).getNotification(1));

        // Cancelling through the manager leaves NotificationUtil's record of shown recordIds in
        // place.
        notifications.cancelAll();
        JSONObject again = messageFromAlice();
        // A new msgId with the old recordId must not show again.
        again.put("recordId", first.getString("recordId"));
        NotificationUtil.CustomshowNotificationWithReply(app, again, alice.id, "0", true, false, false);
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    private JSONObject messageFromAlice() throws Exception {
        // nanoTime keeps msgId and recordId distinct between the two calls in one test.
        String msgId = String.valueOf(System.nanoTime());
        JSONObject data = new JSONObject();
        data.put("from", alice.id);
        data.put("to", bob.id);
        data.put("type", "0");
        data.put("msgId", msgId);
        data.put("recordId", "r" + msgId);
        // doc_id puts the receiver, bob, first and the sender second.
        data.put("doc_id", bob.id + "-" + alice.id);
        data.put("ContactMsisdn", alice.msisdn);
        data.put("payload", "Hello Bob");
        data.put("timestamp", String.valueOf(System.currentTimeMillis()));
        return data;
    }

    private void logIn(StandInServer.User user) throws Exception {
        SessionManager session = SessionManager.getInstance(app);
        session.setCurrentUserID(user.id);
        session.setUserSecurityToken(user.token);
        services.add(Robolectric.buildService(MessageService.class).create().startCommand(0, 1));
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        // Polls every 20 ms; unlike LoggedInServices.logIn, a timeout here returns without
        // failing, leaving the test's later await to fail.
        while (System.currentTimeMillis() < end && !hasEvent("usercreated", user.id, "_id"))
            Thread.sleep(20);
    }

    /**
     * True once an event of this name carries userId under key in its first argument.
     */
    private boolean hasEvent(String eventName, String userId, String key) {
        for (ReceviceMessageEvent event : received) {
            Object[] args = event.getObjectsArray();
            if (event.getEventName().equals(eventName) && args.length > 0 && args[0] instanceof JSONObject
                    && userId.equals(((JSONObject) args[0]).optString(key)))
                return true;
        }
        return false;
    }

    /**
     * Polls every 20 ms for the first event of this name whose to field equals the given id, and
     * throws AssertionError after TIMEOUT_MS.
     */
    private JSONObject await(String eventName, String to) throws InterruptedException {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (System.currentTimeMillis() < end) {
            for (ReceviceMessageEvent event : received) {
                Object[] args = event.getObjectsArray();
                if (event.getEventName().equals(eventName) && args.length > 0 && args[0] instanceof JSONObject
                        && to.equals(((JSONObject) args[0]).optString("to")))
                    return (JSONObject) args[0];
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no " + eventName + " to " + to + " within " + TIMEOUT_MS + " ms");
    }
}
