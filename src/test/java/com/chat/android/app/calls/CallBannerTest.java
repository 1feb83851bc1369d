/*
 * Runs call flows between two users from CallUsers. Messages passed to CallUsers.send play the
 * peer side, await blocks until a matching emitted message appears, and awaitUi blocks until a UI
 * condition holds. The banner test starts an outgoing call, has the peer answer and join, then
 * opens home and checks the banner's visibility, its click target and its removal after a later
 * status message. The missed-call test has the peer ring and then send a further status, and
 * checks the chat list row and the stored message. tearDown destroys whichever activity is still
 * alive before closing the users.
 */
package com.chat.android.app.calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;
import com.chat.android.app.activity.NewHomeScreenActivty;
import com.chat.android.core.CoreController;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

/**
 * The chat list's call banner: shown while a call runs, it leads back to the call screen, and goes when the
 * other side ends the call. A call the caller gave up on shows as a missed call.
 */
@RunWith(RobolectricTestRunner.class)
public class CallBannerTest {

    /**
     * Holds both accounts and the shared context; it is closed in tearDown after the activities.
     */
    private CallUsers users;
    private ActivityController<CallsActivity> call;
    private ActivityController<NewHomeScreenActivty> home;

    @Before
    public void setUp() throws Exception {
        users = new CallUsers();
    }

    @After
    public void tearDown() {
        // Each activity is destroyed only if it was built and is still alive.
        if (home != null && !home.get().isDestroyed())
            home.destroy();
        if (call != null && !call.get().isDestroyed())
            call.destroy();
        users.close();
    }

    @Test
    public void bannerLeadsBackToTheRunningCallAndGoesWhenItEnds() throws Exception {
        // The current time gives each run a new room id, used in both the document id and the room
        // extra.
        String room = String.valueOf(System.currentTimeMillis());
        Intent intent = new Intent(users.context, CallsActivity.class);
        intent.setData(Uri.parse("https://appr.tc"));
        intent.putExtra(CallsActivity.EXTRA_IS_OUTGOING_CALL, true);
        // The document id joins caller id, callee id and room with hyphens, for example 12-34-555
        // for users 12 and 34 in room 555.
        intent.putExtra(CallsActivity.EXTRA_DOC_ID, users.me.id + "-" + users.peer.id + "-" + room);
        intent.putExtra(CallsActivity.EXTRA_FROM_USER_ID, users.me.id);
        intent.putExtra(CallsActivity.EXTRA_TO_USER_ID, users.peer.id);
        intent.putExtra(CallsActivity.EXTRA_USER_MSISDN, users.peer.msisdn);
        intent.putExtra(CallsActivity.EXTRA_VIDEO_CALL, false);
        intent.putExtra(CallsActivity.EXTRA_ROOMID, room);
        intent.putExtra(CallsActivity.EXTRA_CALL_CONNECT_STATUS, "0");
        call = Robolectric.buildActivity(CallsActivity.class, intent).setup();
        // Waits for the sc_call message the activity emits for this room and takes its recordId,
        // which every later status message must quote.
        String recordId = users.await("sc_call", o -> room.equals(o.optString("roomid"))).getString("recordId");
        // The peer's status message puts the peer id first in the document id, the reverse of the
        // caller's order.
        CallUsers.send("sc_call_status", CallMessage.getCallStatusObject(users.peer.id, users.me.id, room,
                users.peer.id + "-" + users.me.id + "-" + room, recordId, 3, "0"));
        CallUsers.peerJoinsChannel(room);
        TextView duration = call.get().findViewById(R.id.tvDuration);
        // A duration from 00:01 to 00:09 shows the call is connected and its timer has advanced;
        // 00:00 alone would not prove that time passed.
        CallUsers.awaitUi("connected", () -> duration.getText().toString().matches("00:0[1-9]"));

        home = Robolectric.buildActivity(NewHomeScreenActivty.class).setup();
        // One second of looper time lets home run its posted work before the banner is checked.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        View banner = home.get().findViewById(R.id.lnrcallStatus);
        assertEquals(View.VISIBLE, banner.getVisibility());
        banner.performClick();
        Intent back = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(CallsActivity.class.getName(), back.getComponent().getClassName());
        // The intent must bring the existing call screen to the front instead of starting a new
        // instance.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);

        // A second status for the same record, now with code 6, must make the banner disappear.
        CallUsers.send("sc_call_status", CallMessage.getCallStatusObject(users.peer.id, users.me.id, room,
                users.peer.id + "-" + users.me.id + "-" + room, recordId, 6, "0"));
        CallUsers.awaitUi("banner gone", () -> banner.getVisibility() == View.GONE);
    }

    @Test
    public void callTheCallerGaveUpOnIsListedAsMissed() throws Exception {
        home = Robolectric.buildActivity(NewHomeScreenActivty.class).setup();
        RecyclerView list = home.get().findViewById(R.id.chat_list);
        String room = String.valueOf(System.currentTimeMillis());
        // The peer rings this user directly, using the room as both id and roomid.
        CallUsers.send("sc_call", new JSONObject().put("from", users.peer.id).put("to", users.me.id).put("type", "1")
                .put("id", room).put("roomid", room));
        // Matching both the recipient and the room picks this call's message and no other.
        String recordId = users.await("sc_call", o -> users.me.id.equals(o.optString("to")) && room.equals(o.optString("roomid"))).getString("recordId");
        CallUsers.send("sc_call_status", CallMessage.getCallStatusObject(users.peer.id, users.me.id, room,
                users.peer.id + "-" + users.me.id + "-" + room, recordId, 5, "1"));

        // The call must show up as exactly one chat list row.
        CallUsers.awaitUi("missed call listed", () -> list.getAdapter().getItemCount() == 1);
        // RecyclerView builds no view holders until it is measured and laid out, so a fixed 480 by
        // 1600 pass is forced before row 0 is fetched.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        TextView row = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.newMessage);
        assertEquals(home.get().getString(R.string.missed_video_call), row.getText().toString());
        // The message must also be stored under an id in this user's order: own id, peer id, room.
        assertNotNull(CoreController.getDBInstance(users.context).getParticularMessage(users.me.id + "-" + users.peer.id + "-" + room));
    }
}
