/*
 * Drives CallsActivity as the caller with a fresh CallUsers fixture per test. placeCall builds the
 * screen from an outgoing-call intent, offerToPeer catches the offer on the peer's socket, and
 * peerSends posts the peer's replies back as sc_call_status events. Tests wait on the main looper
 * in one of two ways: CallUsers.awaitUi polls a condition, and idleFor moves Robolectric's clock
 * past delayed steps. Results are read from three places: the views, the call log row keyed
 * me-peer-room, and the StandInServer's /join and /agora endpoints.
 */
package com.chat.android.app.calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chat.android.R;
import com.chat.android.app.activity.NewHomeScreenActivty;
import com.chat.android.core.CoreController;
import com.chat.android.core.model.CallItemChat;
import com.chat.android.core.service.CallService;
import com.chat.android.core.socket.StandInServer;
import com.chat.android.fcm.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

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
 * Placing a call: CallsActivity as the caller with the extras its callers put, the callee's phone
 * answering through the chat server stand-in and its Agora engine joining the channel.
 */
@RunWith(RobolectricTestRunner.class)
public class CallsActivityTest {

    /**
     * Made anew in setUp; its constructor logs both users in and saves the peer as a contact named
     * Peer, so each test starts with both sockets up.
     */
    private CallUsers users;
    /**
     * Stays null in tests that never build the call screen, which tearDown checks before
     * destroying.
     */
    private ActivityController<CallsActivity> controller;
    /**
     * The current time in milliseconds as a string, so each test uses its own room; it is also the
     * last part of both document ids, e.g. me-peer-<room> for this app and peer-me-<room> for the
     * peer.
     */
    private String room;

    @Before
    public void setUp() throws Exception {
        users = new CallUsers();
        room = String.valueOf(System.currentTimeMillis());
    }

    @After
    public void tearDown() {
        // Skips the destroy when the activity is already gone, e.g. after a hang-up test let it
        // finish and be destroyed.
        if (controller != null && !controller.get().isDestroyed())
            controller.destroy();
        // Runs after the activity is destroyed, so the activity's teardown happens while the
        // users' services are still open.
        users.close();
    }

    /**
     * Voice call; the video flag is false.
     */
    private CallsActivity placeCall() {
        return placeCall(false);
    }

    private CallsActivity placeCall(boolean video) {
        Intent intent = new Intent(users.context, CallsActivity.class);
        intent.setData(Uri.parse("https://appr.tc"));
        intent.putExtra(CallsActivity.EXTRA_IS_OUTGOING_CALL, true);
        // The caller's document id is caller-callee-room, the same order callLog uses to find the
        // row.
        intent.putExtra(CallsActivity.EXTRA_DOC_ID, users.me.id + "-" + users.peer.id + "-" + room);
        intent.putExtra(CallsActivity.EXTRA_FROM_USER_ID, users.me.id);
        intent.putExtra(CallsActivity.EXTRA_TO_USER_ID, users.peer.id);
        intent.putExtra(CallsActivity.EXTRA_USER_MSISDN, users.peer.msisdn);
        intent.putExtra(CallsActivity.EXTRA_VIDEO_CALL, video);
        intent.putExtra(CallsActivity.EXTRA_ROOMID, room);
        intent.putExtra(CallsActivity.EXTRA_CALL_CONNECT_STATUS, "0");
        // setup() takes the activity through create, start and resume, so its views can be looked
        // up as soon as this returns.
        controller = Robolectric.buildActivity(CallsActivity.class, intent).setup();
        return controller.get();
    }

    /** The callee's phone: the offer for this room as it reached the peer's socket. */
    private JSONObject offerToPeer() throws Exception {
        // Waits, with the main looper running, for an sc_call to the peer for this room; matching
        // on roomid skips offers from other rooms, and the returned object carries the recordId
        // the server gave the call.
        return users.await("sc_call", o -> users.peer.id.equals(o.optString("to")) && room.equals(o.optString("roomid")));
    }

    /**
     * Plays the callee's phone: the status goes from peer to me under the peer's own document id,
     * peer-me-room, with the record id from the offer. The codes are checked by their effects in
     * the tests: 1 shows ringing, 3 starts the duration and 5 shows declined.
     */
    private void peerSends(int status, String recordId) {
        CallUsers.send("sc_call_status", CallMessage.getCallStatusObject(users.peer.id, users.me.id, room,
                users.peer.id + "-" + users.me.id + "-" + room, recordId, status, "0"));
    }

    /**
     * Matches the status this app sent to the peer on id, not roomid, and compares call_status as
     * a string, so status 6 matches "6".
     */
    private JSONObject statusToPeer(int status) throws Exception {
        return users.await("sc_call_status", o -> users.peer.id.equals(o.optString("to")) && room.equals(o.optString("id"))
                && String.valueOf(status).equals(o.optString("call_status")));
    }

    /**
     * Null until the app has stored the row, which is why tests first await it and why the busy
     * test can assert it stays null.
     */
    private CallItemChat callLog() {
        return CoreController.getDBInstance(users.context).getCallStatus(users.me.id + "-" + users.peer.id + "-" + room);
    }

    /**
     * One voice call end to end: offer, log row, ringing, answer and join, mic and speaker
     * toggles, then hang-up sent to the peer as status 6 with the talk time kept in the log.
     */
    @Test
    public void voiceCallRingsConnectsAndHangsUp() throws Exception {
        CallsActivity activity = placeCall();
        TextView duration = activity.findViewById(R.id.tvDuration);
        String recordId = offerToPeer().getString("recordId");
        // The row may not exist yet when the offer reaches the peer, so it is polled before its
        // record id is compared with the offer's.
        CallUsers.awaitUi("call logged", () -> callLog() != null);
        assertEquals(recordId, callLog().getRecordId());

        peerSends(1, recordId);
        CallUsers.awaitUi("ringing", () -> activity.getString(R.string.ringing).equals(duration.getText().toString()));

        peerSends(3, recordId);
        // After status 3 the peer's engine also joins the Agora channel before the running
        // duration is awaited.
        CallUsers.peerJoinsChannel(room);
        // 00:0[1-9] accepts any of the first nine seconds, e.g. 00:01 but not 00:00, so it proves
        // the clock started moving.
        CallUsers.awaitUi("duration running", () -> duration.getText().toString().matches("00:0[1-9]"));
        assertEquals("3", callLog().getCallStatus());
        // Only this app's client is expected in the /join room, since the peer joined the Agora
        // channel alone.
        CallUsers.awaitUi("joined the room", () -> CallUsers.get("/join/" + room).optJSONArray("clients").length() == 1);

        activity.findViewById(R.id.button_call_toggle_mic).performClick();
        // A muted mic button is drawn at alpha 0.3; the delta allows for float rounding.
        assertEquals(0.3f, activity.findViewById(R.id.button_call_toggle_mic).getAlpha(), 0.001f);
        // The alpha shows only the button's state; whether the engine itself muted is read from
        // its report on the channel.
        CallUsers.awaitUi("engine muted", () -> CallUsers.media(room).optBoolean("muted"));
        ImageView speaker = activity.findViewById(R.id.ibToggleSpeaker);
        speaker.performClick();
        // The speaker icon is checked by the drawable resource it was created from.
        assertEquals(R.drawable.ic_specker_on, shadowOf(speaker.getDrawable()).getCreatedFromResId());

        activity.findViewById(R.id.Call_Disconnect).performClick();
        statusToPeer(6);
        // The status to the peer has already gone out; moving the clock 300 ms lets delayed steps
        // run before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(activity.isFinishing());
        assertEquals("6", callLog().getCallStatus());
        // The talk time at hang-up is stored in the log in the same mm:ss form the screen showed.
        assertTrue(callLog().getCallDuration().matches("00:0[1-9]"));
        // Leaving the call removes the app's client, so the /join room's count drops back to 0.
        CallUsers.awaitUi("left the room", () -> CallUsers.get("/join/" + room).optJSONArray("clients").length() == 0);
    }

    /**
     * For a video call the remote view is added to its container only after the peer answers and
     * joins, so the toggles are tested after that.
     */
    @Test
    public void videoCallMutesAndSwitchesCamera() throws Exception {
        CallsActivity activity = placeCall(true);
        peerSends(3, offerToPeer().getString("recordId"));
        CallUsers.peerJoinsChannel(room);
        CallUsers.awaitUi("remote video", () -> ((ViewGroup) activity.findViewById(R.id.remote_video_view_container)).getChildCount() > 0);
        // The mic state is applied again 500 ms after joining.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        View mic = activity.findViewById(R.id.button_call_toggle_mic);
        mic.performClick();
        assertEquals(0.3f, mic.getAlpha(), 0.001f);
        CallUsers.awaitUi("engine muted", () -> CallUsers.media(room).optBoolean("muted"));
        activity.findViewById(R.id.button_call_switch_camera).performClick();
        // The camera switch is checked through the engine's report on the channel, where the
        // camera value becomes rear.
        CallUsers.awaitUi("rear camera", () -> "rear".equals(CallUsers.media(room).optString("camera")));
    }

    /**
     * Back on a video call that is still ringing opens the home screen and leaves the call screen
     * running.
     */
    @Test
    public void backOnRingingVideoCallGoesHomeAndKeepsTheCall() throws Exception {
        CallsActivity activity = placeCall(true);
        offerToPeer();
        activity.onBackPressed();
        // Robolectric only records started activities, so the home screen is checked by the
        // intent's component.
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewHomeScreenActivty.class.getName(), home.getComponent().getClassName());
        assertFalse(activity.isFinishing());
    }

    /**
     * A silent audio_call push for this room, handed straight to the messaging service, finishes
     * the screen placed with that room.
     */
    @Test
    public void rejectPushEndsTheCall() throws Exception {
        CallsActivity activity = placeCall();
        offerToPeer();
        JSONObject reject = new JSONObject().put("is_silent", "true").put("message_type", "audio_call").put("roomid", room);
        // The payload goes as a JSON string under the data key, and the message is passed to
        // onMessageReceived without any delivery step.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(
                new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("data", reject.toString()).build());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(activity.isFinishing());
    }

    /**
     * Clears the active network and sends CONNECTIVITY_ACTION; the call screen then shows
     * tvCallStatus with the waiting-for-network text.
     */
    @Test
    public void lostNetworkShowsWaitingForNetwork() {
        CallsActivity activity = placeCall();
        shadowOf(users.context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        users.context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        TextView status = activity.findViewById(R.id.tvCallStatus);
        assertEquals(View.VISIBLE, status.getVisibility());
        assertEquals(activity.getString(R.string.waiting_for_network), status.getText().toString());
    }

    /**
     * Placing a call starts CallService, whose foreground notification (id 100) taps to
     * DummyCallNotificationActivity, which reopens CallsActivity and finishes itself.
     */
    @Test
    public void ongoingCallNotificationLeadsBackToTheCall() throws Exception {
        placeCall();
        Intent started = shadowOf((Application) users.context).getNextStartedService();
        assertEquals(CallService.class.getName(), started.getComponent().getClassName());
        // Robolectric records startService without running it, so the service is built here from
        // that intent; startCommand(0, 1) passes flags 0 and start id 1.
        CallService service = Robolectric.buildService(CallService.class, started).create().startCommand(0, 1).get();
        assertEquals(100, shadowOf(service).getLastForegroundNotificationId());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        // getSavedIntent reads the intent the PendingIntent was built with, without sending it.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(DummyCallNotificationActivity.class.getName(), tap.getComponent().getClassName());

        DummyCallNotificationActivity dummy = Robolectric.buildActivity(DummyCallNotificationActivity.class, tap).create().get();
        Intent back = shadowOf(dummy).getNextStartedActivity();
        assertEquals(CallsActivity.class.getName(), back.getComponent().getClassName());
        // REORDER_TO_FRONT brings the running call screen forward instead of starting a second
        // one.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
        assertTrue(dummy.isFinishing());
    }

    /**
     * Status 5 from the peer shows call_declined, finishes the screen after a short delay and logs
     * 5.
     */
    @Test
    public void declinedCallShowsDeclinedAndEnds() throws Exception {
        CallsActivity activity = placeCall();
        String recordId = offerToPeer().getString("recordId");
        CallUsers.awaitUi("call logged", () -> callLog() != null);

        peerSends(5, recordId);
        CallUsers.awaitUi("declined", () -> activity.getString(R.string.call_declined)
                .equals(((TextView) activity.findViewById(R.id.tvDuration)).getText().toString()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(activity.isFinishing());
        assertEquals("5", callLog().getCallStatus());
    }

    /**
     * Moves Robolectric's clock instead of waiting: 6 s brings an sc_call_retry, 53 s more still
     * leaves the screen open, and the next second, 60 s in all, ends the call.
     */
    @Test
    public void unansweredCallRetriesThenEndsAfterAMinute() throws Exception {
        CallsActivity activity = placeCall();
        offerToPeer();
        // The retries start only once the screen has the server's record id.
        users.await("sc_call_response", o -> o.optJSONObject("data") != null && room.equals(o.optJSONObject("data").optString("id")));
        // A short real-time pause and then an idle let the response be handled on the main looper
        // before the clock is moved.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // err defaults to 1 when absent, so only a retry that reports err 0 matches.
        users.await("sc_call_retry", o -> users.me.id.equals(o.optString("from")) && o.optInt("err", 1) == 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(53));
        // At 59 s of moved time the call is still up.
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The timed-out call goes out with the status the caller's own log gets (5).
        statusToPeer(5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(activity.isFinishing());
        assertEquals("5", callLog().getCallStatus());
    }

    /**
     * The new call stops at the busy flag, shows the contact's saved first name in the message and
     * never writes a log row.
     */
    @Test
    public void busyCalleeIsNotRung() throws Exception {
        // The peer is already calling a third user, who is offline.
        String other = "9" + room;
        // The other room id is 9 followed by this room's id, so it never equals this test's room;
        // the third user is registered but never logged in.
        CallUsers.send("sc_call", new JSONObject().put("from", users.peer.id).put("to", StandInServer.registerUser().id)
                .put("type", "0").put("id", other).put("roomid", other));
        // Waits for the server's response to that other call, so the peer counts as in a call
        // before the new offer is placed.
        users.await("sc_call_response", o -> o.optJSONObject("data") != null && other.equals(o.optJSONObject("data").optString("id")));

        CallsActivity activity = placeCall();
        // user_busy is read straight off the activity while the looper runs.
        CallUsers.awaitUi("callee busy", () -> activity.user_busy);
        assertEquals("Peer in another call", ((TextView) activity.findViewById(R.id.tvDuration)).getText().toString());
        assertNull(callLog());
    }

    /** The call banner or the ongoing-call notification after the call screen has gone. */
    @Test
    public void startedWithoutExtrasFinishes() {
        // With no extras there is no call to set up, so the activity finishes during setup.
        controller = Robolectric.buildActivity(CallsActivity.class).setup();
        assertTrue(controller.get().isFinishing());
    }
}
