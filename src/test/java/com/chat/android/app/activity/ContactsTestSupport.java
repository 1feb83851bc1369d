/*
 * Sets up the two kinds of users the contacts tests need on StandInServer: the device user,
 * written into SessionManager before MessageService is started, and Peer users, each on its own
 * socket.io connection. ReceviceMessageEvents that the app posts are gathered in received via
 * EventBus, and each Peer gathers every incoming socket event; find and Peer.await search these by
 * event name and a JSON predicate. The polling helpers run the Robolectric main looper between
 * checks so work queued there proceeds while the test thread waits. logIn must come before
 * anything that uses me or service, and tearDown after each test.
 */
package com.chat.android.app.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.core.CoreController;
import com.chat.android.core.SessionManager;
import com.chat.android.core.model.FriendModel;
import com.chat.android.core.model.ReceviceMessageEvent;
import com.chat.android.core.service.Constants;
import com.chat.android.core.socket.MessageService;
import com.chat.android.core.socket.StandInServer;
import com.chat.android.utils.AppConstants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import io.socket.client.IO;
import io.socket.client.Socket;

/** The logged-in device user (session + the app's MessageService) and a second user on a plain socket. */
public final class ContactsTestSupport {

    /**
     * Shared by waitFor and Peer.await; await below has its own 15 s literal.
     */
    static final long TIMEOUT_MS = 15000;

    /**
     * Copy-on-write because EventBus's default POSTING mode calls the subscriber on whatever
     * thread posts, while the test thread iterates this list.
     */
    public final List<ReceviceMessageEvent> received = new CopyOnWriteArrayList<>();
    StandInServer.User me;
    ServiceController<MessageService> service;

    @Subscribe
    public void onMessageEvent(ReceviceMessageEvent event) {
        received.add(event);
    }

    /** Registers a user, stores it in the session as the app's login does and starts MessageService. */
    public StandInServer.User logIn(Application app, String name) throws Exception {
        // Session values are stored before the service starts, so its login can read them.
        me = StandInServer.registerUser();
        SessionManager session = SessionManager.getInstance(app);
        session.setCurrentUserID(me.id);
        session.setUserSecurityToken(me.token);
        session.setUserPinCode(me.pinCode);
        session.setnameOfCurrentUser(name);
        // Registered before the service starts so the usercreated event below is not missed.
        EventBus.getDefault().register(this);
        service = Robolectric.buildService(MessageService.class).create().startCommand(0, 1);
        // Blocks until the server confirms this user's login to the app.
        waitFor(() -> find("usercreated", o -> me.id.equals(o.optString("_id"))) != null);
        return me;
    }

    /** Stops the service and delivers what it already queued, while the screens are still up. */
    public void tearDown() {
        // service is null if logIn never ran in this test.
        if (service != null)
            service.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // Guarded because registration happens only in logIn.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * Returns the first match in arrival order; here the payload is args[0], while Peer events
     * keep the name in args[0] and the payload in args[1].
     */
    JSONObject find(String eventName, Predicate<JSONObject> match) {
        for (ReceviceMessageEvent event : received) {
            Object[] args = event.getObjectsArray();
            if (event.getEventName().equals(eventName) && args.length > 0 && args[0] instanceof JSONObject && match.test((JSONObject) args[0]))
                return (JSONObject) args[0];
        }
        return null;
    }

    /** The text of the latest CoreActivity.showToast toast. */
    static String toastText() {
        // Null when no toast has been shown.
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return toast == null ? null : ((android.widget.TextView) toast.getView().findViewById(com.chat.android.R.id.toast_text)).getText().toString();
    }

    /**
     * Like waitFor, but runs the main looper without moving its clock, so that timed work stays put.
     */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("condition not met within 15 s");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (System.currentTimeMillis() < end) {
            // Each round advances the looper clock by 50 ms, so delayed tasks such as timeouts
            // eventually run; the condition is checked only after idling, so even a true condition
            // gets one pass.
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean())
                return;
            Thread.sleep(20);
        }
        throw new AssertionError("condition not met within " + TIMEOUT_MS + " ms");
    }

    /** Another user of the stand-in, on its own socket. */
    public static class Peer {
        public final StandInServer.User user;
        final Socket socket;
        protected final List<Object[]> events = new CopyOnWriteArrayList<>();

        Peer() throws Exception {
            this(StandInServer.registerUser());
        }

        /** The given user, logged in on a socket of its own. */
        public Peer(StandInServer.User user) throws Exception {
            this.user = user;
            IO.Options options = new IO.Options();
            // forceNew gives this peer a Manager of its own instead of sharing one with other
            // sockets to the same URL.
            options.forceNew = true;
            socket = IO.socket(Constants.SOCKET_URL_, options);
            // Each entry is the event name followed by its arguments.
            socket.onAnyIncoming(args -> events.add(args));
            socket.connect();
            emit("create_user", new JSONObject().put("_id", user.id).put("token", user.token));
            await("usercreated", o -> user.id.equals(o.optString("_id")));
        }

        public void emit(String event, JSONObject object) {
            socket.emit(event, object);
        }

        /**
         * Scans from the oldest event each round, so an earlier matching event satisfies a later
         * call unless the predicate tells them apart.
         */
        public JSONObject await(String eventName, Predicate<JSONObject> match) throws InterruptedException {
            long end = System.currentTimeMillis() + TIMEOUT_MS;
            while (System.currentTimeMillis() < end) {
                for (Object[] args : events) {
                    if (eventName.equals(args[0]) && args.length > 1 && args[1] instanceof JSONObject && match.test((JSONObject) args[1]))
                        return (JSONObject) args[1];
                }
                shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
            throw new AssertionError("peer got no matching " + eventName);
        }

        /** Uploads content as a chat picture under id; returns the path the server keeps it at. */
        public String upload(String id, byte[] content) throws Exception {
            // Sent as a single chunk: UploadedSize is the full length and FileEnd is 1.
            emit("app/fileUpload", new JSONObject().put("from", user.id).put("id", id).put("type", "1").put("buffer", content)
                    .put("UploadedSize", content.length).put("FileEnd", 1).put("filename", id + ".jpg"));
            return await("app/fileUpload", o -> id.equals(o.optString("id"))).getString("filename");
        }

        public void close() {
            socket.disconnect();
        }
    }

    /** Stores the user as this device's friend, as the contacts refresh would. */
    static void saveFriend(Context context, StandInServer.User user, String name) {
        // Written straight to the contacts database with FRIENDS status, the msisdn doing duty as
        // the device number too.
        FriendModel friend = new FriendModel();
        friend.set_id(user.id);
        friend.setFirstName(name);
        friend.setMsisdn(user.msisdn);
        friend.setNumberInDevice(user.msisdn);
        friend.setRequestStatus(AppConstants.FriendStatus.FRIENDS.getValue());
        CoreController.getContactSqliteDBintstance(context).updateUserDetails(user.id, friend);
    }

    /** A real tap (down, up) in the middle of the list's row. */
    static void tapRow(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // Null, and so a failure below, if that position is not laid out in 480x800; a row at top
        // 0 and 100 px high is tapped at y 50.
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
