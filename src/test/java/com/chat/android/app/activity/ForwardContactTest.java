package com.chat.android.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;
import com.chat.android.app.utils.CommonData;
import com.chat.android.core.CoreController;
import com.chat.android.core.SessionManager;
import com.chat.android.core.model.FriendModel;
import com.chat.android.core.model.MessageItemChat;
import com.chat.android.core.model.ReceviceMessageEvent;
import com.chat.android.core.socket.MessageService;
import com.chat.android.core.socket.StandInServer;
import com.chat.android.utils.AppConstants;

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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

/**
 * Forwarding picks friends in ForwardContact and sends each selected message to each of them.
 */
@RunWith(RobolectricTestRunner.class)
public class ForwardContactTest {

    private static final long TIMEOUT_MS = 15000;

    private final List<ReceviceMessageEvent> received = new CopyOnWriteArrayList<>();
    private final List<ServiceController<MessageService>> services = new ArrayList<>();
    private Context context;

    @Subscribe
    public void onMessageEvent(ReceviceMessageEvent event) {
        received.add(event);
    }

    @Before
    public void setUp() throws Exception {
        StandInServer.ensureStarted();
        context = RuntimeEnvironment.getApplication();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        for (ServiceController<MessageService> service : services)
            service.destroy();
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void textAndContactForwardToOneFriendThenItsChatOpens() throws Exception {
        StandInServer.User alice = StandInServer.registerUser();
        StandInServer.User bob = StandInServer.registerUser();
        logIn(bob);
        logIn(alice);
        saveFriend(bob, "Bob");

        MessageItemChat text = new MessageItemChat();
        text.setMessageType("0");
        text.setTextMessage("See you at eight");
        MessageItemChat contact = new MessageItemChat();
        contact.setMessageType("5");
        contact.setContactName("Carol");
        contact.setContactNumber("+15550100");
        contact.setContactScimboId("");
        contact.setDetailedContacts("{}");
        ArrayList<MessageItemChat> items = new ArrayList<>();
        items.add(text);
        items.add(contact);
        CommonData.setForwardedItems(items);

        ActivityController<ForwardContact> controller = Robolectric.buildActivity(ForwardContact.class,
                new Intent(context, ForwardContact.class).putExtra("FromScimbo", true)).setup();
        ForwardContact activity = controller.get();
        tapRow(activity.findViewById(R.id.listContacts), 0);
        activity.findViewById(R.id.overlapImage).performClick();

        JSONObject forwardedText = await("sc_message", o -> bob.id.equals(o.optString("to")) && "0".equals(o.optString("type")));
        assertEquals("See you at eight", forwardedText.getString("payload"));
        assertEquals(alice.id, forwardedText.getString("from"));
        JSONObject forwardedContact = await("sc_message", o -> bob.id.equals(o.optString("to")) && "5".equals(o.optString("type")));
        assertEquals("Carol", forwardedContact.getString("contact_name"));
        assertEquals("+15550100", forwardedContact.getString("contact_number"));
        assertEquals(2, CoreController.getDBInstance(context).getChatListCount(alice.id + "-" + bob.id));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatPageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(bob.id, next.getStringExtra("receiverUid"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void severalRecipientsReturnMultiForward() throws Exception {
        StandInServer.User alice = StandInServer.registerUser();
        StandInServer.User bob = StandInServer.registerUser();
        StandInServer.User carol = StandInServer.registerUser();
        logIn(alice);
        saveFriend(bob, "Bob");
        saveFriend(carol, "Carol");
        MessageItemChat text = new MessageItemChat();
        text.setMessageType("0");
        text.setTextMessage("Hello both");
        ArrayList<MessageItemChat> items = new ArrayList<>();
        items.add(text);
        CommonData.setForwardedItems(items);

        ForwardContact activity = Robolectric.buildActivity(ForwardContact.class,
                new Intent(context, ForwardContact.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.listContacts);
        tapRow(list, 0);
        tapRow(list, 1);
        activity.findViewById(R.id.overlapImage).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("MultiForward", false));
        assertEquals(1, CoreController.getDBInstance(context).getChatListCount(alice.id + "-" + bob.id));
        assertEquals(1, CoreController.getDBInstance(context).getChatListCount(alice.id + "-" + carol.id));
    }

    private void saveFriend(StandInServer.User user, String name) {
        FriendModel friend = new FriendModel();
        friend.set_id(user.id);
        friend.setFirstName(name);
        friend.setMsisdn(user.msisdn);
        friend.setNumberInDevice(user.msisdn);
        friend.setRequestStatus(AppConstants.FriendStatus.FRIENDS.getValue());
        CoreController.getContactSqliteDBintstance(context).updateUserDetails(user.id, friend);
    }

    private static void tapRow(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void logIn(StandInServer.User user) throws Exception {
        SessionManager session = SessionManager.getInstance(context);
        session.setCurrentUserID(user.id);
        session.setUserSecurityToken(user.token);
        services.add(Robolectric.buildService(MessageService.class).create().startCommand(0, 1));
        await("usercreated", o -> user.id.equals(o.optString("_id")) && o.optInt("err", 1) == 0);
    }

    private JSONObject await(String eventName, Predicate<JSONObject> match) throws InterruptedException {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (System.currentTimeMillis() < end) {
            for (ReceviceMessageEvent event : received) {
                Object[] args = event.getObjectsArray();
                if (event.getEventName().equals(eventName) && args.length > 0 && args[0] instanceof JSONObject && match.test((JSONObject) args[0]))
                    return (JSONObject) args[0];
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no matching " + eventName + " within " + TIMEOUT_MS + " ms");
    }
}
