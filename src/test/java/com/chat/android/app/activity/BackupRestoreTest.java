/*
 * Robolectric tests of chat backup to Drive, the scheduled backup, and the restore or skip offered
 * after login. setUp registers a fresh user with StandInServer, marks the session as logged in
 * with its id and token, and subscribes to EventBus before anything can post. Each test starts
 * MessageService to connect, drives Chatbackup or ChatBackUpRestoreActivity through
 * ActivityLauncher, and checks three things. These are the toasts, the screen started next, and
 * what reaches Drive and the server. Drive files are read from files/drive/<account>/, where each
 * content file has a .properties file of metadata beside it. waitFor pumps the main looper and
 * sleeps, so work on other threads can finish.
 */
package com.chat.android.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;
import com.chat.android.core.ActivityLauncher;
import com.chat.android.core.CoreController;
import com.chat.android.core.SessionManager;
import com.chat.android.core.model.MessageItemChat;
import com.chat.android.core.model.ReceviceMessageEvent;
import com.chat.android.core.model.SendMessageEvent;
import com.chat.android.core.socket.GDBackUpService;
import com.chat.android.core.socket.MessageService;
import com.chat.android.core.socket.StandInServer;
import com.google.android.gms.common.api.GoogleApiClient;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/** Chat backup to the Drive stand-in, the scheduled backup, and the restore or skip at login. */
@RunWith(RobolectricTestRunner.class)
public class BackupRestoreTest {
    /**
     * One account name is used for the AccountManager entry, the backup settings and the Drive
     * folder.
     */
    private static final String GMAIL = "me@gmail.com";
    /**
     * Upper bound for every wait, measured in wall-clock time.
     */
    private static final long TIMEOUT_MS = 15000;

    /**
     * The subscriber may add events on the posting thread while waitFor iterates; the
     * copy-on-write list lets both happen at once.
     */
    private final List<ReceviceMessageEvent> received = new CopyOnWriteArrayList<>();
    /**
     * Kept in start order; tests remove index 0 to destroy the oldest MessageService before
     * starting another.
     */
    private final List<ServiceController<?>> services = new ArrayList<>();
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private Application app;
    private SessionManager session;
    private StandInServer.User me;

    /**
     * Collects every server event so awaitEvent can search them by name and content.
     */
    @Subscribe
    public void onMessageEvent(ReceviceMessageEvent event) {
        received.add(event);
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        EventBus.getDefault().register(this);
        me = StandInServer.registerUser();
        session = SessionManager.getInstance(app);
        // These session values let the app treat the user as logged in with a finished profile,
        // under the registered id and token.
        session.Islogedin(true);
        session.IsprofileUpdate(true);
        session.setCurrentUserID(me.id);
        session.setUserSecurityToken(me.token);
    }

    @After
    public void tearDown() {
        // Screens are walked through pause and stop before destroy, and are shut before services;
        // unregistering comes last so late events still land in the list.
        for (ActivityController<?> screen : screens)
            screen.pause().stop().destroy();
        for (ServiceController<?> service : services)
            service.destroy();
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void backupScreenKeepsTheSettingsAndBacksUpWithTheChosenAccount() throws Exception {
        // A stored message makes sure the backup has content to write.
        storeMessage("m1", "hello");
        // Adds a Google account so the account dialog has one row to offer.
        shadowOf(AccountManager.get(app)).addAccount(new Account(GMAIL, "com.google"));
        startMessageService();
        Chatbackup screen = launch(ActivityLauncher::launchChatBackup, Chatbackup.class);

        // Each setting opens a dialog; picking an option must update the label before the next
        // step.
        screen.findViewById(R.id.backupmain).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.r3_chatbackup).performClick();
        waitUntil(() -> "Daily".equals(text(screen, R.id.backupduration)));
        screen.findViewById(R.id.backupovertitle).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.r2_chatbackup).performClick();
        waitUntil(() -> app.getString(R.string.Wifi_or_Cellular).equals(text(screen, R.id.wifi)));

        screen.findViewById(R.id.accountmain).performClick();
        RecyclerView accounts = ShadowDialog.getLatestDialog().findViewById(R.id.listView1);
        // A RecyclerView only creates view holders once measured and laid out, so without these
        // calls the lookup for position 0 would find nothing.
        accounts.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        accounts.layout(0, 0, 480, 800);
        TextView account = accounts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rbAccount);
        assertEquals(GMAIL, account.getText().toString());
        // Choosing the account starts the backup; the completion toast marks its end.
        account.performClick();
        waitUntil(() -> app.getString(R.string.backupCompleted).equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(GMAIL, text(screen, R.id.accountspecification));
        assertTrue(session.getBackUpSize() > 0);
        // The backup is stored under the user id, as <id>/myChat_db_lite.zip.
        assertEquals(me.id + "/myChat_db_lite.zip", backupOnDrive().getProperty("title"));
        // Reading the settings back from the server checks that size, period, network and account
        // were all sent.
        JSONObject stored = askServer().getJSONObject("drive_settings");
        assertEquals(session.getBackUpSize(), stored.getLong("FileSize"));
        assertEquals("Daily", stored.getString("BackUpDuration"));
        assertEquals(app.getString(R.string.Wifi_or_Cellular), stored.getString("BackUpOver"));
        assertEquals(GMAIL, stored.getString("BackUpGmailId"));
    }

    @Test
    public void scheduledBackupStartsOnConnectAndWritesTheManualBackupsFile() throws Exception {
        storeMessage("m1", "hello");
        // Settings are set before MessageService starts so they are in place when it connects.
        session.setBackUpMailAccount(GMAIL);
        session.setBackUpDuration("Daily");
        session.setBackUpOver(app.getString(R.string.Wifi_or_Cellular));
        startMessageService();

        // Robolectric only records started services, so the test builds GDBackUpService itself
        // from the recorded intent.
        Intent started = waitFor(() -> shadowOf(app).getNextStartedService());
        assertEquals(GDBackUpService.class.getName(), started.getComponent().getClassName());
        ServiceController<GDBackUpService> service = Robolectric.buildService(GDBackUpService.class, started).create();
        services.add(service);
        // The service stopping itself marks the end of its backup.
        waitUntil(() -> shadowOf(service.get()).isStoppedBySelf());

        assertTrue(session.getBackUpTS() > 0);
        assertEquals(me.id + "/myChat_db_lite.zip", backupOnDrive().getProperty("title"));
        assertEquals(session.getBackUpSize(), askServer().getJSONObject("drive_settings").getLong("FileSize"));
    }

    @Test
    public void scheduledBackupWaitsForWifiAndForItsPeriod() throws Exception {
        session.setBackUpMailAccount(GMAIL);
        session.setBackUpDuration("Daily");
        // Wi-Fi only, with no Wi-Fi network active, so the first connect must not start a backup.
        session.setBackUpOver(app.getString(R.string.wifi));
        startMessageService();
        assertNull(shadowOf(app).getNextStartedService());

        // Each phase starts from a new MessageService; the previous one is destroyed first.
        services.remove(0).destroy();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        startMessageService();
        assertEquals(GDBackUpService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        services.remove(0).destroy();
        // Marking a backup as just started means the daily period has not passed, so even on Wi-Fi
        // no service starts.
        session.setBackUpServiceStartedAt();
        startMessageService();
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void restoreAtLoginBringsBackTheMessagesOfTheBackup() throws Exception {
        storeMessage("m1", "hello");
        backUpWithTheBackupButton();
        // Clearing the database and checking that the message is gone proves the restored text
        // comes from the backup.
        CoreController.getDBInstance(app).clearDatabase();
        assertNull(CoreController.getDBInstance(app).getParticularMessage(msgId("m1")));

        ChatBackUpRestoreActivity screen = launch(ActivityLauncher::launchBackUpRestoreScreen, ChatBackUpRestoreActivity.class);
        // Restore is tapped only after the account is shown and the Drive client is connected.
        waitUntil(() -> text(screen, R.id.tvGmailId).endsWith(GMAIL) && driveConnected(screen));
        screen.findViewById(R.id.btnRestore).performClick();
        waitUntil(() -> app.getString(R.string.messages_restored_successfully).equals(ShadowToast.getTextOfLatestToast()));
        // After a successful restore, the screen starts the home screen.
        Intent home = waitFor(() -> shadowOf(app).getNextStartedActivity());

        assertEquals(NewHomeScreenActivty.class.getName(), home.getComponent().getClassName());
        assertTrue(session.getBackupRestored());
        assertEquals("hello", CoreController.getDBInstance(app).getParticularMessage(msgId("m1")).getTextMessage());
    }

    @Test
    public void restoreTakesABackupWhoseEntriesHaveRelativeNames() throws Exception {
        storeMessage("m1", "hello");
        backUpWithTheBackupButton();
        File content = backupContentOnDrive();
        // Rebuilds the zip so each entry keeps only its last path part, so "a/b/x.db" becomes
        // "x.db". The bytes are copied unchanged and then written over the Drive copy.
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(content)); ZipOutputStream out = new ZipOutputStream(zipped)) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                out.putNextEntry(new ZipEntry(new File(entry.getName()).getName()));
                out.write(in.readAllBytes());
            }
        }
        Files.write(content.toPath(), zipped.toByteArray());
        CoreController.getDBInstance(app).clearDatabase();

        ChatBackUpRestoreActivity screen = launch(ActivityLauncher::launchBackUpRestoreScreen, ChatBackUpRestoreActivity.class);
        waitUntil(() -> text(screen, R.id.tvGmailId).endsWith(GMAIL) && driveConnected(screen));
        screen.findViewById(R.id.btnRestore).performClick();
        waitUntil(() -> app.getString(R.string.messages_restored_successfully).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("hello", CoreController.getDBInstance(app).getParticularMessage(msgId("m1")).getTextMessage());
    }

    @Test
    public void failedRestoreSkipsAndGoesHomeOnce() throws Exception {
        storeMessage("m1", "hello");
        backUpWithTheBackupButton();
        File content = backupContentOnDrive();
        byte[] zip = Files.readAllBytes(content.toPath());
        // Cutting the zip to half its length, for example 1000 bytes to 500, makes it unreadable.
        Files.write(content.toPath(), Arrays.copyOf(zip, zip.length / 2));

        ChatBackUpRestoreActivity screen = launch(ActivityLauncher::launchBackUpRestoreScreen, ChatBackUpRestoreActivity.class);
        waitUntil(() -> text(screen, R.id.tvGmailId).endsWith(GMAIL) && driveConnected(screen));
        screen.findViewById(R.id.btnRestore).performClick();
        waitUntil(() -> app.getString(R.string.Unable_to_fetch_data_from_google_drive).equals(ShadowToast.getTextOfLatestToast()));
        Intent home = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(NewHomeScreenActivty.class.getName(), home.getComponent().getClassName());

        // Three more seconds pass without a second home start, so a failed restore goes home only
        // once.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void backupGoneFromDriveKeepsTheChoiceAndSkipGoesHome() throws Exception {
        storeMessage("m1", "hello");
        backUpWithTheBackupButton();
        // Deletes the metadata and content files, so the server still has settings while Drive
        // holds nothing.
        for (File file : driveFolder().listFiles())
            file.delete();

        ChatBackUpRestoreActivity screen = launch(ActivityLauncher::launchBackUpRestoreScreen, ChatBackUpRestoreActivity.class);
        waitUntil(() -> text(screen, R.id.tvGmailId).endsWith(GMAIL) && driveConnected(screen));
        screen.findViewById(R.id.btnRestore).performClick();
        waitUntil(() -> app.getString(R.string.backup_file_not_found_in_google_drive).equals(ShadowToast.getTextOfLatestToast()));
        // The screen stays open so the user can still choose to skip.
        assertFalse(screen.isFinishing());

        screen.findViewById(R.id.btnSkip).performClick();
        Intent home = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(NewHomeScreenActivty.class.getName(), home.getComponent().getClassName());
        assertTrue(session.getBackupRestored());
    }

    @Test
    public void noBackupOnTheServerGoesStraightHome() throws Exception {
        // This user never backed up, so the server has no Drive settings; the screen goes home by
        // itself and still marks the restore step done.
        launch(ActivityLauncher::launchBackUpRestoreScreen, ChatBackUpRestoreActivity.class);
        Intent home = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(NewHomeScreenActivty.class.getName(), home.getComponent().getClassName());
        assertTrue(session.getBackupRestored());
    }

    /**
     * Runs one backup through the screen's button, then destroys that screen and its
     * MessageService. This relies on them being the last screen and the first service.
     */
    private void backUpWithTheBackupButton() throws Exception {
        session.setBackUpMailAccount(GMAIL);
        startMessageService();
        Chatbackup screen = launch(ActivityLauncher::launchChatBackup, Chatbackup.class);
        waitUntil(() -> driveConnected(screen));
        screen.findViewById(R.id.btnBackup).performClick();
        waitUntil(() -> app.getString(R.string.backupCompleted).equals(ShadowToast.getTextOfLatestToast()));
        screens.remove(screens.size() - 1).pause().stop().destroy();
        services.remove(0).destroy();
    }

    /**
     * With user id "u1" and id "m1", this gives "u1-friend-m1".
     */
    private String msgId(String id) {
        return me.id + "-friend-" + id;
    }

    /**
     * Stores a text message of type "0" as a single chat, keyed by msgId.
     */
    private void storeMessage(String id, String text) {
        MessageItemChat item = new MessageItemChat();
        item.setMessageId(msgId(id));
        item.setMessageType("0");
        item.setTextMessage(text);
        item.setTS(String.valueOf(System.currentTimeMillis()));
        CoreController.getDBInstance(app).updateChatMessage(item, "single");
    }

    /**
     * Clearing first keeps an earlier usercreated event from matching. Waiting for the one with
     * this user's _id means the socket is connected before the test goes on.
     */
    private void startMessageService() throws Exception {
        received.clear();
        services.add(Robolectric.buildService(MessageService.class).create().startCommand(0, 1));
        awaitEvent("usercreated", o -> me.id.equals(o.optString("_id")));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity the launcher method starts from a plain host screen. */
    private <T extends Activity> T launch(Consumer<Activity> launcher, Class<T> type) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        launcher.accept(host);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        screens.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * Path files/drive/<account> inside the app's files directory.
     */
    private File driveFolder() {
        return new File(new File(app.getFilesDir(), "drive"), GMAIL);
    }

    /** The one backup file on the account's Drive; it sits in the app folder. */
    private Properties backupOnDrive() throws Exception {
        List<Properties> files = new ArrayList<>();
        for (File file : driveFolder().listFiles()) {
            if (!file.getName().endsWith(".properties"))
                continue;
            Properties p = new Properties();
            try (FileInputStream in = new FileInputStream(file)) {
                p.load(in);
            }
            files.add(p);
        }
        assertEquals(1, files.size());
        assertEquals("appfolder", files.get(0).getProperty("parent"));
        return files.get(0);
    }

    /** The content file of the one backup on the account's Drive. */
    private File backupContentOnDrive() {
        for (File file : driveFolder().listFiles())
            if (file.getName().endsWith(".properties"))
                return new File(driveFolder(), file.getName().replace(".properties", ""));
        throw new AssertionError("no backup on Drive");
    }

    /**
     * Posts sc_get_drive_settings through EventBus, as the app's own sends do, then waits for the
     * reply carrying this user as from.
     */
    private JSONObject askServer() throws Exception {
        received.clear();
        JSONObject object = new JSONObject();
        object.put("from", me.id);
        SendMessageEvent event = new SendMessageEvent();
        event.setEventName("sc_get_drive_settings");
        event.setMessageObject(object);
        EventBus.getDefault().post(event);
        return awaitEvent("sc_get_drive_settings", o -> me.id.equals(o.optString("from")));
    }

    /** The screen's Drive client has connected (a tap before that only starts connecting). */
    private static boolean driveConnected(Activity screen) {
        try {
            Field field = screen.getClass().getDeclaredField("mGoogleApiClient");
            field.setAccessible(true);
            GoogleApiClient client = (GoogleApiClient) field.get(screen);
            return client != null && client.isConnected();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns the first collected event with this name whose first argument is a JSONObject the
     * predicate accepts. Events without arguments are skipped.
     */
    private JSONObject awaitEvent(String eventName, Predicate<JSONObject> match) throws Exception {
        return waitFor(() -> {
            for (ReceviceMessageEvent event : received) {
                Object[] args = event.getObjectsArray();
                if (event.getEventName().equals(eventName) && args.length > 0 && args[0] instanceof JSONObject && match.test((JSONObject) args[0]))
                    return (JSONObject) args[0];
            }
            return null;
        });
    }

    /**
     * Turns a boolean into waitFor's value-or-null form.
     */
    private static void waitUntil(Supplier<Boolean> condition) throws Exception {
        waitFor(() -> condition.get() ? Boolean.TRUE : null);
    }

    /** Runs the main looper, its clock going along, until the supplier gives a value. */
    private static <T> T waitFor(Supplier<T> supplier) throws Exception {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
            T value = supplier.get();
            if (value != null)
                return value;
            Thread.sleep(20);
        }
        throw new AssertionError("condition not met within " + TIMEOUT_MS + " ms");
    }
}
