/*
 * Logs the app's user in through ContactsTestSupport and makes friends who each hold their own
 * socket to StandInServer. It records the activity controllers it starts so they can be torn down,
 * and it offers polling waits that run the main looper. logIn must run before friend, because
 * friend reads me.pinCode and me.id. Each wait polls in real time for up to TIMEOUT_MS, idling the
 * main looper on every pass without moving its clock.
 */
package com.chat.android.status;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.chat.android.app.activity.ContactsTestSupport;
import com.chat.android.core.CoreController;
import com.chat.android.core.model.FriendModel;
import com.chat.android.core.model.ReceviceMessageEvent;
import com.chat.android.core.model.SendMessageEvent;
import com.chat.android.core.socket.StandInServer;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/**
 * The app's user logged in through MessageService, friends on their own sockets to the chat
 * server stand-in, and waits that keep the main looper running.
 */
public final class StatusStandIn {

    /**
     * Wall-clock limit, 15,000 ms, shared by waitFor and Peer.await.
     */
    static final long TIMEOUT_MS = 15000;

    private final ContactsTestSupport support = new ContactsTestSupport();
    /**
     * The same list object as support.received, so events the app receives appear here as they
     * arrive.
     */
    final List<ReceviceMessageEvent> appEvents = support.received;
    /**
     * Kept in start order; tearDown walks it backwards, and tests take index 0 as the first screen
     * they started.
     */
    final List<ActivityController<?>> activities = new ArrayList<>();
    private final List<Peer> peers = new ArrayList<>();
    final Context context;
    StandInServer.User me;

    StatusStandIn(Context context) {
        this.context = context;
    }

    void logIn() throws Exception {
        me = support.logIn((Application) context, "Me");
    }

    /** A friend of the app's user, saved in the app's contacts under the given name. */
    Peer friend(String name) throws Exception {
        Peer peer = new Peer(StandInServer.registerUser());
        peers.add(peer);
        JSONObject request = new JSONObject().put("userId", peer.user.id).put("pinCode", me.pinCode);
        peer.emit("sendFriendRequest", request);
        JSONObject sent = peer.await("sendFriendRequest", o -> o.optJSONObject("friends") != null);
        send("acceptFriendRequest", new JSONObject().put("requestId", sent.getJSONObject("friends").getString("RequestId")).put("userId", me.id));
        JSONObject accepted = peer.await("acceptFriendRequest", o -> o.optJSONObject("friends") != null);
        waitFor(() -> appEventMatches("acceptFriendRequest", o -> true));
        // Copied through toString, so the fields set next do not change the object kept in the
        // peer's event list.
        JSONObject seenByMe = new JSONObject(accepted.getJSONObject("friends").toString());
        seenByMe.put("_id", peer.user.id).put("Name", name).put("Msisdn", peer.user.msisdn).put("RequestStatus", "FRIENDS");
        FriendModel model = FriendModel.parseJSON(seenByMe);
        model.setFirstName(name);
        CoreController.getContactSqliteDBintstance(context).updateUserDetails(peer.user.id, model);
        return peer;
    }

    static void send(String eventName, JSONObject object) {
        SendMessageEvent event = new SendMessageEvent();
        event.setEventName(eventName);
        event.setMessageObject(object);
        EventBus.getDefault().post(event);
    }

    <T extends Activity> T start(ActivityController<T> controller) {
        activities.add(controller);
        controller.setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * Only each event's first argument is tested, and only when it is a JSONObject; events with no
     * arguments or other payloads are skipped.
     */
    boolean appEventMatches(String eventName, Predicate<JSONObject> match) {
        for (ReceviceMessageEvent event : appEvents) {
            Object[] args = event.getObjectsArray();
            if (eventName.equals(event.getEventName()) && args.length > 0 && args[0] instanceof JSONObject && match.test((JSONObject) args[0]))
                return true;
        }
        return false;
    }

    /** Runs the main looper until the condition holds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
            Thread.sleep(20);
        }
        throw new AssertionError("condition not met within " + TIMEOUT_MS + " ms");
    }

    /**
     * A RuntimeException from one controller is swallowed, so every other activity is still
     * destroyed and all sockets are still closed.
     */
    void tearDown() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            try {
                activities.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
            }
        }
        support.tearDown();
        for (Peer peer : peers)
            peer.close();
    }

    /** Another user on a socket of its own. */
    static final class Peer extends ContactsTestSupport.Peer {
        Peer(StandInServer.User user) throws Exception {
            super(user);
        }

        /**
         * Checks once without waiting or idling; each entry holds the event name at index 0 and
         * its payload at index 1.
         */
        boolean has(String event, Predicate<JSONObject> match) {
            for (Object[] args : events) {
                if (event.equals(args[0]) && args.length > 1 && args[1] instanceof JSONObject && match.test((JSONObject) args[1]))
                    return true;
            }
            return false;
        }

        /** Waits running the main looper without moving its clock. */
        @Override
        public JSONObject await(String event, Predicate<JSONObject> match) throws InterruptedException {
            long end = System.currentTimeMillis() + TIMEOUT_MS;
            while (System.currentTimeMillis() < end) {
                for (Object[] args : events) {
                    if (event.equals(args[0]) && args.length > 1 && args[1] instanceof JSONObject && match.test((JSONObject) args[1]))
                        return (JSONObject) args[1];
                }
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            throw new AssertionError("peer got no matching " + event + "; got " + events.size() + " events");
        }

        /** Posts a text status from this user, as TextStatusActivity does. */
        JSONObject postTextStatus(String text, long time) throws Exception {
            String id = String.valueOf(time);
            JSONObject status = new JSONObject()
                    .put("from", user.id).put("id", id).put("doc_id", user.id + "-" + id)
                    .put("type", 0).put("is_text_status", 1).put("textstatus_caption", text)
                    .put("textstatus_color_code", "#1E88E5").put("textstatus_text_font", "serif")
                    .put("status_feelings", "").put("timestamp", time);
            emit("sc_media_status", status);
            await("sc_media_status_ack", o -> (user.id + "-" + id).equals(o.optString("doc_id")));
            return status;
        }
    }
}
