package com.chat.android.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;
import com.chat.android.core.CoreController;
import com.chat.android.core.SessionManager;
import com.chat.android.core.model.FriendModel;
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
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

/**
 * Another app shares text or a file; the user picks a friend and the app sends it, then goes home.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareFromThirdPartyAppActivityTest {

    private static final long TIMEOUT_MS = 20000;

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
    public void sharedDocumentIsUploadedToTheChosenFriendThenHomeOpensOnce() throws Exception {
        StandInServer.User alice = StandInServer.registerUser();
        StandInServer.User bob = StandInServer.registerUser();
        logIn(bob);
        logIn(alice);
        saveFriend(bob, "Bob");
        File doc = new File(Environment.getExternalStorageDirectory(), System.nanoTime() + "-minutes.pdf");
        try (FileOutputStream out = new FileOutputStream(doc)) {
            out.write(new byte[70000]);
        }
        Intent share = new Intent(Intent.ACTION_SEND).setType("application/pdf").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(doc));
        List<ResolveInfo> handlers = context.getPackageManager().queryIntentActivities(share, 0);
        assertEquals(ShareFromThirdPartyAppActivity.class.getName(), handlers.get(0).activityInfo.name);

        ShareFromThirdPartyAppActivity activity = Robolectric.buildActivity(ShareFromThirdPartyAppActivity.class,
                share.setClass(context, ShareFromThirdPartyAppActivity.class)).setup().get();
        tapRow(activity.findViewById(R.id.listContacts), 0);
        activity.findViewById(R.id.overlapImage).performClick();

        JSONObject delivered = await("sc_message", o -> bob.id.equals(o.optString("to")) && "6".equals(o.optString("type")));
        assertEquals(doc.getName(), delivered.getString("payload"));
        assertEquals(70000, delivered.getInt("filesize"));
        assertEquals(1, CoreController.getDBInstance(context).getChatListCount(alice.id + "-" + bob.id));
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(NewHomeScreenActivty.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void sharedTextReachesTheFriendAndOpensHomeOnce() throws Exception {
        StandInServer.User alice = StandInServer.registerUser();
        StandInServer.User bob = StandInServer.registerUser();
        logIn(bob);
        logIn(alice);
        saveFriend(bob, "Bob");
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "https://example.org/a");

        ShareFromThirdPartyAppActivity activity = Robolectric.buildActivity(ShareFromThirdPartyAppActivity.class,
                share.setClass(context, ShareFromThirdPartyAppActivity.class)).setup().get();
        tapRow(activity.findViewById(R.id.listContacts), 0);
        activity.findViewById(R.id.overlapImage).performClick();

        JSONObject delivered = await("sc_message", o -> bob.id.equals(o.optString("to")) && "0".equals(o.optString("type")));
        assertEquals("https://example.org/a", delivered.getString("payload"));
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(NewHomeScreenActivty.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void imageSharedToAGroupKeepsItsCaption() throws Exception {
        StandInServer.User alice = StandInServer.registerUser();
        SessionManager.getInstance(context).setCurrentUserID(alice.id);
        File image = new File(Environment.getExternalStorageDirectory(), System.nanoTime() + "-sunset.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        ShareFromThirdPartyAppActivity activity = Robolectric.buildActivity(ShareFromThirdPartyAppActivity.class,
                new Intent(Intent.ACTION_SEND).setClass(context, ShareFromThirdPartyAppActivity.class)).setup().get();
        FriendModel group = new FriendModel();
        group.set_id("grp" + System.nanoTime());
        group.setFirstName("Trip");
        group.setGroup(true);
        java.lang.reflect.Field selected = ShareFromThirdPartyAppActivity.class.getDeclaredField("selectedContactsList");
        selected.setAccessible(true);
        ((List<FriendModel>) selected.get(activity)).add(group);

        activity.sendImageChatMessage(Uri.fromFile(image), "Sunset");

        assertEquals("Sunset", CoreController.getDBInstance(context).selectAllChatMessages(alice.id + "-" + group.get_id() + "-g").get(0).getCaption());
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
