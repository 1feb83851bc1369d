/*
 * Checks the Payment tab of the home screen and the payee list it opens. setUp puts a user id,
 * name and pin into the session singleton, and the tab shows and copies them. paymentTab opens the
 * home screen with the extra that selects the tab, idles the looper and returns the
 * PaymentFragment's view. The payee-list test logs in a chat user, befriends one peer fully and
 * leaves a second request unanswered. It then checks that only the accepted friend is listed and
 * that tapping that row hands the friend's name, number and record to the remittance login.
 */
package com.chat.android.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;
import com.chat.android.core.CoreController;
import com.chat.android.core.SessionManager;
import com.chat.android.core.model.FriendModel;
import com.chat.android.core.model.ReceviceMessageEvent;
import com.chat.android.core.socket.StandInServer;
import com.chat.android.utils.StorageUtility;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 1-2: the Payment tab (PaymentFragment) and choosing a payee (PaymentContactList). */
@RunWith(RobolectricTestRunner.class)
public class PaymentTabTest {
    private Application app;
    private SessionManager session;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        session = SessionManager.getInstance(app);
        session.setCurrentUserID("me-1");
        session.setnameOfCurrentUser("Maya");
        // The copy button must put this pin on the clipboard.
        session.setUserPinCode("482913");
    }

    static View paymentTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewHomeScreenActivty.class).putExtra("OpenPaymentTab", true);
        NewHomeScreenActivty home = Robolectric.buildActivity(NewHomeScreenActivty.class, intent).setup().get();
        // Idling runs the pending fragment transactions, so the PaymentFragment exists before the
        // search below.
        shadowOf(Looper.getMainLooper()).idle();
        for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments())
            if (f instanceof PaymentFragment) return f.requireView();
        // Failing here with a clear reason is more useful than a null pointer error in the caller
        // when the extra does not select the tab.
        throw new AssertionError("no Payment tab");
    }

    @Test
    public void tabShowsTheOwnCardCopiesThePinAndOpensThePayeeList() {
        View tab = paymentTab();
        assertEquals("Maya", ((TextView) tab.findViewById(R.id.username)).getText().toString());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.moveArrow).getVisibility());

        tab.findViewById(R.id.iv_copy_to_clipboard).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("482913", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        tab.findViewById(R.id.userprofile).performClick();
        // getNextStartedActivity removes each intent it returns, so each click is checked against
        // exactly the screen it started, in click order.
        Intent zoom = shadowOf(app).getNextStartedActivity();
        assertEquals(ImageZoom.class.getName(), zoom.getComponent().getClassName());
        assertTrue(zoom.hasExtra("ProfilePath"));

        tab.findViewById(R.id.ibPaymenticon).performClick();
        assertEquals(PaymentContactList.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        tab.findViewById(R.id.rl_verify_account_container).performClick();
        assertEquals(CashplusPinActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void verifiedAccountLocksTheCardAndRemovedPhotoClearsThePicture() throws Exception {
        // The verified flag is written straight into the session's preferences file before the tab
        // is created, so the card is built in its verified state.
        app.getSharedPreferences("ScimboSession", Context.MODE_PRIVATE).edit().putBoolean("cashplus_verified", true).commit();
        session.setUserProfilePic("uploads/me-1.jpg");
        View tab = paymentTab();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.verifiedimg).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.moveArrow).getVisibility());
        assertFalse(tab.findViewById(R.id.rl_verify_account_container).isClickable());

        // An uploadImage event from this user with removePhoto "yes" and an empty file must clear
        // the stored picture path.
        JSONObject upload = new JSONObject().put("from", "me-1").put("type", "single").put("file", "").put("removePhoto", "yes");
        ReceviceMessageEvent event = new ReceviceMessageEvent();
        event.setEventName("uploadImage");
        event.setObjectsArray(new Object[]{upload});
        // The assertion runs right after the post with no waiting, so it relies on the subscriber
        // running on the posting thread.
        EventBus.getDefault().post(event);
        assertEquals("", session.getUserProfilePic());
    }

    @Test
    public void payeeListShowsNewFriendsOnlyAndTapOpensTheRemittanceLogin() throws Exception {
        ContactsTestSupport support = new ContactsTestSupport();
        StandInServer.User me = support.logIn(app, "Maya");
        ContactsTestSupport.Peer friend = new ContactsTestSupport.Peer(), asked = new ContactsTestSupport.Peer();
        // The finally block closes the peer connections and destroys the hosts even when an
        // assertion fails, so later tests start without them.
        try {
            ContactsTabTest.sendRequest(me, friend.user.pinCode);
            // The peer's reply carries friends.RequestId, which the accept call below needs.
            JSONObject request = friend.await("sendFriendRequest", o -> o.optInt("err") == 0);
            friend.emit("acceptFriendRequest", new JSONObject().put("userId", friend.user.id)
                    .put("requestId", request.getJSONObject("friends").getString("RequestId")));
            friend.await("acceptFriendRequest", o -> o.optInt("err") == 0);
            // This second request is never accepted, so Carl stays a pending contact that the
            // payee list must leave out.
            ContactsTabTest.sendRequest(me, asked.user.pinCode);
            asked.await("sendFriendRequest", o -> o.optInt("err") == 0);
            ContactsTabTest.setName(friend, "Bob");
            ContactsTabTest.setName(asked, "Carl");

            ContactsTabTest.showContactsTab();
            // Both contacts are stored locally, the accepted one and the pending one, so the
            // single row asserted below shows that the payee list filters out the pending contact.
            ContactsTestSupport.waitFor(() -> CoreController.getContactSqliteDBintstance(app).getSavedFriendModels().size() == 2);
            PaymentContactList list = Robolectric.buildActivity(PaymentContactList.class).setup().get();
            RecyclerView rows = list.findViewById(R.id.listContacts);
            assertEquals(1, rows.getAdapter().getItemCount());
            ContactsTestSupport.tapRow(rows, 0);

            Intent login = shadowOf(app).getNextStartedActivity();
            assertEquals(SendPaymentLoginActivity.class.getName(), login.getComponent().getClassName());
            assertEquals("Bob", login.getStringExtra("Username"));
            assertEquals(friend.user.msisdn, login.getStringExtra("msisdn"));
            // The tapped friend is stored as FriendModel JSON under "send_pay"; the payment wizard
            // reads its record from there.
            assertEquals(friend.user.id, new Gson().fromJson(StorageUtility.getDataFromPreferences(app, "send_pay", ""), FriendModel.class).get_id());
            // The list closes itself once it has handed the payee on.
            assertTrue(list.isFinishing());
        } finally {
            friend.close();
            asked.close();
            support.tearDown();
            // hosts is a static list shared with ContactsTabTest; clearing it stops destroyed
            // hosts from building up across tests.
            ContactsTabTest.hosts.forEach(host -> host.destroy());
            ContactsTabTest.hosts.clear();
        }
    }
}
