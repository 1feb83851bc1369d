package com.chat.android.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.chat.android.app.activity.ContactsTestSupport.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;
import com.chat.android.app.dialog.CustomAlertDialog;
import com.chat.android.app.utils.UserInfoSession;
import com.chat.android.core.CoreController;
import com.chat.android.core.SessionManager;
import com.chat.android.core.ShortcutBadgeManager;
import com.chat.android.core.model.FriendModel;
import com.chat.android.core.model.MessageItemChat;
import com.chat.android.core.model.ReceviceMessageEvent;
import com.chat.android.core.socket.MessageService;
import com.chat.android.core.socket.StandInServer;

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
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The chat page opened from the chat list: the stored conversation, block and email the chat. */
@RunWith(RobolectricTestRunner.class)
public class ChatPageTest {
    private Application app;
    private StandInServer.User user;
    private StandInServer.User partner;
    private final List<ReceviceMessageEvent> received = new CopyOnWriteArrayList<>();
    private final List<ActivityController<ChatPageActivity>> pages = new ArrayList<>();
    private ServiceController<MessageService> service;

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
        session.Islogedin(true);
        session.IsprofileUpdate(true);
        session.setCurrentUserID(user.id);
        session.setUserSecurityToken(user.token);
        FriendModel friend = new FriendModel();
        friend.set_id(partner.id);
        friend.setFirstName("Asha");
        friend.setMsisdn(partner.msisdn);
        CoreController.getContactSqliteDBintstance(app).updateUserDetails(partner.id, friend);
        store("1000", "Hello", false, 1000);
        store("2000", "Hi back", true, 2000);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        for (ActivityController<ChatPageActivity> page : pages)
            page.pause().stop().destroy();
        if (service != null)
            service.destroy();
        EventBus.getDefault().unregister(this);
    }

    private void store(String id, String text, boolean self, long ts) {
        MessageItemChat item = new MessageItemChat();
        item.setMessageId(user.id + "-" + partner.id + "-" + id);
        item.setMessageType("0");
        item.setTextMessage(text);
        item.setIsSelf(self);
        item.setTS(String.valueOf(ts));
        CoreController.getDBInstance(app).updateChatMessage(item, "single");
    }

    /** The chat page as the chat list opens it. */
    private ChatPageActivity open() {
        Intent intent = new Intent(app, ChatPageActivity.class)
                .putExtra("receiverName", "Asha").putExtra("Username", "Asha")
                .putExtra("documentId", partner.id).putExtra("friendId", partner.id)
                .putExtra("msisdn", partner.msisdn).putExtra("type", 0);
        ActivityController<ChatPageActivity> controller = Robolectric.buildActivity(ChatPageActivity.class, intent).setup();
        pages.add(controller);
        ChatPageActivity page = controller.get();
        await(() -> ((RecyclerView) page.findViewById(R.id.chat_list)).getAdapter().getItemCount() == 2);
        return page;
    }

    /** Picks an entry of the page's overflow menu. */
    private static void chooseOption(ChatPageActivity page, String title) {
        page.findViewById(R.id.overflow).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < popup.getMenu().size(); i++) {
            if (popup.getMenu().getItem(i).getTitle().toString().equals(title))
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(i));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheStoredConversationOldestFirstAndClearsItsUnreadCount() {
        new UserInfoSession(app).updateChatConvId(user.id + "-" + partner.id, partner.id, "c-7");
        new ShortcutBadgeManager(app).putMessageCount("c-7", "1000");
        ChatPageActivity page = open();

        RecyclerView list = page.findViewById(R.id.chat_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        assertEquals("Hello", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.received_Text_message)).getText().toString());
        assertEquals("Hi back", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.send_Text_message)).getText().toString());
        assertEquals("Asha", page.getUser_name().getText().toString());
        assertTrue(ChatPageActivity.Companion.isChatPage());
        assertEquals(partner.id, ChatPageActivity.Companion.getFriendId());
        assertEquals(partner.id, ChatPageActivity.Companion.getTo());
        assertEquals(0, new ShortcutBadgeManager(app).getSingleBadgeCount("c-7"));
    }

    @Test
    public void messageEventsReloadThePageAndUploadRepliesSetProgress() throws Exception {
        ChatPageActivity page = open();
        RecyclerView list = page.findViewById(R.id.chat_list);
        store("3000", "Later", false, 3000);
        post("sc_message", new JSONObject().put("id", "3000"));
        await(() -> list.getAdapter().getItemCount() == 3);

        post("app/fileUpload", new JSONObject().put("id", user.id + "-" + partner.id + "-2000").put("size", 100).put("UploadedSize", 40).put("FileEnd", 0));
        java.lang.reflect.Field data = ChatPageActivity.class.getDeclaredField("mChatData");
        data.setAccessible(true);
        MessageItemChat sent = ((List<MessageItemChat>) data.get(page)).get(1);
        await(() -> sent.getUploadDownloadProgress() == 40);
    }

    private void post(String name, JSONObject payload) {
        ReceviceMessageEvent event = new ReceviceMessageEvent();
        event.setEventName(name);
        event.setObjectsArray(new Object[]{payload});
        EventBus.getDefault().post(event);
    }

    @Test
    public void blockGoesToTheServerAndIsKeptForThePartner() {
        service = Robolectric.buildService(MessageService.class).create().startCommand(0, 1);
        await(() -> seen("usercreated"));
        ChatPageActivity page = open();

        chooseOption(page, "Block");
        CustomAlertDialog confirm = (CustomAlertDialog) page.getSupportFragmentManager().findFragmentByTag("BlockUser");
        confirm.requireView().findViewById(R.id.tvPositive).performClick();

        await(() -> "1".equals(CoreController.getContactSqliteDBintstance(app).getBlockedStatus(partner.id, false)));
        assertTrue(seen("sc_block_user"));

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
            page.findViewById(R.id.enter_chat1).performClick();

            assertEquals(user.id, peer.await("sc_message", o -> "On my way".equals(o.optString("payload"))).optString("from"));
            assertEquals(3, ((RecyclerView) page.findViewById(R.id.chat_list)).getAdapter().getItemCount());
            assertEquals("", ((TextView) page.findViewById(R.id.chat_edit_text1)).getText().toString());
            assertEquals(3, CoreController.getDBInstance(app).selectAllChatMessages(user.id + "-" + partner.id).size());
        } finally {
            peer.close();
        }
    }

    @Test
    public void emailChatSendsTheHistoryToAnEmailApp() throws Exception {
        ChatPageActivity page = open();

        chooseOption(page, "Email chat");
        CustomAlertDialog choice = (CustomAlertDialog) page.getSupportFragmentManager().findFragmentByTag("EmailChat");
        choice.requireView().findViewById(R.id.tvNegative).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, page.getEmailgmail().getVisibility());
        page.getEmai1send().performClick();

        assertEquals(View.GONE, page.getEmailgmail().getVisibility());
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<Uri> files = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertTrue(files.get(0).getLastPathSegment().endsWith("Asha.txt"));
        File file = new File(app.getCacheDir(), files.get(0).getLastPathSegment());
        String history = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        assertTrue(history.contains("Asha: Hello"));
        assertTrue(history.contains(": Hi back"));
    }

    private boolean seen(String eventName) {
        for (ReceviceMessageEvent event : received) {
            Object[] args = event.getObjectsArray();
            if (event.getEventName().equals(eventName) && args.length > 0 && args[0] instanceof JSONObject)
                return true;
        }
        return false;
    }
}
