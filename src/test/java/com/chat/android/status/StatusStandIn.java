package com.chat.android.status;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.chat.android.core.CoreController;
import com.chat.android.core.SessionManager;
import com.chat.android.core.model.FriendModel;
import com.chat.android.core.model.ReceviceMessageEvent;
import com.chat.android.core.model.SendMessageEvent;
import com.chat.android.core.service.Constants;
import com.chat.android.core.socket.MessageService;
import com.chat.android.core.socket.StandInServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import io.socket.client.IO;
import io.socket.client.Socket;

/**
 * The app's user logged in through MessageService, friends on their own sockets to the chat
 * server stand-in, and waits that keep the main looper running.
 */
public final class StatusStandIn {

    static final long TIMEOUT_MS = 15000;

    final List<ReceviceMessageEvent> appEvents = new CopyOnWriteArrayList<>();
    final List<ActivityController<?>> activities = new ArrayList<>();
    private final List<Peer> peers = new ArrayList<>();
    private ServiceController<MessageService> service;
    final Context context;
    StandInServer.User me;

    StatusStandIn(Context context) {
        this.context = context;
    }

    @Subscribe
    public void onMessageEvent(ReceviceMessageEvent event) {
        appEvents.add(event);
    }

    void logIn() throws Exception {
        StandInServer.ensureStarted();
        dropStaleSubscribers();
        EventBus.getDefault().register(this);
        me = StandInServer.registerUser();
        SessionManager session = SessionManager.getInstance(context);
        session.setCurrentUserID(me.id);
        session.setUserSecurityToken(me.token);
        session.setnameOfCurrentUser("Me");
        service = Robolectric.buildService(MessageService.class).create().startCommand(0, 1);
        waitFor(() -> appEventMatches("usercreated", o -> me.id.equals(o.optString("_id"))));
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
        JSONObject seenByMe = new JSONObject(accepted.getJSONObject("friends").toString());
        seenByMe.put("_id", peer.user.id).put("Name", name).put("Msisdn", peer.user.msisdn).put("RequestStatus", "FRIENDS");
        FriendModel model = FriendModel.parseJSON(seenByMe);
        model.setFirstName(name);
        CoreController.getContactSqliteDBintstance(context).updateUserDetails(peer.user.id, model);
        return peer;
    }

    /**
     * Screens and services that earlier tests left started are still on the bus and would take
     * this test's events.
     */
    @SuppressWarnings("unchecked")
    private static void dropStaleSubscribers() throws Exception {
        Field field = EventBus.class.getDeclaredField("typesBySubscriber");
        field.setAccessible(true);
        Map<Object, ?> subscribers = (Map<Object, ?>) field.get(EventBus.getDefault());
        for (Object subscriber : new ArrayList<>(subscribers.keySet()))
            EventBus.getDefault().unregister(subscriber);
        // A main-thread post still queued when an earlier test ended was dropped with the looper's
        // messages, and the poster would wait for it for ever.
        Field posterField = EventBus.class.getDeclaredField("mainThreadPoster");
        posterField.setAccessible(true);
        Object poster = posterField.get(EventBus.getDefault());
        Field active = poster.getClass().getDeclaredField("handlerActive");
        active.setAccessible(true);
        active.setBoolean(poster, false);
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

    void tearDown() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            try {
                activities.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
            }
        }
        if (service != null)
            service.destroy();
        for (Peer peer : peers)
            peer.socket.disconnect();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /** Another user on a socket of its own. */
    static final class Peer {
        final StandInServer.User user;
        final Socket socket;
        final List<Object[]> received = new CopyOnWriteArrayList<>();

        Peer(StandInServer.User user) throws Exception {
            this.user = user;
            IO.Options options = new IO.Options();
            options.forceNew = true;
            socket = IO.socket(Constants.SOCKET_URL_, options);
            socket.onAnyIncoming(args -> received.add(args));
            socket.connect();
            emit("create_user", new JSONObject().put("_id", user.id).put("token", user.token));
            await("usercreated", o -> user.id.equals(o.optString("_id")));
        }

        void emit(String event, JSONObject object) {
            socket.emit(event, object);
        }

        boolean has(String event, Predicate<JSONObject> match) {
            for (Object[] args : received) {
                if (event.equals(args[0]) && args.length > 1 && args[1] instanceof JSONObject && match.test((JSONObject) args[1]))
                    return true;
            }
            return false;
        }

        JSONObject await(String event, Predicate<JSONObject> match) throws InterruptedException {
            long end = System.currentTimeMillis() + TIMEOUT_MS;
            while (System.currentTimeMillis() < end) {
                for (Object[] args : received) {
                    if (event.equals(args[0]) && args.length > 1 && args[1] instanceof JSONObject && match.test((JSONObject) args[1]))
                        return (JSONObject) args[1];
                }
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            throw new AssertionError("peer got no matching " + event + "; got " + received.size() + " events");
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
