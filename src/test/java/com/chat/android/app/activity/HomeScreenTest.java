/*
 * Robolectric tests of NewHomeScreenActivty, run with a StandInServer user already stored in
 * SessionManager as logged in with a finished profile. start builds the activity through its
 * lifecycle and then lets a second of main-looper time pass. badge reads the unread-count TextView
 * from a tab's custom view. The tests check the pager's fragment classes and their order, the
 * selected tab, and the chats badge fed by ShortcutBadgeManager. They also check how launch extras
 * and a later onNewIntent choose the tab.
 */
package com.chat.android.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.chat.android.R;
import com.chat.android.core.ShortcutBadgeManager;
import com.chat.android.core.SessionManager;
import com.chat.android.core.socket.StandInServer;
import com.chat.android.status.view.StatusHomeFragment;
import com.chat.android.utils.AppConstants;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

/** The home screen: five tabs from the first commit's fragments, unread count on the chats tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * Robolectric's application, used by setUp, ShortcutBadgeManager and every intent the tests
     * build.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        // setUp runs before each test, so each test has its own newly registered user as the
        // current one.
        app = RuntimeEnvironment.getApplication();
        StandInServer.User me = StandInServer.registerUser();
        SessionManager session = SessionManager.getInstance(app);
        // The login and profile flags, id and token are all stored before any test builds the
        // activity, so the activity reads a complete session when it is created.
        session.Islogedin(true);
        session.IsprofileUpdate(true);
        session.setCurrentUserID(me.id);
        session.setUserSecurityToken(me.token);
    }

    private NewHomeScreenActivty start(Intent intent) {
        NewHomeScreenActivty home = Robolectric.buildActivity(NewHomeScreenActivty.class, intent).setup().get();
        // Robolectric holds the main looper paused, so idleFor moves its clock on one second and
        // runs every post due in that window before the caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        return home;
    }

    private static TextView badge(NewHomeScreenActivty home, int tab) {
        TabLayout tabs = home.findViewById(R.id.home_tabs);
        // Neither getTabAt nor getCustomView is null-checked, so the tab index must exist and that
        // tab must use a custom view that holds tv_unread_count.
        return tabs.getTabAt(tab).getCustomView().findViewById(R.id.tv_unread_count);
    }

    @Test
    public void showsTheFiveTabsWithTheConversationsFirst() {
        // Two different message ids (m1, m2) for conversation c1 are stored before the activity
        // starts, so the chats badge is expected to read "2".
        new ShortcutBadgeManager(app).putMessageCount("c1", "m1");
        new ShortcutBadgeManager(app).putMessageCount("c1", "m2");
        NewHomeScreenActivty home = start(new Intent(app, NewHomeScreenActivty.class));

        ViewPager pager = home.findViewById(R.id.home_viewpager);
        Class<?>[] expected = {ChatListFragment.class, StatusHomeFragment.class, ContactsFragment.class,
                ScimboSettingsFragment.class, PaymentFragment.class};
        assertEquals(expected.length, pager.getAdapter().getCount());
        for (int i = 0; i < expected.length; i++) {
            // getItem is called on the adapter by index, so comparing its class with expected[i]
            // checks both which five pages exist and their order.
            Fragment page = ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(i);
            assertEquals(expected[i], page.getClass());
        }
        assertEquals(AppConstants.Tab.CONVERSATIONS.getValue(), pager.getCurrentItem());
        assertNotNull(home.getSupportActionBar());
        assertEquals("2", badge(home, AppConstants.Tab.CONVERSATIONS.getValue()).getText().toString());

        // A count of 0 hides the badge (GONE) rather than showing "0".
        home.setUnreadCountOnTab(AppConstants.Tab.CONVERSATIONS.getValue(), 0);
        assertEquals(View.GONE, badge(home, AppConstants.Tab.CONVERSATIONS.getValue()).getVisibility());
    }

    @Test
    public void extrasOpenThePaymentOrTheContactsTab() {
        // Each start builds a new activity from its own intent, so the second launch below does
        // not depend on the state of the first.
        NewHomeScreenActivty home = start(new Intent(app, NewHomeScreenActivty.class).putExtra("OpenPaymentTab", true));
        assertEquals(NewHomeScreenActivty.TAB_PAYMENT, ((ViewPager) home.findViewById(R.id.home_viewpager)).getCurrentItem());

        home = start(new Intent(app, NewHomeScreenActivty.class).putExtra("FromFriendNotify", true).putExtra("friendId", "f1"));
        assertEquals(NewHomeScreenActivty.TAB_CONTACTS, ((ViewPager) home.findViewById(R.id.home_viewpager)).getCurrentItem());
        assertEquals("f1", home.friendId);

        // onNewIntent is called on the same activity, so the missed-call extra moves the already
        // open pager back to conversations without a restart.
        home.onNewIntent(new Intent(app, NewHomeScreenActivty.class).putExtra("FromMissedNotify", true));
        assertEquals(AppConstants.Tab.CONVERSATIONS.getValue(), ((ViewPager) home.findViewById(R.id.home_viewpager)).getCurrentItem());
    }
}
