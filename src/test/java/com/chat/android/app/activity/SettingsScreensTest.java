/*
 * Opens settings screens under Robolectric and checks what each one changes outside itself: the
 * screen it starts, the stored preferences, the mail intent or the version text. The helpers open
 * the settings menu from the home screen's menu item, find a row by its title string, and pick an
 * entry in the choice dialog a row opens by matching the entry's text. Each test builds its own
 * activities from the intents that the screens start.
 */
package com.chat.android.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.chat.android.R;
import com.chat.android.core.ActivityLauncher;
import com.chat.android.core.Session;
import com.chat.android.core.SessionManager;
import com.chat.android.core.model.ScimboSettingsModel;
import com.chat.android.utils.AppConstants;
import com.chat.android.utils.StorageUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The settings screens that ActivityLauncher names and whose code does a job. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    /**
     * JUnit makes a new instance for each test, so this holds the application for the current
     * test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Picks the item in the list of the choice dialog the row opened. */
    private static void choose(android.view.View row, String item) {
        row.performClick();
        // Idling lets the dialog show before getLatestDialog looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        ListView items = ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView();
        // The position comes from matching the entry's text, so tests name choices by their labels
        // rather than by their positions.
        shadowOf(items).performItemClick(java.util.Arrays.asList(itemsOf(items)).indexOf(item));
    }

    private static String[] itemsOf(ListView list) {
        String[] items = new String[list.getAdapter().getCount()];
        for (int i = 0; i < items.length; i++)
            items[i] = String.valueOf(list.getAdapter().getItem(i));
        return items;
    }

    /** The settings menu, opened from the chat list's menu item. */
    private ScimboSettings openSettingsMenu() {
        NewHomeScreenActivty home = Robolectric.buildActivity(NewHomeScreenActivty.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.chats_settings);
        // The settings activity is built from the intent the menu item started, so it gets the
        // same extras as in the app.
        ScimboSettings settings = Robolectric.buildActivity(ScimboSettings.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // populateItems lays out the list's child views; the sound test needs them for getChildAt.
        shadowOf((ListView) settings.findViewById(R.id.listViewSettings)).populateItems();
        return settings;
    }

    /** The position of the settings row with this title. */
    private int row(ListView rows, int title) {
        for (int i = 0; i < rows.getAdapter().getCount(); i++)
            if (app.getString(title).equals(((ScimboSettingsModel) rows.getAdapter().getItem(i)).getTitle()))
                return i;
        throw new AssertionError("no settings row " + app.getString(title));
    }

    @Test
    public void chatBackupRowOfTheSettingsMenuOpensTheBackup() {
        ScimboSettings settings = openSettingsMenu();
        ListView rows = settings.findViewById(R.id.listViewSettings);
        shadowOf(rows).performItemClick(row(rows, R.string.settings_chat_backup));
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(Chatbackup.class.getName(), next.getComponent().getClassName());
        Chatbackup backup = Robolectric.buildActivity(Chatbackup.class, next).setup().get();
        assertFalse(backup.isFinishing());
    }

    @Test
    public void soundRowStoresTheChoiceOnceConfirmed() {
        ScimboSettings settings = openSettingsMenu();
        ListView rows = settings.findViewById(R.id.listViewSettings);
        // getChildAt counts only the children on screen, so the first visible position is
        // subtracted from the adapter position.
        View sound = rows.getChildAt(row(rows, R.string.sound) - rows.getFirstVisiblePosition());
        CheckBox box = sound.findViewById(R.id.cb_settings_sounds);
        box.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The change is confirmed through the snackbar's action; after that the box is unchecked
        // and false is stored under the SOUNDS key.
        SettingsTabTest.ViewFinder.snackbarAction(settings).performClick();
        assertFalse(box.isChecked());
        // The default passed is true, so the check also fails when nothing was stored.
        assertEquals(false, StorageUtility.getDataFromPreferences(app, AppConstants.SPKeys.SOUNDS.getValue(), true));
    }

    @Test
    public void notificationChoicesAreStoredWhereTheNotifierReadsThem() {
        NotificationSettings screen = Robolectric.buildActivity(NotificationSettings.class).setup().get();
        TextView vibrate = screen.findViewById(R.id.vibrate2);
        assertEquals("Default", vibrate.getText().toString());

        choose(screen.findViewById(R.id.notification_vibrate), "Long");
        choose(screen.findViewById(R.id.grouplight), "Purple");
        assertEquals("Long", vibrate.getText().toString());
        // A new Session reads the values back from storage, which shows the choices were saved and
        // not just shown.
        assertEquals("Long", new Session(app).getvibratePrefsName());
        assertEquals("Purple", new Session(app).getlightPrefsNamegroup());
        // A second activity shows the stored group light when it is created.
        TextView light = Robolectric.buildActivity(NotificationSettings.class).setup().get().findViewById(R.id.group_light2);
        assertEquals("Purple", light.getText().toString());
    }

    @Test
    public void helpOpensTheContactFormThatMailsTheServersContactAddress() {
        // The contact form sends its mail to the address kept in the session.
        SessionManager.getInstance(app).setContactUsEMailId("support@chat.localhost");
        AboutHelp help = Robolectric.buildActivity(AboutHelp.class).setup().get();
        ListView rows = help.findViewById(R.id.listViewHelp);
        shadowOf(rows).performItemClick(0);
        Intent form = shadowOf(help).getNextStartedActivity();
        assertEquals(About_contactus.class.getName(), form.getComponent().getClassName());

        About_contactus contact = Robolectric.buildActivity(About_contactus.class, form).setup().get();
        ((EditText) contact.findViewById(R.id.About_contactus_editText)).setText("The app stops on start");
        contact.findViewById(R.id.About_contactus_button).performClick();
        // The chooser wraps the actual send intent in EXTRA_INTENT.
        Intent mail = shadowOf(contact).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@chat.localhost", mail.getDataString());
        assertEquals("The app stops on start", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aboutShowsTheAppVersion() throws Exception {
        // The version name is set in Robolectric's package info, and the About screen reads it
        // from the package manager.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "3.1.4";
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // Launching from a plain host activity checks that ActivityLauncher starts
        // ScimboNewPageAbout.
        ActivityLauncher.launchAboutnew(host);
        ScimboNewPageAbout about = Robolectric.buildActivity(ScimboNewPageAbout.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("3.1.4", ((TextView) about.findViewById(R.id.tvVersion)).getText().toString());
    }
}
