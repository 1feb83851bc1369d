/*
 * A Robolectric test of the new-chat path from the chat list. It logs in through
 * ContactsTestSupport, stores two friends and one user with a sent request, and then opens the
 * chats tab with ContactsTabTest.showHomeTab. Each intent the screen starts is taken from the
 * shadow application and built into the next activity. Every ActivityController goes into the
 * static ContactsTabTest.hosts list, which tearDown destroys and clears.
 */
package com.chat.android.app.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;
import com.chat.android.app.utils.SharedPreference;
import com.chat.android.core.CoreController;
import com.chat.android.core.SessionManager;
import com.chat.android.core.model.FriendModel;
import com.chat.android.core.socket.StandInServer;
import com.chat.android.utils.AppConstants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** New chat from the chat list: the friends to pick from, search, and the chat of the one tapped. */
@RunWith(RobolectricTestRunner.class)
public class NewChatTest {
    /**
     * Owns the login and the stored contacts for this test; its tearDown runs first in tearDown.
     */
    private final ContactsTestSupport support = new ContactsTestSupport();

    @After
    public void tearDown() {
        support.tearDown();
        // hosts is static and shared with ContactsTabTest, so it is cleared after destroying;
        // otherwise the next test would destroy these controllers a second time.
        for (ActivityController<?> host : ContactsTabTest.hosts)
            host.destroy();
        ContactsTabTest.hosts.clear();
    }

    @Test
    public void newChatListsFriendsAndOpensTheChatOfTheOneTapped() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        support.logIn(app, "Alice");
        // Contacts already synced, so no refresh replaces the stored friends.
        SessionManager.getInstance(app).setContactSyncFinished();
        // Stored together with the sync-finished flag before any screen opens, so the friends
        // saved below are the ones the screens list.
        SharedPreference.getInstance().saveBool(app, "dbrefresh", true);
        StandInServer.User asha = StandInServer.registerUser();
        ContactsTestSupport.saveFriend(app, asha, "Asha");
        ContactsTestSupport.saveFriend(app, StandInServer.registerUser(), "Bala");
        // Ashok is saved with REQUEST_SENT status, not as a friend: the count stays "2 Contacts"
        // (Asha, Bala), and the search "ash" below leaves one row although both Asha and Ashok
        // match.
        FriendModel asked = new FriendModel();
        asked.set_id("asked");
        asked.setFirstName("Ashok");
        asked.setRequestStatus(AppConstants.FriendStatus.REQUEST_SENT.getValue());
        CoreController.getContactSqliteDBintstance(app).updateUserDetails("asked", asked);

        ChatListFragment chats = ContactsTabTest.showHomeTab(ChatListFragment.class, R.string.tab_chats);
        chats.requireView().findViewById(R.id.ibNewChat).performClick();
        // getNextStartedActivity pops the intent that the ibNewChat click started, so
        // SettingContact is built with exactly those extras.
        ActivityController<SettingContact> controller = Robolectric.buildActivity(SettingContact.class, shadowOf(app).getNextStartedActivity()).setup();
        ContactsTabTest.hosts.add(controller);
        SettingContact screen = controller.get();
        assertEquals("2 Contacts", ((TextView) screen.findViewById(R.id.selectcontactmember)).getText().toString());

        screen.findViewById(R.id.newGroup).performClick();
        // newGroup only starts SelectPeopleForGroupChat; the test stays on the contact screen for
        // the search below.
        assertEquals(SelectPeopleForGroupChat.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        screen.findViewById(R.id.search).performClick();
        ((EditText) screen.findViewById(R.id.etSearch)).setText("ash");
        RecyclerView list = screen.findViewById(R.id.listContacts);
        // The filtered list may update after setText returns, so the row count is polled until it
        // falls to 1.
        ContactsTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        ContactsTestSupport.tapRow(list, 0);
        Intent chat = shadowOf(app).getNextStartedActivity();
        // The tapped row's intent carries the friend's server id and msisdn, both taken from the
        // user StandInServer registered for Asha.
        assertEquals(asha.id, chat.getStringExtra("documentId"));
        assertEquals(asha.msisdn, chat.getStringExtra("msisdn"));
        ActivityController<ChatPageActivity> page = Robolectric.buildActivity(ChatPageActivity.class, chat).setup();
        ContactsTabTest.hosts.add(page);
        // The chat page shows the name saved for the friend locally ("Asha"), not anything taken
        // from the server.
        assertEquals("Asha", page.get().getUser_name().getText().toString());
    }
}
