package com.chat.android.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;
import com.chat.android.app.utils.CommonData;
import com.chat.android.core.CoreController;
import com.chat.android.core.model.MessageItemChat;
import com.chat.android.core.socket.LoggedInServices;
import com.chat.android.core.socket.StandInServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

/**
 * Forwarding picks friends in ForwardContact and sends each selected message to each of them.
 */
@RunWith(RobolectricTestRunner.class)
public class ForwardContactTest {

    private static final long TIMEOUT_MS = 15000;

    private LoggedInServices users;
    private Context context;

    @Before
    public void setUp() throws Exception {
        users = new LoggedInServices(TIMEOUT_MS);
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        users.close();
    }

    @Test
    public void textAndContactForwardToOneFriendThenItsChatOpens() throws Exception {
        StandInServer.User alice = StandInServer.registerUser();
        StandInServer.User bob = StandInServer.registerUser();
        users.logIn(bob);
        users.logIn(alice);
        ContactsTestSupport.saveFriend(context, bob, "Bob");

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
        ContactsTestSupport.tapRow(activity.findViewById(R.id.listContacts), 0);
        activity.findViewById(R.id.overlapImage).performClick();

        JSONObject forwardedText = users.await("sc_message", o -> bob.id.equals(o.optString("to")) && "0".equals(o.optString("type")));
        assertEquals("See you at eight", forwardedText.getString("payload"));
        assertEquals(alice.id, forwardedText.getString("from"));
        JSONObject forwardedContact = users.await("sc_message", o -> bob.id.equals(o.optString("to")) && "5".equals(o.optString("type")));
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
        users.logIn(alice);
        ContactsTestSupport.saveFriend(context, bob, "Bob");
        ContactsTestSupport.saveFriend(context, carol, "Carol");
        MessageItemChat text = new MessageItemChat();
        text.setMessageType("0");
        text.setTextMessage("Hello both");
        ArrayList<MessageItemChat> items = new ArrayList<>();
        items.add(text);
        CommonData.setForwardedItems(items);

        ForwardContact activity = Robolectric.buildActivity(ForwardContact.class,
                new Intent(context, ForwardContact.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.listContacts);
        ContactsTestSupport.tapRow(list, 0);
        ContactsTestSupport.tapRow(list, 1);
        activity.findViewById(R.id.overlapImage).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("MultiForward", false));
        assertEquals(1, CoreController.getDBInstance(context).getChatListCount(alice.id + "-" + bob.id));
        assertEquals(1, CoreController.getDBInstance(context).getChatListCount(alice.id + "-" + carol.id));
    }
}
