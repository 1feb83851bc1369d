/*
 * Plays the peer as caller. offer() posts an sc_call to me for a fresh room, waits until it
 * reaches my socket and returns the IncomingCallActivity intent the app started in response;
 * ring() builds that screen. Answers and rejections go out to the peer as sc_call_status, checked
 * by statusToPeer, and are logged under me-peer-room. Some tests act on the ringing screen, others
 * on CallNotificationActionReceiver or CallNotificationService, fed with the same extras.
 */
package com.chat.android.app.calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.chat.android.R;
import com.chat.android.core.CoreController;
import com.chat.android.core.model.CallItemChat;
import com.chat.android.core.service.CallNotificationActionReceiver;
import com.chat.android.core.service.CallNotificationService;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Receiving a call: the peer's offer reaches this user's socket, rings in IncomingCallActivity and is
 * answered (then talked and hung up in CallsActivity) or rejected.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallActivityTest {

    private CallUsers users;
    private String room;
    /**
     * Holds IncomingCallActivity first and CallsActivity after an answer, hence the wildcard;
     * tearDown destroys whichever is current.
     */
    private ActivityController<?> screen;

    @Before
    public void setUp() throws Exception {
        users = new CallUsers();
        room = String.valueOf(System.currentTimeMillis());
    }

    @After
    public void tearDown() {
        if (screen != null && !screen.get().isDestroyed())
            screen.destroy();
        users.close();
    }

    /** The peer places a voice call; returns the screen it rings in. */
    private IncomingCallActivity ring() throws Exception {
        ActivityController<IncomingCallActivity> controller = Robolectric.buildActivity(IncomingCallActivity.class, offer()).setup();
        screen = controller;
        return controller.get();
    }

    /** The peer places a voice call; returns the intent of the screen it rings in. */
    private Intent offer() throws Exception {
        JSONObject offer = new JSONObject();
        offer.put("from", users.peer.id);
        offer.put("to", users.me.id);
        offer.put("type", "0");
        offer.put("id", room);
        offer.put("roomid", room);
        // The peer's own document id, peer-me-room, is the reverse of the key callLog uses on this
        // side.
        offer.put("toDocId", users.peer.id + "-" + users.me.id + "-" + room);
        CallUsers.send("sc_call", offer);
        // After the offer reaches my socket, idling lets the app start the ringing screen, which
        // Robolectric only records.
        users.await("sc_call", o -> users.me.id.equals(o.optString("to")) && room.equals(o.optString("roomid")));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf((Application) users.context).getNextStartedActivity();
        assertEquals(IncomingCallActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    /**
     * Same matching as on the caller's side: id must be the room, and call_status is compared as a
     * string.
     */
    private JSONObject statusToPeer(int status) throws Exception {
        return users.await("sc_call_status", o -> users.peer.id.equals(o.optString("to")) && room.equals(o.optString("id"))
                && String.valueOf(status).equals(o.optString("call_status")));
    }

    private CallItemChat callLog() {
        return CoreController.getDBInstance(users.context).getCallStatus(users.me.id + "-" + users.peer.id + "-" + room);
    }

    /**
     * While ringing, the peer gets status 1 and sc_call_ringing and the log holds "0"; answering
     * sends 3 and hands off to CallsActivity, and hanging up there sends 6.
     */
    @Test
    public void answeredCallConnectsAndHangsUp() throws Exception {
        IncomingCallActivity ringing = ring();
        assertEquals("Peer", ((TextView) ringing.findViewById(R.id.tvName)).getText().toString());
        statusToPeer(1);
        users.await("sc_call_ringing", o -> users.peer.id.equals(o.optString("to")));
        assertEquals("0", callLog().getCallStatus());

        ringing.findViewById(R.id.ibAnswer).performClick();
        statusToPeer(3);
        assertTrue(ringing.isFinishing());
        Intent call = shadowOf((Application) users.context).getNextStartedActivity();
        assertEquals(CallsActivity.class.getName(), call.getComponent().getClassName());
        // The default is true, so the check also fails when the extra is missing.
        assertFalse(call.getBooleanExtra(CallsActivity.EXTRA_IS_OUTGOING_CALL, true));
        // The ringing screen is destroyed before the call screen is built in its place.
        screen.destroy();

        ActivityController<CallsActivity> controller = Robolectric.buildActivity(CallsActivity.class, call).setup();
        screen = controller;
        CallsActivity activity = controller.get();
        CallUsers.peerJoinsChannel(room);
        TextView duration = activity.findViewById(R.id.tvDuration);
        // 00:0[2-9] needs at least two seconds, e.g. 00:02 passes and 00:01 does not.
        CallUsers.awaitUi("duration running", () -> duration.getText().toString().matches("00:0[2-9]"));

        activity.findViewById(R.id.Call_Disconnect).performClick();
        statusToPeer(6);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(activity.isFinishing());
        assertEquals("6", callLog().getCallStatus());
    }

    @Test
    public void rejectedCallTellsTheCaller() throws Exception {
        // Reject sends status 5, finishes the ringing screen and logs 5.
        IncomingCallActivity ringing = ring();
        ringing.findViewById(R.id.ibReject).performClick();
        statusToPeer(5);
        assertTrue(ringing.isFinishing());
        assertEquals("5", callLog().getCallStatus());
    }

    @Test
    public void declineFromTheNotificationTellsTheCaller() throws Exception {
        // The receiver gets the ringing intent's extras plus ActionType CANCEL_CALL, and onReceive
        // is called directly instead of through a broadcast.
        Intent ringing = offer();
        Intent decline = new Intent(users.context, CallNotificationActionReceiver.class);
        decline.putExtras(ringing.getExtras());
        decline.putExtra("ActionType", "CANCEL_CALL");
        new CallNotificationActionReceiver().onReceive(users.context, decline);
        statusToPeer(5);
        assertEquals("5", callLog().getCallStatus());
    }

    @Test
    public void answerFromTheCallNotification() throws Exception {
        Intent start = new Intent(users.context, CallNotificationService.class).putExtras(offer().getExtras())
                .putExtra("inititator", "Peer").putExtra("call_type", "0");
        CallNotificationService service = Robolectric.buildService(CallNotificationService.class, start).create().startCommand(0, 1).get();
        // The foreground notification's second action is used; of the intents saved in its
        // PendingIntent, the last is built as the screen.
        Intent[] answer = shadowOf(shadowOf(service).getLastForegroundNotification().actions[1].actionIntent).getSavedIntents();
        // The StandInServer's /voip/acks endpoint reports whether the push for this room was
        // acknowledged; it is awaited before the screen is built.
        CallUsers.awaitUi("push acknowledged", () -> CallUsers.get("/voip/acks/" + room).optBoolean("acked"));
        screen = Robolectric.buildActivity(IncomingCallActivity.class, answer[answer.length - 1]).setup();
        statusToPeer(3);
        Application app = (Application) users.context;
        assertEquals(CallsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Answering starts CallsActivity and stops the call notification service.
        assertEquals(CallNotificationService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void answerThroughTheNotificationReceiverOpensTheAnsweringScreen() throws Exception {
        Intent answer = new Intent(users.context, CallNotificationActionReceiver.class).putExtras(offer().getExtras())
                .putExtra("ActionType", "RECEIVE_CALL");
        // RECEIVE_CALL opens IncomingCallActivity and passes the same ActionType on to it.
        new CallNotificationActionReceiver().onReceive(users.context, answer);
        Intent incoming = shadowOf((Application) users.context).getNextStartedActivity();
        assertEquals(IncomingCallActivity.class.getName(), incoming.getComponent().getClassName());
        assertEquals("RECEIVE_CALL", incoming.getStringExtra("ActionType"));
    }

    @Test
    public void callerHangingUpStopsTheRinging() throws Exception {
        IncomingCallActivity ringing = ring();
        // The peer cancels with status 5 and the record id already in my log row, and the ringing
        // screen finishes on its own.
        CallUsers.send("sc_call_status", CallMessage.getCallStatusObject(users.peer.id, users.me.id, room,
                users.peer.id + "-" + users.me.id + "-" + room, callLog().getRecordId(), 5, "0"));
        CallUsers.awaitUi("ringing stopped", ringing::isFinishing);
        assertEquals("5", callLog().getCallStatus());
    }
}
