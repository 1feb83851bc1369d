/*
 * Robolectric tests of sending a friend request by pin. Each test logs a user in through
 * ContactsTestSupport. It then opens AddFriendActivity, types a pin into et_pin_code and taps
 * iv_add. A valid pin must reach the other user's socket as a received request and show in the
 * Contacts tab's request list. The user's own pin must show the server's message and keep the
 * screen open, and an empty pin must be refused without any server call. tearDown closes the peer
 * and the support helper before destroying screens and ContactsTabTest's shared hosts.
 */
package com.chat.android.app.activity;

import static com.chat.android.app.activity.ContactsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;
import com.chat.android.core.socket.StandInServer;
import com.chat.android.utils.AppConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Sending a friend request by pin from the Contacts tab (AddFriendActivity). */
@RunWith(RobolectricTestRunner.class)
public class AddFriendActivityTest {

    private Application app;
    private final ContactsTestSupport support = new ContactsTestSupport();
    /**
     * Holds the last screen enterPin built, so tearDown can destroy it.
     */
    private ActivityController<AddFriendActivity> controller;
    /**
     * Only the first test creates a peer; the null check in tearDown covers the others.
     */
    private ContactsTestSupport.Peer peer;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        if (peer != null)
            peer.close();
        support.tearDown();
        if (controller != null)
            controller.destroy();
        for (ActivityController<?> host : ContactsTabTest.hosts)
            host.destroy();
        // The list is static and shared with ContactsTabTest, so it is cleared to keep hosts from
        // one test out of the next.
        ContactsTabTest.hosts.clear();
    }

    /**
     * Builds a fresh AddFriendActivity on each call and overwrites controller, so one call per
     * test keeps teardown complete.
     */
    private AddFriendActivity enterPin(String pin) {
        controller = Robolectric.buildActivity(AddFriendActivity.class).setup();
        AddFriendActivity screen = controller.get();
        ((EditText) screen.findViewById(R.id.et_pin_code)).setText(pin);
        screen.findViewById(R.id.iv_add).performClick();
        return screen;
    }

    @Test
    public void requestByPinReachesTheOtherUserAndShowsAsSent() throws Exception {
        support.logIn(app, "Alice");
        peer = new ContactsTestSupport.Peer();
        ContactsFragment tab = ContactsTabTest.showContactsTab();
        tab.requireView().findViewById(R.id.rl_row_parent).performClick();
        // The intent is kept so the result can be delivered to the tab later, after the request
        // has gone through.
        Intent started = shadowOf(tab.requireActivity()).getNextStartedActivityForResult().intent;
        assertEquals(AddFriendActivity.class.getName(), started.getComponent().getClassName());

        AddFriendActivity screen = enterPin(peer.user.pinCode);
        // The add button is disabled while the request is pending, blocking a second tap.
        assertFalse(screen.findViewById(R.id.iv_add).isEnabled());
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The other user's socket must see sendFriendRequest with RequestStatus "RECEIVED", the
        // value of REQUEST_RECEIVED.
        peer.await("sendFriendRequest", o -> o.optJSONObject("friends") != null
                && AppConstants.FriendStatus.REQUEST_RECEIVED.getValue().equals(o.optJSONObject("friends").optString("RequestStatus")));
        RecyclerView requests = tab.requireView().findViewById(R.id.rv_requests);
        // The new request is already listed, as the single item, before the screen's result is
        // delivered.
        waitFor(() -> requests.getAdapter() != null && requests.getAdapter().getItemCount() == 1);
        shadowOf(tab.requireActivity()).receiveResult(started, Activity.RESULT_OK, new Intent());
        assertEquals(View.VISIBLE, requests.getVisibility());
    }

    @Test
    public void unknownOrOwnPinShowsTheServerMessageAndAllowsAnotherTry() throws Exception {
        StandInServer.User me = support.logIn(app, "Alice");
        AddFriendActivity screen = enterPin(me.pinCode);
        // The button coming back enabled marks that the server has answered.
        waitFor(() -> screen.findViewById(R.id.iv_add).isEnabled());
        assertEquals("You cannot add yourself", ContactsTestSupport.toastText());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void emptyPinIsRefusedLocally() throws Exception {
        support.logIn(app, "Alice");
        AddFriendActivity screen = enterPin("");
        // One idle is enough, since the empty pin is rejected without a round trip.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.empty_pincode_msg), ContactsTestSupport.toastText());
        assertTrue(screen.findViewById(R.id.iv_add).isEnabled());
    }
}
