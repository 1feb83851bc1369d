/*
 * Robolectric tests for the settings tab on the home screen and the screens it opens. Each test
 * either logs a user in through ContactsTestSupport and shows the tab, or builds one settings
 * screen on its own. It then clicks rows or controls and checks the next started activity, the
 * stored preferences or the view state. Activities created by ContactsTabTest.showHomeTab are
 * moved into this class's hosts list, so tearDown destroys them after support.tearDown has run.
 * ViewFinder finds the snackbar action by walking the window's view tree.
 */
package com.chat.android.app.activity;

import static com.chat.android.app.activity.ContactsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.TextView;


import com.chat.android.R;
import com.chat.android.app.utils.DeviceLockUtil;
import com.chat.android.core.SessionManager;
import com.chat.android.core.model.SendMessageEvent;
import com.chat.android.core.socket.StandInServer;
import com.chat.android.utils.AppConstants;
import com.chat.android.utils.StorageUtility;

import org.greenrobot.eventbus.EventBus;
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
import java.util.List;

/** The settings hub (ScimboSettingsFragment) on the home screen and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTabTest {

    /**
     * Name of the shared preferences file that the wallpaper test reads directly. The stored
     * colour is checked in the raw file, not through StorageUtility.
     */
    private static final String SESSION_PREFS = "ScimboChatSession";

    private Application app;
    /**
     * Owns the logged-in session created by logIn. Its tearDown must run after every test, whether
     * or not the test logged in.
     */
    private final ContactsTestSupport support = new ContactsTestSupport();
    /**
     * Controllers of the activities this test created. tearDown destroys each one so that no
     * activity outlives its test.
     */
    private final List<ActivityController<?>> hosts = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // The support session is closed before the host activities are destroyed.
        support.tearDown();
        for (ActivityController<?> host : hosts)
            host.destroy();
    }

    /**
     * ContactsTabTest.showHomeTab records its activity controllers in a static list. Those
     * controllers are copied here and the static list is cleared, so each controller is destroyed
     * exactly once, by this class's tearDown, and the next call starts with an empty list.
     */
    private ScimboSettingsFragment showSettingsTab() {
        ScimboSettingsFragment tab = ContactsTabTest.showHomeTab(ScimboSettingsFragment.class, R.string.tab_settings);
        hosts.addAll(ContactsTabTest.hosts);
        ContactsTabTest.hosts.clear();
        return tab;
    }

    /**
     * Clicks the row with rowId and returns the class name of the activity the click started.
     * getNextStartedActivity consumes the intent it returns, so successive calls each see only
     * their own click. If a click starts nothing, next is null and getComponent throws, which
     * fails the test.
     */
    private String opens(ScimboSettingsFragment tab, int rowId) {
        tab.requireView().findViewById(rowId).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        support.logIn(app, "Alice");
        ScimboSettingsFragment tab = showSettingsTab();
        assertEquals("Alice", ((TextView) tab.requireView().findViewById(R.id.username)).getText().toString());
        // The account row and the profile header both lead to UserProfile.
        assertEquals(UserProfile.class.getName(), opens(tab, R.id.rl_settings_account_container));
        assertEquals(UserProfile.class.getName(), opens(tab, R.id.header));
        assertEquals(ChatWallpaperActivity.class.getName(), opens(tab, R.id.rl_chat_wallpaper_container));
        assertEquals(SharePinActivity.class.getName(), opens(tab, R.id.rl_settings_tell_friend_container));
        assertEquals(ChangePinActivity.class.getName(), opens(tab, R.id.rl_settings_change_pin_container));
        assertEquals(NotificationSettings.class.getName(), opens(tab, R.id.rl_settings_notification_container));
        // The language row is checked without opens because the same intent must also carry the
        // "isFrom" extra with the SettingsFragment value.
        tab.requireView().findViewById(R.id.rl_settings_language).performClick();
        Intent language = shadowOf(app).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), language.getComponent().getClassName());
        assertEquals(AppConstants.IS_FROM.SettingsFragment.toString(), language.getStringExtra("isFrom"));
    }

    @Test
    public void soundsChangeOnlyAfterTheSnackbarConfirms() throws Exception {
        support.logIn(app, "Alice");
        ScimboSettingsFragment tab = showSettingsTab();
        CheckBox sounds = tab.requireView().findViewById(R.id.cb_settings_sounds);
        // Sounds are on by default for a freshly logged-in user.
        assertTrue(sounds.isChecked());
        // A click alone must not change the box. The main looper is idled so the snackbar gets
        // shown, and the box is still checked afterwards.
        sounds.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sounds.isChecked());
        // The change takes effect only when the snackbar's action is clicked. snackbarAction
        // throws AssertionError if no snackbar is on screen.
        ViewFinder.snackbarAction(tab.requireActivity()).performClick();
        assertFalse(sounds.isChecked());
        // The default passed here is true, so the assertion fails both when the key is missing and
        // when it still holds true.
        assertEquals(false, StorageUtility.getDataFromPreferences(app, AppConstants.SPKeys.SOUNDS.getValue(), true));
    }

    @Test
    public void statusCircleFollowsTheServerAnswer() throws Exception {
        StandInServer.User me = support.logIn(app, "Alice");
        ScimboSettingsFragment tab = showSettingsTab();
        View circle = tab.requireView().findViewById(R.id.status_circle);
        // Right after login the circle uses the online drawable. getCreatedFromResId tells which
        // resource the background came from.
        assertEquals(R.drawable.online_status_circle, shadowOf(circle.getBackground()).getCreatedFromResId());

        // The stored ONLINE_STATUS and the posted changeOnlineStatus event both say away, and the
        // event names this user's id.
        StorageUtility.saveDataInPreferences(app, AppConstants.SPKeys.ONLINE_STATUS.getValue(), "Away");
        SendMessageEvent event = new SendMessageEvent();
        event.setEventName("changeOnlineStatus");
        event.setMessageObject(new JSONObject().put("userId", me.id).put("onlineStatus", "away"));
        EventBus.getDefault().post(event);
        // The tab is expected to react asynchronously, so waitFor polls until the circle's
        // background comes from the away drawable.
        waitFor(() -> shadowOf(circle.getBackground()).getCreatedFromResId() == R.drawable.away_status_circle);
    }

    @Test
    public void wallpaperSolidColourIsStored() {
        // The wallpaper screen is built directly rather than reached through the settings tab.
        ChatWallpaperActivity wallpaper = Robolectric.buildActivity(ChatWallpaperActivity.class).setup().get();
        wallpaper.findViewById(R.id.rl_solid_colors_container).performClick();
        Intent next = shadowOf(wallpaper).getNextStartedActivity();
        assertEquals(SolidColorsActivity.class.getName(), next.getComponent().getClassName());

        Activity colours = Robolectric.buildActivity(SolidColorsActivity.class, next).setup().get();
        GridView grid = colours.findViewById(R.id.solid_colors_grid);
        // Without populateItems the grid has no child views, and getChildAt(2) would return null.
        shadowOf(grid).populateItems();
        // Clicks position 2, with view, position and id all pointing at the third colour. That
        // choice must be written as "#4F607A" under wallpaper_color, and the screen must finish.
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        assertTrue(colours.isFinishing());
        assertEquals("#4F607A", app.getSharedPreferences(SESSION_PREFS, Context.MODE_PRIVATE).getString("wallpaper_color", null));
    }

    @Test
    public void languageChosenFromSettingsIsAppliedAndTheHomeScreenReturns() {
        // The isFrom extra marks the screen as opened from Settings. That is the case in which the
        // home screen is expected to be started again.
        Intent intent = new Intent(app, LanguageActivity.class).putExtra("isFrom", AppConstants.IS_FROM.SettingsFragment.toString());
        LanguageActivity screen = Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Taps the third row of the language list. The assertions below expect "fr" to be both
        // stored and applied.
        ContactsTestSupport.tapRow(list, 2);

        assertEquals("fr", StorageUtility.getDataFromPreferences(app, "user_language", ""));
        // Checks the application's resource configuration, not only the stored preference, so the
        // locale must really have been switched.
        assertEquals("fr", app.getResources().getConfiguration().locale.getLanguage());
        assertEquals(NewHomeScreenActivty.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /** The settings menu's Chats row opens this screen (ActivityLauncher.launchChatSettings). */
    @Test
    public void chatLockIsKeptOnlyWhenTheDeviceHasALockAndTheDelayIsChosen() {
        // By default the Robolectric KeyguardManager reports no secure lock. The first tap is
        // therefore refused: the switch ends unchecked and a toast explains why.
        ChatSettingsActivity screen = Robolectric.buildActivity(ChatSettingsActivity.class).setup().get();
        CompoundButton lock = screen.findViewById(R.id.switch_chat_lock);
        lock.performClick();
        assertFalse(lock.isChecked());
        assertEquals(app.getString(R.string.device_not_have_default_lock_settings), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // Marks the device as secure so that the second tap is accepted.
        shadowOf(app.getSystemService(android.app.KeyguardManager.class)).setIsDeviceSecure(true);
        lock.performClick();
        // The accepted tap is recorded in SessionManager, not only on the switch.
        assertTrue(SessionManager.getInstance(app).isDeviceLockEnabled());
        // Picking the second row of the delay list must store a lock duration of 60000 ms.
        ContactsTestSupport.tapRow(screen.findViewById(R.id.rv_chat_settings), 1);
        assertEquals(60_000L, DeviceLockUtil.getDeviceLockDuration(app));
    }

    /** Finds the action button of the snackbar shown in an activity. */
    static final class ViewFinder {
        /**
         * Looks up Material's snackbar_action id anywhere under the activity's decor view. It
         * throws AssertionError rather than returning null, so a missing snackbar fails with a
         * clear message.
         */
        static View snackbarAction(Activity activity) {
            View action = find(activity.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_action);
            if (action == null)
                throw new AssertionError("no snackbar shown");
            return action;
        }

        /**
         * Depth-first search in pre-order. A view is tested before its children, and children are
         * visited by index, so the first match in that order is returned. It returns null when
         * nothing under the view has the id.
         */
        private static View find(View view, int id) {
            if (view.getId() == id)
                return view;
            if (view instanceof android.view.ViewGroup) {
                android.view.ViewGroup group = (android.view.ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    View found = find(group.getChildAt(i), id);
                    if (found != null)
                        return found;
                }
            }
            return null;
        }
    }
}
