/*
 * Robolectric tests that drive ChatPageActivity against the StandInServer: stored-message display,
 * reloads driven by events, overflow actions such as block and email, and sending text and
 * attachments. They also cover long-press selection actions, read acknowledgements and location
 * rows. setUp registers two users, logs the first one in through SessionManager, saves the partner
 * as a contact and stores one received and one sent text message, so most pages open with two
 * rows. Tests that need the socket start MessageService, wait for a "usercreated" event caught by
 * onMessageEvent, and use a ContactsTestSupport.Peer as the partner's connection. Pages built
 * through open are kept in pages so tearDown can end them. Helpers lay the list out at a fixed
 * size, send real touch events and read the page's mChatData field by reflection.
 */
package com.chat.android.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.chat.android.app.activity.ContactsTestSupport.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;
import com.chat.android.app.dialog.CustomAlertDialog;
import com.chat.android.app.utils.CommonData;
import com.chat.android.app.utils.UserInfoSession;
import com.chat.android.app.viewholder.VHLocationReceived;
import com.chat.android.core.CoreController;
import com.chat.android.core.Session;
import com.chat.android.core.SessionManager;
import com.chat.android.core.ShortcutBadgeManager;
import com.chat.android.core.model.FriendModel;
import com.chat.android.core.model.MessageItemChat;
import com.chat.android.core.model.ReceviceMessageEvent;
import com.chat.android.core.socket.ChatEventStore;
import com.chat.android.core.socket.MessageService;
import com.chat.android.core.socket.StandInServer;
import com.chat.android.core.uploadtoserver.MediaTransferTest;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The chat page opened from the chat list: the stored conversation with every message type, the
 * wallpaper, selection and its actions, attachments, block and email the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatPageTest {
    private Application app;
    /**
     * The logged-in account; every message document id here starts with user.id followed by "-"
     * and partner.id.
     */
    private StandInServer.User user;
    /**
     * The other side of the chat, saved in setUp as the contact "Asha".
     */
    private StandInServer.User partner;
    /**
     * Appended to by onMessageEvent and scanned by seen; a copy-on-write list lets seen iterate
     * while events are still being added.
     */
    private final List<ReceviceMessageEvent> received = new CopyOnWriteArrayList<>();
    /**
     * Every controller built by open, so tearDown can finish each one and tests can drive the
     * first page's lifecycle through pages.get(0).
     */
    private final List<ActivityController<ChatPageActivity>> pages = new ArrayList<>();
    /**
     * Set only by tests that need the socket, so it is null otherwise and tearDown checks it
     * before destroying.
     */
    private ServiceController<MessageService> service;

    /**
     * EventBus calls this for each ReceviceMessageEvent posted while the test is registered,
     * including the ones post sends. seen then looks through them.
     */
    @Subscribe
    public void onMessageEvent(ReceviceMessageEvent event) {
        received.add(event);
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        user = StandInServer.registerUser();
        partner = StandInServer.registerUser();
        SessionManager session = SessionManager.getInstance(app);
        // Gives the session a logged-in user with a completed profile, under user's id and token.
        session.Islogedin(true);
        session.IsprofileUpdate(true);
        session.setCurrentUserID(user.id);
        session.setUserSecurityToken(user.token);
        // Saves the partner as the contact "Asha", the name later checked in the header, in reply
        // rows and in the emailed file name.
        FriendModel friend = new FriendModel();
        friend.set_id(partner.id);
        friend.setFirstName("Asha");
        friend.setMsisdn(partner.msisdn);
        CoreController.getContactSqliteDBintstance(app).updateUserDetails(partner.id, friend);
        // One received message at ts 1000 and one sent message at ts 2000. This is why open()
        // waits for two rows, with "Hello" expected at position 0 and "Hi back" at position 1.
        store("1000", "Hello", false, 1000);
        store("2000", "Hi back", true, 2000);
        // Registered after the fixture data is written; the matching unregister is in tearDown.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Pauses, stops and destroys each page built through open, so no activity outlives its
        // test.
        for (ActivityController<ChatPageActivity> page : pages)
            page.pause().stop().destroy();
        if (service != null)
            service.destroy();
        // EventBus.getDefault() is shared across tests, so this instance must leave it or it would
        // keep collecting events for a finished test.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Writes a plain message into the chat store. Its id is user.id-partner.id-id, so with ids
     * "u1", "u2" and "1000" it becomes "u1-u2-1000". Type "0" is the type the tests' own text
     * messages use. Starred and delivery status both start at "0", which
     * sentRowTickShowsTheStoredStatus relies on to find the tick hidden.
     */
    private void store(String id, String text, boolean self, long ts) {
        MessageItemChat item = new MessageItemChat();
        item.setMessageId(user.id + "-" + partner.id + "-" + id);
        item.setMessageType("0");
        item.setTextMessage(text);
        item.setIsSelf(self);
        // The timestamp is kept as a string; the order of the two fixture messages follows these
        // values.
        item.setTS(String.valueOf(ts));
        item.setStarredStatus("0");
        item.setDeliveryStatus("0");
        CoreController.getDBInstance(app).updateChatMessage(item, "single");
    }

    /** The chat page as the chat list opens it. */
    private ChatPageActivity open() {
        // Two rows: the messages stored in setUp.
        return open(2);
    }

    private ChatPageActivity open(int rows) {
        // Opens the chat with the partner, for tests that expect a row count other than two.
        return open(partner, rows);
    }

    private ChatPageActivity open(StandInServer.User friend, int rows) {
        // The extras that open a one-to-one chat: "Asha" as the displayed name, the friend's id as
        // both documentId and friendId, the friend's msisdn, and type 0.
        Intent intent = new Intent(app, ChatPageActivity.class)
                .putExtra("receiverName", "Asha").putExtra("Username", "Asha")
                .putExtra("documentId", friend.id).putExtra("friendId", friend.id)
                .putExtra("msisdn", friend.msisdn).putExtra("type", 0);
        // setup() runs create, start, postCreate and resume, so the page is in the foreground when
        // it returns.
        ActivityController<ChatPageActivity> controller = Robolectric.buildActivity(ChatPageActivity.class, intent).setup();
        // Recorded before waiting, so tearDown still ends the page if the wait fails.
        pages.add(controller);
        ChatPageActivity page = controller.get();
        // Waits until the adapter holds exactly rows items. A caller that expects more rows must
        // pass that count, as open(8) does, or the wait never ends.
        await(() -> ((RecyclerView) page.findViewById(R.id.chat_list)).getAdapter().getItemCount() == rows);
        return page;
    }

    /** The partner's phone: what it was delivered, stored by its own receiving code, on its chat page with this user. */
    private ChatPageActivity partnerPage(JSONObject delivered) {
        // Makes the partner the current user, so the next event is stored as a message the partner
        // received. The session stays switched for the rest of the test, and the next setUp sets
        // it back.
        SessionManager.getInstance(app).setCurrentUserID(partner.id);
        // Hands the exact JSON the peer received to the app's own receiving code as an sc_message
        // event.
        ChatEventStore.onEvent(app, "sc_message", new Object[]{delivered});
        // One row: on the partner's side of this chat the test expects only the delivered message.
        return open(user, 1);
    }

    /** Picks an entry of the page's overflow menu. */
    private static void chooseOption(ChatPageActivity page, String title) {
        // Clicking the overflow view shows a PopupMenu, which the shadow then returns as the
        // latest popup.
        page.findViewById(R.id.overflow).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < popup.getMenu().size(); i++) {
            // Every item whose title matches is dispatched through the popup's click listener. If
            // no title matches, nothing is clicked and the caller's later dialog lookup finds
            // nothing.
            if (popup.getMenu().getItem(i).getTitle().toString().equals(title))
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(i));
        }
        // Runs work the menu action posted to the main looper, so a dialog it shows is committed
        // before the caller looks it up by tag.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheStoredConversationOldestFirstAndClearsItsUnreadCount() {
        // Links this chat's document id to conversation "c-7" and gives that conversation a badge
        // entry, which the last assertion expects the page to clear.
        new UserInfoSession(app).updateChatConvId(user.id + "-" + partner.id, partner.id, "c-7");
        new ShortcutBadgeManager(app).putMessageCount("c-7", "1000");
        ChatPageActivity page = open();

        RecyclerView list = page.findViewById(R.id.chat_list);
        // Measured and laid out at 480 by 1600 so the RecyclerView binds its rows; without a
        // layout findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        // Position 0 holds "Hello" (ts 1000) and position 1 holds "Hi back" (ts 2000), so the
        // oldest message comes first.
        assertEquals("Hello", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtMsg)).getText().toString());
        assertEquals("Hi back", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txtMsg)).getText().toString());
        assertEquals("Asha", page.getUser_name().getText().toString());
        // The page publishes itself as the open chat with the partner through its companion
        // object.
        assertTrue(ChatPageActivity.Companion.isChatPage());
        assertEquals(partner.id, ChatPageActivity.Companion.getFriendId());
        assertEquals(partner.id, ChatPageActivity.Companion.getTo());
        // The badge count for "c-7" reads 0 once the page is open.
        assertEquals(0, new ShortcutBadgeManager(app).getSingleBadgeCount("c-7"));
    }

    @Test
    public void messageEventsReloadThePageAndUploadRepliesSetProgress() throws Exception {
        ChatPageActivity page = open();
        RecyclerView list = page.findViewById(R.id.chat_list);
        // Stored before the event is posted: the event carries only an id, and the third row is
        // expected to come from the store when the page reloads.
        store("3000", "Later", false, 3000);
        post("sc_message", new JSONObject().put("id", "3000"));
        await(() -> list.getAdapter().getItemCount() == 3);

        // An upload progress event for the sent message (id ending -2000, row 1) with size 100,
        // UploadedSize 40 and FileEnd 0. The row's progress is then expected to read 40.
        post("app/fileUpload", new JSONObject().put("id", user.id + "-" + partner.id + "-2000").put("size", 100).put("UploadedSize", 40).put("FileEnd", 0));
        // Reads mChatData the same way rowsData does.
        java.lang.reflect.Field data = ChatPageActivity.class.getDeclaredField("mChatData");
        data.setAccessible(true);
        MessageItemChat sent = ((List<MessageItemChat>) data.get(page)).get(1);
        // Polls the item captured before the event, so this passes only if the page updates that
        // same object rather than replacing it.
        await(() -> sent.getUploadDownloadProgress() == 40);
    }

    /**
     * Wraps the payload as the only argument of a ReceviceMessageEvent and posts it on the default
     * EventBus. The page's subscriber and this test's onMessageEvent both receive it.
     */
    private void post(String name, JSONObject payload) {
        ReceviceMessageEvent event = new ReceviceMessageEvent();
        event.setEventName(name);
        event.setObjectsArray(new Object[]{payload});
        EventBus.getDefault().post(event);
    }

    @Test
    public void blockGoesToTheServerAndIsKeptForThePartner() {
        // Creates the service and delivers one start command, which is what brings up its socket
        // connection.
        service = Robolectric.buildService(MessageService.class).create().startCommand(0, 1);
        // Waits for a "usercreated" event with a JSON argument before the page opens; the socket
        // tests treat that as the connection being ready.
        await(() -> seen("usercreated"));
        ChatPageActivity page = open();

        chooseOption(page, "Block");
        // The confirmation dialog is found by its fragment tag "BlockUser".
        CustomAlertDialog confirm = (CustomAlertDialog) page.getSupportFragmentManager().findFragmentByTag("BlockUser");
        // tvPositive confirms the dialog.
        confirm.requireView().findViewById(R.id.tvPositive).performClick();

        // The contact store is expected to record "1" for the partner once the block has been
        // handled.
        await(() -> "1".equals(CoreController.getContactSqliteDBintstance(app).getBlockedStatus(partner.id, false)));
        // An sc_block_user event with a JSON argument must also have been posted.
        assertTrue(seen("sc_block_user"));

        // After the block the same menu entry reads "Unblock" and uses the same dialog tag;
        // confirming it should store "0".
        chooseOption(page, "Unblock");
        ((CustomAlertDialog) page.getSupportFragmentManager().findFragmentByTag("BlockUser")).requireView().findViewById(R.id.tvPositive).performClick();
        await(() -> "0".equals(CoreController.getContactSqliteDBintstance(app).getBlockedStatus(partner.id, false)));
    }

    @Test
    public void typedTextReachesThePartnerAndJoinsTheConversation() throws Exception {
        service = Robolectric.buildService(MessageService.class).create().startCommand(0, 1);
        await(() -> seen("usercreated"));
        ContactsTestSupport.Peer peer = new ContactsTestSupport.Peer(partner);
        try {
            ChatPageActivity page = open();
            ((TextView) page.findViewById(R.id.chat_edit_text1)).setText("On my way");
            // enter_chat1 sends whatever is in the input field.
            page.findViewById(R.id.enter_chat1).performClick();

            // The partner must receive an sc_message carrying the typed text and this user's id in
            // "from".
            assertEquals(user.id, peer.await("sc_message", o -> "On my way".equals(o.optString("payload"))).optString("from"));
            // Three rows: the two stored messages plus the one just sent.
            assertEquals(3, ((RecyclerView) page.findViewById(R.id.chat_list)).getAdapter().getItemCount());
            // The input field is expected to be empty after sending.
            assertEquals("", ((TextView) page.findViewById(R.id.chat_edit_text1)).getText().toString());
            // The sent message is also expected in the store under this chat's document id.
            assertEquals(3, CoreController.getDBInstance(app).selectAllChatMessages(user.id + "-" + partner.id).size());
        } finally {
            // Closed in finally so the peer's connection ends even when an assertion fails.
            peer.close();
        }
    }

    @Test
    public void emailChatSendsTheHistoryToAnEmailApp() throws Exception {
        ChatPageActivity page = open();

        // "Email chat" shows a CustomAlertDialog tagged "EmailChat".
        chooseOption(page, "Email chat");
        CustomAlertDialog choice = (CustomAlertDialog) page.getSupportFragmentManager().findFragmentByTag("EmailChat");
        // tvNegative picks one of the dialog's two choices; the test expects it to reveal the
        // emailgmail panel.
        choice.requireView().findViewById(R.id.tvNegative).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, page.getEmailgmail().getVisibility());
        // emai1send is the send control inside that panel; tapping it hides the panel and starts
        // the share.
        page.getEmai1send().performClick();

        assertEquals(View.GONE, page.getEmailgmail().getVisibility());
        // The page starts a chooser that wraps an ACTION_SEND_MULTIPLE intent with the history
        // attached as streams.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<Uri> files = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // The attached file's name ends in the contact's name followed by ".txt".
        assertTrue(files.get(0).getLastPathSegment().endsWith("Asha.txt"));
        // The file is read back from the cache directory under that name.
        File file = new File(app.getCacheDir(), files.get(0).getLastPathSegment());
        String history = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        // The received message is written with the contact's name, as "Asha: Hello". The sent line
        // is only checked for ": Hi back", so the test does not depend on how this user is
        // labelled.
        assertTrue(history.contains("Asha: Hello"));
        assertTrue(history.contains(": Hi back"));
    }

    /**
     * True only if some recorded event has this name and a JSONObject as its first argument.
     * Events with no arguments or another argument type never count, and an empty list gives
     * false.
     */
    private boolean seen(String eventName) {
        for (ReceviceMessageEvent event : received) {
            Object[] args = event.getObjectsArray();
            if (event.getEventName().equals(eventName) && args.length > 0 && args[0] instanceof JSONObject)
                return true;
        }
        return false;
    }

    /** The rows of the page's list, laid out at a phone's size. */
    private static RecyclerView rows(ChatPageActivity page) {
        // Always returns the page's chat_list, laid out again each time it is called.
        RecyclerView list = page.findViewById(R.id.chat_list);
        // Rows set some texts in posted runnables: lay out, run them, and lay out what they changed.
        for (int pass = 0; pass < 3; pass++) {
            // The first pass only lays out. The next two run posted work first, so texts set by
            // runnables from the previous pass are present when the rows are measured again.
            if (pass > 0)
                shadowOf(Looper.getMainLooper()).idle();
            // A 4000-pixel height lets more rows get view holders than a screen-sized list would.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 4000);
        }
        return list;
    }

    /**
     * Lays the list out through rows before reading, because a row's holder may not exist yet. The
     * cast works because the list's context is the activity.
     */
    private static String text(RecyclerView list, int position, int id) {
        rows((ChatPageActivity) list.getContext());
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** A real long press in the middle of the row. */
    private static void longPress(RecyclerView list, int position) {
        // Holds for 1000 ms, well beyond Android's long-press timeout, so the row's long-click
        // handling runs.
        press(list, position, 1000);
    }

    /**
     * Sends a real down and up pair to the middle of the row at position. With holdMs 0 both
     * events share one timestamp, so the pair counts as a tap.
     */
    private static void press(RecyclerView list, int position, long holdMs) {
        // rows is called first so the row at position has a view to find; otherwise
        // findViewByPosition could return null.
        View row = rows((ChatPageActivity) list.getContext()).getLayoutManager().findViewByPosition(position);
        // The row's centre in list coordinates: a row with top 100 and height 80 gives y = 140.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Pressure 0 and metaState 0; only the action, time and position matter to the list.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // A tap runs nothing in between: the page would lay the list out again at its own size.
        if (holdMs > 0)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(holdMs));
        // The up event is stamped holdMs after the down, matching the time the looper was advanced
        // by.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + holdMs, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click or long-click work posted by the touch sequence before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pageLaysOutHeaderListAndInputBarOverTheWallpaperChosenInSettings() throws Exception {
        // A wallpaper colour stored in settings before the page opens.
        new Session(app).putColor("#00695C");
        ChatPageActivity page = open();
        View root = page.getWindow().getDecorView();
        // The decor view is laid out at a 480 by 800 phone size so positions can be compared.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        int[] header = new int[2], list = new int[2], bar = new int[2];
        page.findViewById(R.id.chatheaderinclude).getLocationInWindow(header);
        page.findViewById(R.id.chat_list).getLocationInWindow(list);
        page.findViewById(R.id.bottomlayout).getLocationInWindow(bar);
        // Vertical order: the list starts below the header, the input bar starts below the list,
        // and the bar ends exactly at the 800-pixel bottom edge.
        assertTrue(list[1] >= header[1] + page.findViewById(R.id.chatheaderinclude).getHeight());
        assertTrue(bar[1] >= list[1] + page.findViewById(R.id.chat_list).getHeight());
        assertEquals(800, bar[1] + page.findViewById(R.id.bottomlayout).getHeight());
        ImageView background = page.findViewById(R.id.background);
        // The colour "#00695C" is expected as an opaque ColorDrawable, 0xFF00695C.
        assertEquals(0xFF00695C, ((ColorDrawable) background.getBackground()).getColor());

        // A real 8 by 8 PNG, so the wallpaper picture can be decoded.
        File picture = new File(app.getCacheDir(), "wall.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The colour is cleared so the gallery picture is what the page applies.
        new Session(app).putColor("");
        new Session(app).putgalleryPrefs(Uri.fromFile(picture).toString());
        // Pausing and resuming the first page is expected to apply the new wallpaper setting.
        pages.get(0).pause().resume();
        assertTrue(background.getDrawable() != null);
    }

    @Test
    public void everyMessageTypeGetsItsRowAndAReceivedFileDownloadsOnTap() throws Exception {
        service = Robolectric.buildService(MessageService.class).create().startCommand(0, 1);
        await(() -> seen("usercreated"));
        ContactsTestSupport.Peer peer = new ContactsTestSupport.Peer(partner);
        try {
            // 90000 random bytes from a fixed seed, so the content is the same on every run.
            byte[] content = new byte[90000];
            new Random(9).nextBytes(content);
            // The peer uploads the file as the partner in one chunk, with FileEnd 1 and the full
            // size.
            peer.emit("app/fileUpload", new JSONObject().put("from", partner.id).put("id", "up1").put("type", "6").put("buffer", content)
                    .put("UploadedSize", content.length).put("FileEnd", 1).put("filename", "notes.pdf"));
            // The server's reply carries the path it stored the file under; the document message
            // below points to that path so the download returns these bytes.
            String serverPath = peer.await("app/fileUpload", o -> o.has("filename")).getString("filename");
            // Five incoming messages. By the rows checked later they are a picture with a caption,
            // a document, an audio with a duration, a contact card and a call entry.
            JSONObject[] sent = {
                    new JSONObject().put("type", "1").put("payload", "Our team").put("filename", "./uploads/p.jpg").put("filesize", "2048").put("thumbnail_data", ""),
                    new JSONObject().put("type", "6").put("payload", "notes.pdf").put("filename", serverPath).put("filesize", content.length),
                    new JSONObject().put("type", "3").put("payload", "").put("filename", "./uploads/a.mp3").put("duration", "00:42"),
                    new JSONObject().put("type", "5").put("payload", "").put("contact_name", "Carol").put("contact_number", "+15550100").put("contact_details", "{}"),
                    new JSONObject().put("type", "21").put("payload", "").put("call_type", "1")};
            String docId = user.id + "-" + partner.id;
            for (int i = 0; i < sent.length; i++) {
                // put returns the same JSONObject, so each entry is sent with "from", "to" and an
                // id from "3000" to "3004".
                peer.emit("sc_message", sent[i].put("from", partner.id).put("to", user.id).put("id", String.valueOf(3000 + i)));
                // Two stored messages plus i + 1 received ones. The copy into a local variable
                // lets the lambda capture it.
                int stored = 3 + i;
                // Waits for each message to be stored before sending the next one.
                await(() -> CoreController.getDBInstance(app).selectAllChatMessages(docId).size() == stored);
            }
            // The partner deleted a message for everyone, as the push reports it.
            CoreController.getDBInstance(app).deleteChatListPage(docId, docId + "-3009", "single", "other");
            // Eight rows: the two stored, the five received and the deleted one.
            ChatPageActivity page = open(8);
            RecyclerView list = rows(page);

            // Rows 2 to 7 follow the order the messages were sent, ending with the deleted one.
            assertEquals("Our team", text(list, 2, R.id.captiontext));
            assertEquals("notes.pdf", text(list, 3, R.id.txtMsg));
            assertEquals("00:42", text(list, 4, R.id.duration));
            assertEquals("Carol", text(list, 5, R.id.contactName));
            assertTrue(text(list, 6, R.id.tvCallLbl).startsWith(app.getString(R.string.missed_video_call)));
            assertEquals(app.getString(R.string.other_deleted_text), text(list, 7, R.id.text_read_receipt));
            // Row 1, the sent text, is expected to keep its tvSecretLbl hidden.
            assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvSecretLbl).getVisibility());

            // The same chat opened over the page and closed again, in the order Android calls them.
            ActivityController<ChatPageActivity> first = pages.get(0);
            // Reproduces Android's order when the same chat is opened over this page and closed:
            // the first page pauses, the second starts, the first stops, the second pauses, the
            // first restarts and resumes, and the second stops and is destroyed.
            first.pause();
            ActivityController<ChatPageActivity> over = Robolectric.buildActivity(ChatPageActivity.class, page.getIntent()).setup();
            first.stop();
            over.pause();
            first.restart().resume();
            over.stop().destroy();
            // A tap on the document row (position 3) starts its download.
            press(list, 3, 0);
            // Download status 2 is what the test waits for before reading the file.
            await(() -> rowsData(page).get(3).getDownloadStatus() == 2);
            // The downloaded file must hold exactly the bytes the partner uploaded.
            assertTrue(java.util.Arrays.equals(content, Files.readAllBytes(new File(rowsData(page).get(3).getChatFileLocalPath()).toPath())));
        } finally {
            peer.close();
        }
    }

    @Test
    public void sentRowTickShowsTheStoredStatus() {
        ChatPageActivity page = open();
        // With delivery status "0" from store, the sent row's tick is hidden.
        ImageView tick = rows(page).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.double_tick_blue);
        assertEquals(View.GONE, tick.getVisibility());

        String msgId = user.id + "-" + partner.id + "-2000";
        // Sets the stored delivery status of the sent message to "2".
        CoreController.getDBInstance(app).updateChatMessage(user.id + "-" + partner.id, msgId, "2", "2000", false);
        // An empty sc_message_ack event makes the page reload; the new status comes from the
        // store, not from this payload.
        post("sc_message_ack", new JSONObject());
        await(() -> "2".equals(rowsData(page).get(1).getDeliveryStatus()));
        tick = rows(page).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.double_tick_blue);
        assertEquals(View.VISIBLE, tick.getVisibility());
        // The tick must now show the ic_double_tick resource.
        assertEquals(R.mipmap.ic_double_tick, shadowOf(tick.getDrawable()).getCreatedFromResId());
    }

    /**
     * Returns the page's own mChatData list object rather than a copy. Reflection failures become
     * IllegalStateException, so lambdas and tests can call this without declaring checked
     * exceptions.
     */
    @SuppressWarnings("unchecked")
    private static List<MessageItemChat> rowsData(ChatPageActivity page) {
        try {
            java.lang.reflect.Field data = ChatPageActivity.class.getDeclaredField("mChatData");
            data.setAccessible(true);
            return (List<MessageItemChat>) data.get(page);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void longPressSelectsAndTheActionBarStarsCopiesRepliesDeletesAndForwards() throws Exception {
        service = Robolectric.buildService(MessageService.class).create().startCommand(0, 1);
        await(() -> seen("usercreated"));
        ContactsTestSupport.Peer peer = new ContactsTestSupport.Peer(partner);
        try {
            ChatPageActivity page = open();
            RecyclerView list = page.findViewById(R.id.chat_list);
            // The id of the received "Hello" message at row 0.
            String firstId = user.id + "-" + partner.id + "-1000";

            // A long press starts selection and shows the rlChatActions action bar.
            longPress(list, 0);
            assertEquals(View.VISIBLE, page.findViewById(R.id.rlChatActions).getVisibility());
            // Starring the selection hides the action bar, and the message is expected in the
            // starred list.
            page.findViewById(R.id.starred).performClick();
            assertEquals(View.GONE, page.findViewById(R.id.rlChatActions).getVisibility());
            assertEquals(firstId, CoreController.getDBInstance(app).selectStarredMessages().get(0).getMessageId());

            longPress(list, 0);
            // Copy is expected to put the selected text on the system clipboard.
            page.findViewById(R.id.copychat).performClick();
            ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals("Hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

            longPress(list, 0);
            // Reply shows the quoted text in the reply panel above the input.
            page.findViewById(R.id.replymess).performClick();
            assertEquals("Hello", ((TextView) page.findViewById(R.id.message)).getText().toString());
            ((TextView) page.findViewById(R.id.chat_edit_text1)).setText("Sure");
            // Sending now makes a reply to "Hello".
            page.findViewById(R.id.enter_chat1).performClick();
            JSONObject replied = peer.await("sc_message", o -> "Sure".equals(o.optString("payload")));
            // The reply is the third row, and it records the quoted text and the contact's name as
            // the quoted sender.
            MessageItemChat reply = rowsData(page).get(2);
            assertEquals("Hello", reply.getReplyMessage());
            assertEquals("Asha", reply.getReplySenser());
            // The reply panel is expected to close after sending.
            assertEquals(View.GONE, page.findViewById(R.id.r1messagetoreplay).getVisibility());

            // Deleting the sent row (position 1) is expected to leave it stored with message type
            // "25".
            longPress(list, 1);
            page.findViewById(R.id.delete).performClick();
            assertEquals("25", CoreController.getDBInstance(app).getParticularMessage(user.id + "-" + partner.id + "-2000").getMessageType());

            longPress(list, 0);
            // Forward opens ForwardContact and leaves the selected message in the static
            // CommonData.forwardedItems.
            page.findViewById(R.id.forward).performClick();
            assertEquals(ForwardContact.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
            assertEquals(firstId, CommonData.forwardedItems.get(0).getMessageId());

            // The partner quoted is named "You" on its own phone.
            RecyclerView partnerList = rows(partnerPage(replied));
            // partnerPage made the partner the current user, so these rows are the partner's view
            // of the reply it received.
            assertEquals("Hello", text(partnerList, 0, R.id.relpaymessage_recevied));
            assertEquals(app.getString(R.string.you), text(partnerList, 0, R.id.lblMsgFrom2));
            // isShown also requires every ancestor to be visible, so this checks the label is
            // actually on screen.
            assertTrue(partnerList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lblMsgFrom2).isShown());
        } finally {
            peer.close();
        }
    }

    @Test
    public void forwardIsOfferedOnlyOnceASelectedReceivedPictureIsDownloaded() throws Exception {
        service = Robolectric.buildService(MessageService.class).create().startCommand(0, 1);
        await(() -> seen("usercreated"));
        ContactsTestSupport.Peer peer = new ContactsTestSupport.Peer(partner);
        try {
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
            // The peer uploads the PNG and gets back the server path, which the picture message
            // then points to.
            String serverPath = peer.upload("pic1", png.toByteArray());
            // A received picture with id "3000", making three stored messages.
            peer.emit("sc_message", new JSONObject().put("type", "1").put("payload", "").put("filename", serverPath)
                    .put("filesize", png.size()).put("from", partner.id).put("to", user.id).put("id", "3000"));
            await(() -> CoreController.getDBInstance(app).selectAllChatMessages(user.id + "-" + partner.id).size() == 3);
            ChatPageActivity page = open(3);
            RecyclerView list = page.findViewById(R.id.chat_list);

            // The long press on row 1 starts selection, and the tap on row 2 adds the picture to
            // it while selection is active.
            longPress(list, 1);
            press(list, 2, 0);
            // Forward stays hidden while the selected picture has not been downloaded.
            assertEquals(View.GONE, page.findViewById(R.id.forward).getVisibility());

            // iBtnBack2 ends selection mode, so the next tap on row 2 acts on the picture itself
            // and starts its download.
            page.findViewById(R.id.iBtnBack2).performClick();
            press(list, 2, 0);
            // Waits for download status 2 before selecting again.
            await(() -> rowsData(page).get(2).getDownloadStatus() == 2);
            longPress(list, 1);
            press(list, 2, 0);
            // With the picture downloaded, the same selection shows forward.
            assertEquals(View.VISIBLE, page.findViewById(R.id.forward).getVisibility());
        } finally {
            peer.close();
        }
    }

    @Test
    public void openingTheChatAndAMessageArrivingWhileOpenTellTheSenderTheyWereRead() throws Exception {
        service = Robolectric.buildService(MessageService.class).create().startCommand(0, 1);
        await(() -> seen("usercreated"));
        ContactsTestSupport.Peer peer = new ContactsTestSupport.Peer(partner);
        try {
            String docId = user.id + "-" + partner.id;
            // A message that arrives while the chat is closed is only stored.
            peer.emit("sc_message", new JSONObject().put("type", "0").put("payload", "Are you there?").put("from", partner.id).put("to", user.id).put("id", "3000"));
            await(() -> CoreController.getDBInstance(app).selectAllChatMessages(docId).size() == 3);
            open(3);
            // Opening the chat must send the partner an sc_message_ack for id "3000" with status
            // "3".
            peer.await("sc_message_ack", o -> "3000".equals(o.optString("id")) && "3".equals(o.optString("status")));

            // A message arriving while the page is open must get the same acknowledgement.
            peer.emit("sc_message", new JSONObject().put("type", "0").put("payload", "Hello?").put("from", partner.id).put("to", user.id).put("id", "3001"));
            peer.await("sc_message_ack", o -> "3001".equals(o.optString("id")) && "3".equals(o.optString("status")));
        } finally {
            peer.close();
        }
    }

    @Test
    public void eachAttachmentGoesUpInChunksAndThePartnerGetsTheSameBytes() throws Exception {
        service = Robolectric.buildService(MessageService.class).create().startCommand(0, 1);
        await(() -> seen("usercreated"));
        ContactsTestSupport.Peer peer = new ContactsTestSupport.Peer(partner);
        try {
            ChatPageActivity page = open();
            // Each picker in choices is paired with the message type in types that the partner
            // should receive, for example document_choose with "6".
            int[] choices = {R.id.document_choose, R.id.audio_choose, R.id.video_choose, R.id.image_choose};
            String[] types = {"6", "3", "2", "1"};
            for (int i = 0; i < choices.length; i++) {
                page.findViewById(R.id.attachment_icon).performClick();
                assertEquals(View.VISIBLE, page.findViewById(R.id.attachement_layout).getVisibility());
                page.findViewById(choices[i]).performClick();
                Intent picker = shadowOf(page).getNextStartedActivityForResult().intent;
                // Sizes 70000 to 70003 with different seeds, so each upload has different content.
                byte[] content = new byte[70000 + i];
                new Random(i).nextBytes(content);
                // Index 3 is the image picker, so it gets a decodable PNG; the others get raw
                // random bytes.
                File file = new File(app.getCacheDir(), "file" + i + (i == 3 ? ".png" : ".bin"));
                if (i == 3) {
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                } else {
                    Files.write(file.toPath(), content);
                }
                // Returning the file Uri as the picker's result makes the page send it.
                shadowOf(page).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
                String type = types[i];
                JSONObject delivered = peer.await("sc_message", o -> type.equals(o.optString("type")));
                assertEquals(user.id, delivered.getString("from"));
                // Only the first three files are compared byte for byte; the picture's bytes are
                // not compared.
                if (i < 3)
                    assertTrue(java.util.Arrays.equals(content, MediaTransferTest.httpGet(delivered.getString("filename").substring(1))));
            }
            // Serves PhoneContacts under the system contacts authority, so the picked Uri below
            // resolves to its one row.
            Robolectric.setupContentProvider(PhoneContacts.class, android.provider.ContactsContract.AUTHORITY);
            page.findViewById(R.id.attachment_icon).performClick();
            page.findViewById(R.id.contact_choose).performClick();
            Intent contacts = shadowOf(page).getNextStartedActivityForResult().intent;
            shadowOf(page).receiveResult(contacts, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.contacts/data/phones/1")));
            JSONObject card = peer.await("sc_message", o -> "5".equals(o.optString("type")));
            // The card carries the name and number from PhoneContacts' cursor.
            assertEquals("Carol", card.getString("contact_name"));
            assertEquals("+15550100", card.getString("contact_number"));

            // Granted before the tap so recording can start.
            shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
            page.findViewById(R.id.record).performClick();
            assertEquals(View.VISIBLE, page.findViewById(R.id.chronometer).getVisibility());
            // The page's recordPath field names the file being recorded. The test fills it with
            // 5000 known bytes before the second tap stops the recording.
            java.lang.reflect.Field recordPath = ChatPageActivity.class.getDeclaredField("recordPath");
            recordPath.setAccessible(true);
            byte[] voice = new byte[5000];
            new Random(5).nextBytes(voice);
            Files.write(new File((String) recordPath.get(page)).toPath(), voice);
            page.findViewById(R.id.record).performClick();
            // A voice note goes out as type "3" with audio_type 1.
            JSONObject note = peer.await("sc_message", o -> "3".equals(o.optString("type")) && o.optInt("audio_type") == 1);
            assertTrue(java.util.Arrays.equals(voice, MediaTransferTest.httpGet(note.getString("filename").substring(1))));

            page.findViewById(R.id.capture_image).performClick();
            Intent camera = shadowOf(page).getNextStartedActivityForResult().intent;
            assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
            // The camera result supplies a 6 by 6 bitmap in the "data" extra.
            shadowOf(page).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(6, 6, Bitmap.Config.ARGB_8888)));
            // Row 8 comes after the two stored rows, four files, the contact card and the voice
            // note, and is expected to be saved as a ".jpg".
            String jpeg = rowsData(page).get(8).getChatFileLocalPath();
            assertTrue(jpeg.endsWith(".jpg"));
            // The first attachment row (position 2) is expected to reach upload status 1.
            await(() -> rowsData(page).get(2).getUploadStatus() == 1);
            // Nine stored messages in all: two from setUp and seven sent by this test.
            assertEquals(9, CoreController.getDBInstance(app).selectAllChatMessages(user.id + "-" + partner.id).size());
        } finally {
            peer.close();
        }
    }

    @Test
    public void aPickedDocumentIsCopiedIntoTheCacheUnderTheLastPartOfItsName() throws Exception {
        // Serves PickedDocument at "picked.documents" so the page can query the picked file's
        // name.
        Robolectric.setupContentProvider(PickedDocument.class, "picked.documents");
        Uri document = Uri.parse("content://picked.documents/1");
        // The document's content is served from this stream when the page opens the Uri.
        shadowOf(app.getContentResolver()).registerInputStream(document, new java.io.ByteArrayInputStream("minutes".getBytes(StandardCharsets.UTF_8)));
        ChatPageActivity page = open();
        page.findViewById(R.id.attachment_icon).performClick();
        page.findViewById(R.id.document_choose).performClick();
        Intent picker = shadowOf(page).getNextStartedActivityForResult().intent;
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(document));

        // The provider names the document "../shared_prefs/notes.txt", and only its last part
        // "notes.txt" is expected, directly inside the cache directory.
        assertEquals(new File(app.getCacheDir(), "notes.txt").getPath(), rowsData(page).get(2).getChatFileLocalPath());
    }

    @Test
    public void locationGoesOutAsALocationRowThatOpensOnAMap() throws Exception {
        service = Robolectric.buildService(MessageService.class).create().startCommand(0, 1);
        await(() -> seen("usercreated"));
        ContactsTestSupport.Peer peer = new ContactsTestSupport.Peer(partner);
        try {
            Location here = new Location(LocationManager.GPS_PROVIDER);
            // A last known GPS fix at 12.5, 77.25 for the page to send.
            here.setLatitude(12.5);
            here.setLongitude(77.25);
            LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
            shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
            // Location permission is granted so the location option can be used.
            shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
            ChatPageActivity page = open();
            page.findViewById(R.id.attachment_icon).performClick();
            // The location option is expected to be visible in the attachment panel.
            assertEquals(View.VISIBLE, page.findViewById(R.id.location_choose).getVisibility());
            page.findViewById(R.id.location_choose).performClick();
            // A location message goes out as type "14".
            JSONObject delivered = peer.await("sc_message", o -> "14".equals(o.optString("type")));

            RecyclerView list = rows(partnerPage(delivered));
            // On the partner's side the row is bound as a VHLocationReceived holder.
            assertTrue(list.findViewHolderForAdapterPosition(0) instanceof VHLocationReceived);
            press(list, 0, 0);
            // Tapping it opens a geo: Uri built from the latitude and longitude, here
            // "geo:12.5,77.25".
            assertEquals("geo:12.5,77.25", shadowOf(app).getNextStartedActivity().getDataString());
        } finally {
            peer.close();
        }
    }

    /** The phone's contacts, as the system contact picker hands one over. */
    public static class PhoneContacts extends android.content.ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Returns one row, name then number, whatever the Uri or selection. MatrixCursor rejects a
         * row whose length differs from the column count, so the caller's projection must list
         * exactly two columns in that order.
         */
        @Override
        public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(projection);
            cursor.addRow(new Object[]{"Carol", "+15550100"});
            return cursor;
        }

        /**
         * This provider only answers queries; the type, insert, delete and update methods below do
         * nothing and return null or 0.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Another app's document, named by its provider with folders in front. */
    public static class PickedDocument extends PhoneContacts {
        /**
         * Returns one row with the provider's display name, so the caller's projection must have
         * exactly one column.
         */
        @Override
        public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(projection);
            // A name with folders in front of the file name.
            cursor.addRow(new Object[]{"../shared_prefs/notes.txt"});
            return cursor;
        }
    }
}
