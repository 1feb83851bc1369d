/*
 * Exercises the home screen's chat list tab with Robolectric against the StandInServer. Some tests
 * write conversations straight into the local stores with storeChat. Others log the app's own
 * MessageService in with logIn and drive other users through raw socket.io sockets with peer and
 * befriend, so their messages, typing and status changes arrive live. Each ReceviceMessageEvent
 * posted on EventBus is collected in received, and the tests wait for server replies by polling
 * that list through seen inside await. Home controllers, peer sockets and the service are kept in
 * fields so tearDown can shut them all down.
 */
package com.chat.android.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.chat.android.app.activity.ContactsTestSupport.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;
import com.chat.android.app.adapter.NewChatListAdapter;
import com.chat.android.app.dialog.ChatLockPwdDialog;
import com.chat.android.app.utils.UserInfoSession;
import com.chat.android.core.CoreController;
import com.chat.android.core.SessionManager;
import com.chat.android.core.ShortcutBadgeManager;
import com.chat.android.core.model.FriendModel;
import com.chat.android.core.model.MessageItemChat;
import com.chat.android.core.model.MuteStatusPojo;
import com.chat.android.core.model.ReceviceMessageEvent;
import com.chat.android.core.socket.MessageService;
import com.chat.android.core.socket.StandInServer;
import com.chat.android.app.utils.SharedPreference;
import com.google.android.material.tabs.TabLayout;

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
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import io.socket.client.IO;
import io.socket.client.Socket;

/** The chat list tab: conversations from the store, opening a chat, the lock check. */
@RunWith(RobolectricTestRunner.class)
public class ChatListTest {
    private Application app;
    private String me;
    private StandInServer.User user;
    /**
     * EventBus delivers on the posting thread, which can be a socket thread while seen iterates on
     * the test thread. Copy-on-write lets both run without a ConcurrentModificationException.
     */
    private final List<ReceviceMessageEvent> received = new CopyOnWriteArrayList<>();
    private final List<Socket> peers = new ArrayList<>();
    /**
     * Every home built by startHome is recorded here so tearDown can pause, stop and destroy it.
     */
    private final List<org.robolectric.android.controller.ActivityController<NewHomeScreenActivty>> homes = new ArrayList<>();
    /**
     * This stays null unless a test calls logIn, which is why tearDown checks it before
     * destroying.
     */
    private org.robolectric.android.controller.ServiceController<MessageService> service;

    @Subscribe
    public void onMessageEvent(ReceviceMessageEvent event) {
        // Every event is kept whatever its name; seen filters later by name and payload.
        received.add(event);
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Each test registers a new user at the server and uses its id and token, so conversations
        // from other tests never share ids.
        user = StandInServer.registerUser();
        me = user.id;
        SessionManager session = SessionManager.getInstance(app);
        // The session must be marked logged in, profile-updated and tied to the user's id and
        // token before any activity or the service starts, since both are built after setUp.
        session.Islogedin(true);
        session.IsprofileUpdate(true);
        session.setCurrentUserID(user.id);
        session.setUserSecurityToken(user.token);
        SharedPreference.getInstance().saveBool(app, "dbrefresh", true);
        // Registering here catches events from the first moment of the test. Unregistering in
        // tearDown keeps the default bus from feeding a finished test's list.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Activities are shut down first, then peer sockets, then the service, each through the
        // controller or socket the test created.
        for (org.robolectric.android.controller.ActivityController<NewHomeScreenActivty> home : homes)
            home.pause().stop().destroy();
        for (Socket peer : peers)
            peer.disconnect();
        if (service != null)
            service.destroy();
        EventBus.getDefault().unregister(this);
    }

    /** The user's own MessageService, logged in at the stand-in. */
    private void logIn() {
        // startCommand(0, 1) starts the service with no flags and start id 1. The wait then lasts
        // until the server's usercreated reply names this user.
        service = Robolectric.buildService(MessageService.class).create().startCommand(0, 1);
        await(() -> seen("usercreated", o -> me.equals(o.optString("_id"))));
    }

    /** Another user, logged in at the stand-in through a socket of its own. */
    private Socket peer(StandInServer.User other) throws Exception {
        IO.Options options = new IO.Options();
        // forceNew gives each socket its own connection instead of sharing a cached manager. Each
        // peer can then log in as a different user.
        options.forceNew = true;
        Socket socket = IO.socket(System.getProperty(StandInServer.URL_PROPERTY) + "/user", options);
        CopyOnWriteArrayList<Object> created = new CopyOnWriteArrayList<>();
        // The listener is attached before connect so the usercreated reply cannot arrive unheard.
        socket.on("usercreated", args -> created.add(args[0]));
        socket.on(Socket.EVENT_CONNECT, args -> {
            try {
                // create_user is sent only once connected. The JSONException is rethrown unchecked
                // because the listener cannot throw checked exceptions.
                socket.emit("create_user", new JSONObject().put("_id", other.id).put("token", other.token).put("mode", "phone"));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        socket.connect();
        peers.add(socket);
        await(() -> !created.isEmpty());
        return socket;
    }

    /** other (named name) and the user become friends at the stand-in; other keeps its socket. */
    private Socket befriend(StandInServer.User other, String name) throws Exception {
        Socket socket = peer(other);
        // The name set here is what awaitContact later expects to find as the contact's FirstName.
        socket.emit("changeName", new JSONObject().put("from", other.id).put("name", name).put("pinCode", other.pinCode));
        // The handler is attached before the request is posted, and it accepts only a request
        // whose friends._id is this user. Requests naming anyone else are ignored.
        socket.on("sendFriendRequest", args -> {
            JSONObject friend = ((JSONObject) args[0]).optJSONObject("friends");
            if (friend != null && me.equals(friend.optString("_id"))) {
                try {
                    socket.emit("acceptFriendRequest", new JSONObject().put("requestId", friend.optString("RequestId")).put("userId", other.id));
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        });
        // The request goes out through EventBus as a SendMessageEvent, the app's outgoing path,
        // asking for other by its pinCode. companyId stays an empty string.
        com.chat.android.core.model.SendMessageEvent request = new com.chat.android.core.model.SendMessageEvent();
        request.setEventName("sendFriendRequest");
        request.setMessageObject(new JSONObject().put("userId", me).put("pinCode", other.pinCode).put("companyId", ""));
        EventBus.getDefault().post(request);
        // The wait ends only when the app's own service has received acceptFriendRequest naming
        // other.
        await(() -> seen("acceptFriendRequest", o -> o.optJSONObject("friends") != null && other.id.equals(o.optJSONObject("friends").optString("_id"))));
        return socket;
    }

    /** The home screen's contacts tab has stored other as a friend named name. */
    private void awaitContact(StandInServer.User other, String name) {
        // The check polls the contacts database until other's FirstName equals name.
        await(() -> name.equals(CoreController.getContactSqliteDBintstance(app).getSingleData(other.id, "FirstName")));
    }

    private boolean seen(String eventName, java.util.function.Predicate<JSONObject> match) {
        for (ReceviceMessageEvent event : received) {
            Object[] args = event.getObjectsArray();
            // args.length and the instanceof check skip events with no payload or a non-JSON first
            // argument before the predicate runs.
            if (event.getEventName().equals(eventName) && args.length > 0 && args[0] instanceof JSONObject && match.test((JSONObject) args[0]))
                return true;
        }
        return false;
    }

    /** A stored conversation with partner: its newest message at ts, unread messages counted under a conversation id (none for -1). */
    private void storeChat(String partner, String name, String text, long ts, int unread) {
        FriendModel friend = new FriendModel();
        friend.set_id(partner);
        friend.setFirstName(name);
        // The number comes from ts, so each stored chat gets its own number; for example, ts 1000
        // gives "+911000".
        friend.setMsisdn("+91" + ts);
        CoreController.getContactSqliteDBintstance(app).updateUserDetails(partner, friend);
        MessageItemChat item = new MessageItemChat();
        // Message ids take the form me-partner-ts, which is the order the list test asserts,
        // newest ts first.
        item.setMessageId(me + "-" + partner + "-" + ts);
        item.setMessageType("0");
        item.setTextMessage(text);
        item.setTS(String.valueOf(ts));
        item.setSenderMsisdn("+91" + ts);
        CoreController.getDBInstance(app).updateChatMessage(item, "single");
        // An unread value of -1 records no conversation id at all. A value of 0 records the id
        // with no counted messages.
        if (unread < 0)
            return;
        new UserInfoSession(app).updateChatConvId(me + "-" + partner, partner, "conv-" + partner);
        // Each count key is partner plus the loop index, so the keys never repeat. For example,
        // unread 2 for p1 puts "p10" and "p11" under "conv-p1".
        for (int i = 0; i < unread; i++)
            new ShortcutBadgeManager(app).putMessageCount("conv-" + partner, partner + i);
    }

    private NewHomeScreenActivty startHome() {
        org.robolectric.android.controller.ActivityController<NewHomeScreenActivty> controller = Robolectric.buildActivity(NewHomeScreenActivty.class).setup();
        homes.add(controller);
        NewHomeScreenActivty home = controller.get();
        // Advancing the main looper by a second lets posted and delayed work from the activity's
        // start run before the test reads the list.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        return home;
    }

    private static RecyclerView list(NewHomeScreenActivty home) {
        return home.findViewById(R.id.chat_list);
    }

    private static NewChatListAdapter adapter(NewHomeScreenActivty home) {
        return (NewChatListAdapter) list(home).getAdapter();
    }

    private static View row(NewHomeScreenActivty home, int position) {
        RecyclerView list = list(home);
        // The list only creates view holders after measure and layout. Without this 480×1600
        // layout, findViewHolderForAdapterPosition finds no holder for the row.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheStoredConversationsNewestFirstWithTheirUnreadCounts() {
        // Timestamps 1000, 2000 and 3000 decide the order, so Chitra's chat ends up in row 0 and
        // Asha's in row 2, with her 2 unread messages.
        storeChat("p1", "Asha", "older", 1000, 2);
        storeChat("p2", "Bala", "newer", 2000, 1);
        storeChat("p3", "Chitra", "newest", 3000, 0);
        NewHomeScreenActivty home = startHome();

        NewChatListAdapter adapter = adapter(home);
        assertEquals(3, adapter.getItemCount());
        assertEquals(me + "-p3-3000", adapter.getItems(0).getMessageId());
        assertEquals(me + "-p2-2000", adapter.getItems(1).getMessageId());
        assertEquals(me + "-p1-1000", adapter.getItems(2).getMessageId());
        View oldest = row(home, 2);
        assertEquals("Asha", text(oldest, R.id.storeName));
        assertEquals("older", text(oldest, R.id.newMessage));
        assertEquals("2", text(oldest, R.id.newMessageCount));

        TabLayout tabs = home.findViewById(R.id.home_tabs);
        assertEquals("3", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_unread_count)).getText().toString());
    }

    @Test
    public void tapOpensTheChatPageButALockedChatAsksForItsPasswordFirst() {
        storeChat("p1", "Asha", "secret", 1000, 0);
        storeChat("p2", "Bala", "hello", 2000, 0);
        // This row in chat_settings locks p1's single chat with password 4321, which the dialog
        // later has to match.
        ContentValues lock = new ContentValues();
        lock.put("receiver_id", "p1");
        lock.put("chat_type", "single");
        lock.put("lock_status", "1");
        lock.put("lock_password", "4321");
        CoreController.getDBInstance(app).getWritableDatabase().insert("chat_settings", null, lock);
        NewHomeScreenActivty home = startHome();

        // Row 0 is Bala's chat, because ts 2000 is newer than 1000, so it opens the chat page with
        // no lock check.
        row(home, 0).performClick();
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatPageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("p2", chat.getStringExtra("documentId"));
        assertEquals("p2", chat.getStringExtra("friendId"));
        assertEquals("Bala", chat.getStringExtra("Username"));

        // Searching shows the locked chat first: the dialog must carry that chat, not the first of the full list.
        adapter(home).getFilter().filter("ash");
        // The filter runs asynchronously, so the test waits until only Asha's chat is left.
        await(() -> adapter(home).getItemCount() == 1);
        row(home, 0).performClick();
        // Idling lets the dialog fragment's transaction commit so findFragmentByTag can see it.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        ChatLockPwdDialog dialog = (ChatLockPwdDialog) home.getSupportFragmentManager().findFragmentByTag("chatunLock");
        TextView password = dialog.requireView().findViewById(R.id.newPassword_Et);
        password.setText("1111");
        dialog.requireView().findViewById(R.id.button_setPwd).performClick();
        // A wrong password starts nothing. Only "4321", the stored lock_password, opens p1.
        assertNull(shadowOf(app).getNextStartedActivity());
        password.setText("4321");
        dialog.requireView().findViewById(R.id.button_setPwd).performClick();
        Intent unlocked = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatPageActivity.class.getName(), unlocked.getComponent().getClassName());
        assertEquals("p1", unlocked.getStringExtra("documentId"));
    }

    private static Menu menu(NewHomeScreenActivty home) {
        return shadowOf(home).getOptionsMenu();
    }

    @Test
    public void messageAndTypingFromAnotherUserShowLiveOnTheList() throws Exception {
        StandInServer.User other = StandInServer.registerUser();
        logIn();
        NewHomeScreenActivty home = startHome();
        Socket peer = befriend(other, "Omar");
        awaitContact(other, "Omar");
        // Becoming friends alone adds no conversation to the list.
        assertEquals(0, adapter(home).getItemCount());

        peer.emit("sc_message", new JSONObject().put("from", other.id).put("to", me).put("type", "0")
                .put("payload", "Hi there").put("id", "501").put("toDocId", other.id + "-" + me + "-501"));
        await(() -> adapter(home).getItemCount() == 1);
        assertEquals("Hi there", text(row(home, 0), R.id.newMessage));
        assertNotNull(CoreController.getDBInstance(app).getParticularMessage(me + "-" + other.id + "-501"));
        TabLayout tabs = home.findViewById(R.id.home_tabs);
        assertEquals("1", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_unread_count)).getText().toString());

        peer.emit("sc_typing", new JSONObject().put("from", other.id).put("to", me).put("type", "single"));
        // getTypingAt turns non-zero once the sc_typing event reaches the list item.
        await(() -> adapter(home).getItems(0).getTypingAt() != 0);
        assertEquals(View.VISIBLE, row(home, 0).findViewById(R.id.tvTyping).getVisibility());

        peer.emit("changeOnlineStatus", new JSONObject().put("userId", other.id).put("onlineStatus", "busy"));
        // The status circle is drawn from busy_status_circle once the busy status arrives.
        await(() -> shadowOf(row(home, 0).findViewById(R.id.status_circle).getBackground()).getCreatedFromResId() == R.drawable.busy_status_circle);
    }

    @Test
    public void deleteFromTheLongPressMenuRemovesTheChatHereAndTellsTheServer() throws Exception {
        StandInServer.User a = StandInServer.registerUser();
        StandInServer.User b = StandInServer.registerUser();
        // -1 leaves both conversation ids unrecorded, so the wait below lasts until the app
        // records them itself after logging in and befriending.
        storeChat(a.id, "Asha", "to delete", 1000, -1);
        storeChat(b.id, "Bala", "to keep", 2000, -1);
        logIn();
        befriend(a, "Asha");
        befriend(b, "Bala");
        NewHomeScreenActivty home = startHome();
        awaitContact(b, "Bala");
        UserInfoSession conversations = new UserInfoSession(app);
        await(() -> conversations.hasChatConvId(me + "-" + a.id) && conversations.hasChatConvId(me + "-" + b.id));

        // Row 1 is Asha's chat, since it is older than Bala's.
        row(home, 1).performLongClick();
        menu(home).performIdentifierAction(R.id.delete_menu, 0);
        shadowOf(Looper.getMainLooper()).idle();
        com.chat.android.app.dialog.CustomAlertDialog confirm = (com.chat.android.app.dialog.CustomAlertDialog)
                home.getSupportFragmentManager().findFragmentByTag("Delete member alert");
        confirm.requireView().findViewById(R.id.tvPositive).performClick();

        // The id is read after the delete, and the server's sc_delete_chat reply must carry it
        // together with this user as from.
        String convId = conversations.getChatConvId(me + "-" + a.id);
        await(() -> seen("sc_delete_chat", o -> convId.equals(o.optString("convId")) && me.equals(o.optString("from"))));
        assertEquals(0, CoreController.getDBInstance(app).getChatListCount(me + "-" + a.id));
        assertEquals(1, adapter(home).getItemCount());
        assertEquals(b.id, adapter(home).getItems(0).getReceiverID());
    }

    @Test
    public void muteFromTheLongPressMenuIsConfirmedByTheServerAndExpiresAfterTheChosenTime() throws Exception {
        StandInServer.User a = StandInServer.registerUser();
        storeChat(a.id, "Asha", "noisy", 1000, -1);
        logIn();
        befriend(a, "Asha");
        NewHomeScreenActivty home = startHome();
        awaitContact(a, "Asha");
        UserInfoSession conversations = new UserInfoSession(app);
        await(() -> conversations.hasChatConvId(me + "-" + a.id));
        assertEquals(View.GONE, row(home, 0).findViewById(R.id.mute_chatlist).getVisibility());

        row(home, 0).performLongClick();
        menu(home).performIdentifierAction(R.id.mute_menu, 0);
        shadowOf(Looper.getMainLooper()).idle();
        com.chat.android.app.dialog.MuteAlertDialog dialog = (com.chat.android.app.dialog.MuteAlertDialog)
                home.getSupportFragmentManager().findFragmentByTag("Mute");
        // before is taken before the duration is chosen, so it is a safe lower bound for the
        // expiry.
        long before = System.currentTimeMillis();
        // rb2 picks the duration that the stored mute reports as "1 Week".
        dialog.requireView().findViewById(R.id.rb2).performClick();
        dialog.requireView().findViewById(R.id.ok).performClick();

        await(() -> seen("sc_mute_chat", o -> a.id.equals(o.optString("to"))));
        await(() -> row(home, 0).findViewById(R.id.mute_chatlist).getVisibility() == View.VISIBLE);
        MuteStatusPojo mute = CoreController.getContactSqliteDBintstance(app).getMuteStatus(me, a.id, conversations.getChatConvId(me + "-" + a.id), false);
        assertEquals("1", mute.getMuteStatus());
        assertEquals("1 Week", mute.getDuration());
        // A week of calendar days: a daylight saving change in between moves it by an hour.
        long week = TimeUnit.DAYS.toMillis(7), hour = TimeUnit.HOURS.toMillis(1);
        // The expiry must fall between before plus 7 days minus an hour and now plus 7 days plus
        // an hour.
        assertTrue(mute.getExpireTs() >= before + week - hour && mute.getExpireTs() <= System.currentTimeMillis() + week + hour);

        row(home, 0).performLongClick();
        menu(home).performIdentifierAction(R.id.unmute_menu, 0);
        // The earlier wait matched any sc_mute_chat for a, so this one also requires status 0 to
        // see the unmute reply.
        await(() -> seen("sc_mute_chat", o -> a.id.equals(o.optString("to")) && o.optInt("status") == 0));
        await(() -> row(home, 0).findViewById(R.id.mute_chatlist).getVisibility() == View.GONE);
    }

    @Test
    public void archivedChatLeavesTheListAndShowsInTheArchive() throws Exception {
        StandInServer.User a = StandInServer.registerUser();
        StandInServer.User b = StandInServer.registerUser();
        storeChat(a.id, "Asha", "old news", 1000, -1);
        storeChat(b.id, "Bala", "current", 2000, -1);
        logIn();
        befriend(a, "Asha");
        befriend(b, "Bala");
        NewHomeScreenActivty home = startHome();
        awaitContact(b, "Bala");
        UserInfoSession conversations = new UserInfoSession(app);
        await(() -> conversations.hasChatConvId(me + "-" + a.id));

        // Row 1 is Asha's older chat, so archiving it leaves only Bala in the list.
        row(home, 1).performLongClick();
        menu(home).performIdentifierAction(R.id.archive_menu, 0);
        await(() -> seen("sc_archived_chat", o -> me.equals(o.optString("from"))));
        assertEquals(1, adapter(home).getItemCount());
        TextView banner = home.findViewById(R.id.archive);
        // The archive banner's text ends with the number of archived chats in brackets.
        assertTrue(banner.getText().toString().endsWith("(1)"));

        banner.performClick();
        Intent archive = shadowOf(app).getNextStartedActivity();
        assertEquals(Archivelist.class.getName(), archive.getComponent().getClassName());
        assertEquals("chatlist", archive.getStringExtra("from"));
        Archivelist list = Robolectric.buildActivity(Archivelist.class, archive).setup().get();
        RecyclerView rows = list.findViewById(R.id.archive_list_RCYLR);
        assertEquals(1, rows.getAdapter().getItemCount());
        // Like row(), the archive list needs a measure and layout before its first row has a view
        // holder.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 1600);
        assertEquals("Asha", text(rows.findViewHolderForAdapterPosition(0).itemView, R.id.storeName));
    }

    @Test
    public void newMessageFromAnArchivedChatBringsItBackToTheList() throws Exception {
        StandInServer.User a = StandInServer.registerUser();
        storeChat(a.id, "Asha", "old news", 1000, -1);
        logIn();
        Socket peer = befriend(a, "Asha");
        NewHomeScreenActivty home = startHome();
        awaitContact(a, "Asha");
        await(() -> new UserInfoSession(app).hasChatConvId(me + "-" + a.id));
        row(home, 0).performLongClick();
        menu(home).performIdentifierAction(R.id.archive_menu, 0);
        await(() -> seen("sc_archived_chat", o -> me.equals(o.optString("from"))));
        assertEquals(0, adapter(home).getItemCount());

        peer.emit("sc_message", new JSONObject().put("from", a.id).put("to", me).put("type", "0")
                .put("payload", "Back again").put("id", "601").put("toDocId", a.id + "-" + me + "-601"));
        await(() -> adapter(home).getItemCount() == 1);
        // The new message has also cleared the chat's archive flag in Session.
        assertFalse(new com.chat.android.core.Session(app).getarchive(me + "-" + a.id));
        // Pausing and resuming, then idling, checks that the chat is still listed once the screen
        // comes back.
        homes.get(0).pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(1, adapter(home).getItemCount());
        assertEquals("Back again", text(row(home, 0), R.id.newMessage));
    }

    @Test
    public void longPressViewsTheContactAndPinsAShortcutToTheChat() {
        storeChat("p1", "Asha", "hello", 1000, -1);
        NewHomeScreenActivty home = startHome();

        row(home, 0).performLongClick();
        menu(home).performIdentifierAction(R.id.addchatshortcut_menu, 0);
        // Pinned shortcuts are read back from the platform ShortcutManager. The shortcut's id is
        // the partner id and its label is the stored first name.
        android.content.pm.ShortcutManager shortcuts = app.getSystemService(android.content.pm.ShortcutManager.class);
        await(() -> !shortcuts.getPinnedShortcuts().isEmpty());
        assertEquals("p1", shortcuts.getPinnedShortcuts().get(0).getId());
        assertEquals("Asha", shortcuts.getPinnedShortcuts().get(0).getShortLabel().toString());

        row(home, 0).performLongClick();
        menu(home).performIdentifierAction(R.id.viewcontact_menu, 0);
        Intent contact = shadowOf(app).getNextStartedActivity();
        assertEquals(UserInfo.class.getName(), contact.getComponent().getClassName());
        assertEquals("p1", contact.getStringExtra("UserId"));
    }

    @Test
    public void mobileLogoutClearsTheStoreAndTheSessionAndRestartsTheApp() {
        storeChat("p1", "Asha", "hello", 1000, -1);
        NewHomeScreenActivty home = startHome();

        menu(home).performIdentifierAction(R.id.mobile_logout, 0);
        shadowOf(Looper.getMainLooper()).idle();
        ((com.chat.android.app.dialog.CustomAlertDialog) home.getSupportFragmentManager().findFragmentByTag("Delete member alert"))
                .requireView().findViewById(R.id.tvPositive).performClick();

        // Confirming logout starts IntialLoaderActivityScimbo, empties the current user id and
        // removes the stored chat.
        assertEquals(IntialLoaderActivityScimbo.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", SessionManager.getInstance(app).getCurrentUserID());
        assertEquals(0, CoreController.getDBInstance(app).getChatListCount(me + "-p1"));
    }

    @Test
    public void menuItemsOpenTheScreensTheyName() {
        NewHomeScreenActivty home = startHome();
        // items and screens run in parallel: clicking items[i] must start screens[i].
        int[] items = {R.id.select_contact, R.id.select_groupchat, R.id.chats_status, R.id.chats_settings,
                R.id.starred, R.id.new_group_notification, R.id.scimbo_web};
        Class<?>[] screens = {SettingContact.class, SelectPeopleForGroupChat.class, Status.class, ScimboSettings.class,
                StarredItemList.class, NewgroupListActivity.class, QRCodeScan.class};
        for (int i = 0; i < items.length; i++) {
            assertTrue(shadowOf(home).clickMenuItem(items[i]));
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // resolveActivity also requires that each target is declared in the manifest.
            assertNotNull(app.getPackageManager().resolveActivity(next, 0));
        }
    }

    @Test
    public void groupLongPressDeletesTheGroupChatWithoutAsking() throws Exception {
        com.chat.android.core.model.GroupInfoPojo info = new com.chat.android.core.model.GroupInfoPojo();
        info.setGroupName("Trek");
        info.setLiveGroup(false);
        // The group is keyed me-g1-g, both in GroupInfoSession and as the prefix of the message id
        // stored below.
        new com.chat.android.app.utils.GroupInfoSession(app).updateGroupInfo(me + "-g1-g", info);
        MessageItemChat item = new MessageItemChat();
        item.setMessageId(me + "-g1-g-1500");
        item.setMessageType("0");
        item.setTextMessage("see you at six");
        item.setTS("1500");
        CoreController.getDBInstance(app).updateChatMessage(item, "group");
        logIn();
        NewHomeScreenActivty home = startHome();
        assertEquals("Trek", text(row(home, 0), R.id.storeName));

        row(home, 0).performLongClick();
        assertTrue(menu(home).findItem(R.id.Groupinfo).isVisible());
        assertTrue(menu(home).findItem(R.id.delete).isVisible());
        // A group's delete item removes the chat with no confirmation dialog. The server reply
        // names convId "g1" with type "group".
        menu(home).performIdentifierAction(R.id.delete, 0);
        await(() -> seen("sc_delete_chat", o -> "g1".equals(o.optString("convId")) && "group".equals(o.optString("type"))));
        assertEquals(0, CoreController.getDBInstance(app).getChatListCount(me + "-g1-g"));
        assertEquals(0, adapter(home).getItemCount());
    }

    @Test
    public void webClientLogsInWithTheScannedCodeAndOutFromThePhoneMenu() throws Exception {
        logIn();
        NewHomeScreenActivty home = startHome();
        IO.Options options = new IO.Options();
        options.forceNew = true;
        Socket web = IO.socket(System.getProperty(StandInServer.URL_PROPERTY) + "/user", options);
        List<Object[]> shown = new CopyOnWriteArrayList<>();
        // onAnyIncoming gets each event as one array, with the event name first, and webEvent
        // relies on that layout.
        web.onAnyIncoming(shown::add);
        // The web socket asks for a code as soon as it connects, and the reply's random field is
        // the code scanned later.
        web.on(Socket.EVENT_CONNECT, args -> web.emit("web_qrcode"));
        web.connect();
        peers.add(web);
        await(() -> webEvent(shown, "web_qrcode") != null);

        // An unknown code must come back with err "1" and a failure toast. Only the random value
        // the server handed the web socket is accepted, with err "0".
        scanWebCode(home, "not-shown-anywhere");
        await(() -> seen("qrdataresponsCe", o -> "1".equals(o.optString("err"))));
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast().startsWith("Could not scan the code"));
        scanWebCode(home, webEvent(shown, "web_qrcode").optString("random"));
        await(() -> seen("qrdataresponsCe", o -> "0".equals(o.optString("err"))));
        // After a good scan, the web socket is told about the login with this user's id.
        assertEquals(me, webEvent(shown, "web_login").optString("_id"));
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast().endsWith("web connected"));

        menu(home).performIdentifierAction(R.id.logout, 0);
        shadowOf(Looper.getMainLooper()).idle();
        ((com.chat.android.app.dialog.CustomAlertDialog) home.getSupportFragmentManager().findFragmentByTag("Delete member alert"))
                .requireView().findViewById(R.id.tvPositive).performClick();
        // Confirming the logout menu item makes the server send web_logout to the web socket.
        await(() -> webEvent(shown, "web_logout") != null);
    }

    /** The chat list's Web menu item, the scanner reading text, and its result back to the chat list. */
    private void scanWebCode(NewHomeScreenActivty home, String text) {
        assertTrue(shadowOf(home).clickMenuItem(R.id.scimbo_web));
        Intent scan = shadowOf(app).getNextStartedActivity();
        // The camera feature is turned on before the scanner is built.
        shadowOf(app.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA, true);
        QRCodeScan scanner = Robolectric.buildActivity(QRCodeScan.class, scan).setup().get();
        // The code is read with no corner points, after which the scanner must finish.
        scanner.onQRCodeRead(text, new android.graphics.PointF[0]);
        assertTrue(scanner.isFinishing());
        // The scanner's result code and intent go back to the home screen as the answer to the
        // scan intent, as a real start-for-result would deliver them.
        shadowOf(home).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    /**
     * Returns the payload of the first recorded event with this name, or null if none has arrived.
     * The length check skips an event that has a name but no payload.
     */
    private static JSONObject webEvent(List<Object[]> events, String name) {
        for (Object[] args : events)
            if (name.equals(args[0]) && args.length > 1)
                return (JSONObject) args[1];
        return null;
    }
}
