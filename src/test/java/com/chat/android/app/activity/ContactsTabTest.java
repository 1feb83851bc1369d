/*
 * Drives the Contacts tab of the home screen under Robolectric while the logged-in device user and
 * extra socket users exchange friend requests, renames and status changes through StandInServer.
 * Each test logs in first through ContactsTestSupport.logIn, then opens the tab with
 * showContactsTab and acts through views, dialogs or Peer emits. It then checks rows, counters,
 * preferences or the contacts database, polling with waitFor because server replies arrive
 * asynchronously. Peers and activity controllers are recorded as they are made so tearDown can
 * close peers, stop the service and only then destroy the activities.
 */
package com.chat.android.app.activity;

import static com.chat.android.app.activity.ContactsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;
import com.chat.android.core.model.SendMessageEvent;
import com.chat.android.core.socket.MessageService;
import com.chat.android.core.socket.SocketManager;
import com.chat.android.core.socket.StandInServer;
import com.chat.android.utils.AppConstants;
import com.chat.android.utils.StorageUtility;
import com.google.android.material.tabs.TabLayout;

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
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The Contacts tab on the home screen, with the app's MessageService talking to the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTabTest {

    private Application app;
    private final ContactsTestSupport support = new ContactsTestSupport();
    /**
     * Every Peer made through peer(); tearDown disconnects each one so no socket outlives its
     * test.
     */
    private final List<ContactsTestSupport.Peer> peers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        for (ContactsTestSupport.Peer peer : peers)
            peer.close();
        // Order matters: peers are closed and the service stopped while the activities still
        // exist, and the activities are destroyed last.
        support.tearDown();
        for (ActivityController<?> host : hosts)
            host.destroy();
        // hosts is static, so without clearing it would keep the previous test's controllers and
        // destroy them again.
        hosts.clear();
    }

    /**
     * The Peer constructor registers a fresh user and blocks until the server acknowledges its
     * create_user, so the returned peer is already logged in.
     */
    private ContactsTestSupport.Peer peer() throws Exception {
        ContactsTestSupport.Peer peer = new ContactsTestSupport.Peer();
        peers.add(peer);
        return peer;
    }

    /**
     * Static so that the static showHomeTab, callable from other tests in the package, can record
     * the controllers it builds; this class's tearDown destroys and clears them.
     */
    static final List<ActivityController<?>> hosts = new ArrayList<>();

    /** Opens the home screen and selects the tab with the given title; returns that tab's fragment. */
    static <T extends Fragment> T showHomeTab(Class<T> type, int titleRes) {
        // setup() takes the activity through create, start, resume and visible, so the tab layout
        // and its fragments exist.
        ActivityController<NewHomeScreenActivty> controller = Robolectric.buildActivity(NewHomeScreenActivty.class).setup();
        hosts.add(controller);
        NewHomeScreenActivty home = controller.get();
        TabLayout tabs = home.findViewById(R.id.home_tabs);
        // Each tab whose text equals the resolved title string is selected; if two tabs shared a
        // title, the later one would end up selected.
        for (int i = 0; i < tabs.getTabCount(); i++)
            if (home.getString(titleRes).contentEquals(tabs.getTabAt(i).getText()))
                tabs.getTabAt(i).select();
        // Running the main looper lets the selection's fragment transaction commit before the
        // fragment manager is scanned.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the first fragment of the requested type; the AssertionError below fires only
        // when none is attached.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments())
            if (type.isInstance(fragment))
                return type.cast(fragment);
        throw new AssertionError("the home screen has no " + type.getSimpleName());
    }

    static ContactsFragment showContactsTab() {
        return showHomeTab(ContactsFragment.class, R.string.tab_contacts);
    }

    static void clickRow(DialogFragment dialog, int position) {
        RecyclerView list = dialog.requireView().findViewById(R.id.rvListItems);
        // measure(0, 0) passes UNSPECIFIED specs; the fixed 1000x2000 layout that follows is what
        // makes the RecyclerView create its row views, without which getChildAt would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // position is a child index, so it matches the adapter position only while the list is
        // unscrolled.
        list.getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView laidOut(View root, int id) {
        RecyclerView list = root.findViewById(id);
        // Width is exactly 1000 and height at most 3000; only rows that fit in that space become
        // children, so rowNames sees no more than those.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    private static String rowNames(RecyclerView list) {
        StringBuilder names = new StringBuilder();
        // Each visible row's name is followed by ';': rows Ann and Bob give "Ann;Bob;", and no
        // rows give "", which the tests check with isEmpty.
        for (int i = 0; i < list.getChildCount(); i++)
            names.append(((TextView) list.getChildAt(i).findViewById(R.id.userName_contacts)).getText()).append(';');
        return names.toString();
    }

    @Test
    public void ownCardCopiesThePinAndChangesTheOnlineStatus() throws Exception {
        StandInServer.User me = support.logIn(app, "Alice");
        ContactsFragment tab = showContactsTab();
        View root = tab.requireView();
        assertEquals("Alice", ((TextView) root.findViewById(R.id.tv_main_title)).getText().toString());
        assertEquals(me.pinCode, ((TextView) root.findViewById(R.id.tv_pin_code)).getText().toString());

        root.findViewById(R.id.iv_copy_to_clipboard).performClick();
        // Clicking the copy icon opens a list sheet; item 0 copies the pin and item 1 shares it.
        ListView sheet = ShadowDialog.getLatestDialog().findViewById(R.id.list_view);
        shadowOf(sheet).performItemClick(0);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(me.pinCode, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        root.findViewById(R.id.iv_copy_to_clipboard).performClick();
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list_view)).performItemClick(1);
        // The started activity is a chooser; the actual ACTION_SEND intent carrying the pin
        // travels inside it as EXTRA_INTENT.
        Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        org.junit.Assert.assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(me.pinCode));

        root.findViewById(R.id.ll_user_status).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, StorageUtility.getDataFromPreferences(app, AppConstants.SPKeys.IS_TUTORIAL_FOR_STATUS_SEEN.getValue(), false));
        clickRow((DialogFragment) tab.requireActivity().getSupportFragmentManager().findFragmentByTag("Online Status"), 1);

        assertEquals("Busy", StorageUtility.getDataFromPreferences(app, AppConstants.SPKeys.ONLINE_STATUS.getValue(), ""));
        assertEquals(app.getString(R.string.busy), ((TextView) root.findViewById(R.id.tv_online_status)).getText().toString());
        // support.find scans events MessageService has posted, so this waits until the server's
        // changeOnlineStatus carrying BUSY has reached the app.
        waitFor(() -> support.find("changeOnlineStatus", o -> AppConstants.UserStatus.BUSY.getValue().equals(o.optString("Status"))) != null);
    }

    @Test
    public void firstShowRefreshesFriendsAndRequestsFromTheServer() throws Exception {
        StandInServer.User me = support.logIn(app, "Alice");
        ContactsTestSupport.Peer friend = peer();
        ContactsTestSupport.Peer asking = peer();
        ContactsTestSupport.Peer asked = peer();
        // Posted on EventBus, so the app's MessageService sends it as Alice; logIn must already
        // have started the service.
        sendRequest(me, friend.user.pinCode);
        JSONObject request = friend.await("sendFriendRequest", o -> o.optInt("err") == 0);
        // The request id to accept comes from the friend's own sendFriendRequest notification,
        // nested under "friends".
        friend.emit("acceptFriendRequest", new JSONObject().put("userId", friend.user.id)
                .put("requestId", request.getJSONObject("friends").getString("RequestId")));
        friend.await("acceptFriendRequest", o -> o.optInt("err") == 0);
        asking.emit("sendFriendRequest", new JSONObject().put("userId", asking.user.id).put("pinCode", me.pinCode));
        asking.await("sendFriendRequest", o -> o.optInt("err") == 0);
        sendRequest(me, asked.user.pinCode);
        asked.await("sendFriendRequest", o -> o.optInt("err") == 0);
        // Names are set before the tab opens, so the first refresh already sees Fred, Ann and Zed.
        setName(friend, "Fred");
        setName(asking, "Ann");
        setName(asked, "Zed");

        ContactsFragment tab = showContactsTab();
        View root = tab.requireView();
        // A hidden loader together with an attached adapter marks that the first refresh has
        // finished.
        waitFor(() -> root.findViewById(R.id.pbLoader).getVisibility() == View.GONE
                && ((RecyclerView) root.findViewById(R.id.listContacts)).getAdapter() != null);

        assertEquals("Fred;", rowNames(laidOut(root, R.id.listContacts)));
        // Both the incoming request from Ann and the outgoing one to Zed are listed, yet the
        // counter below reads 1, so it counts only Ann's incoming request.
        assertEquals("Ann;Zed;", rowNames(laidOut(root, R.id.rv_requests)));
        assertEquals("1", ((TextView) root.findViewById(R.id.tv_requests_count)).getText().toString());
        // Three saved rows: the accepted friend plus both pending requests.
        assertEquals(3, com.chat.android.core.CoreController.getContactSqliteDBintstance(app).getSavedFriendModels().size());
    }

    @Test
    public void requestFromAnotherUserIsAcceptedThenFollowedLiveAndRemoved() throws Exception {
        StandInServer.User me = support.logIn(app, "Alice");
        ContactsTestSupport.Peer bob = peer();
        setName(bob, "Bob");
        ContactsFragment tab = showContactsTab();
        View root = tab.requireView();

        bob.emit("sendFriendRequest", new JSONObject().put("userId", bob.user.id).put("pinCode", me.pinCode));
        // The request arrives while the tab is open, so the counter must change live without a
        // refresh.
        waitFor(() -> "1".contentEquals(((TextView) root.findViewById(R.id.tv_requests_count)).getText()));
        RecyclerView requests = laidOut(root, R.id.rv_requests);
        assertEquals("Bob;", rowNames(requests));
        requests.getChildAt(0).findViewById(R.id.iv_friend_request_accept).performClick();

        bob.await("acceptFriendRequest", o -> o.optInt("err") == 0);
        waitFor(() -> rowNames(laidOut(root, R.id.listContacts)).equals("Bob;"));
        assertEquals(View.GONE, root.findViewById(R.id.tv_requests_count).getVisibility());

        bob.emit("changeOnlineStatus", new JSONObject().put("userId", bob.user.id).put("onlineStatus", "away"));
        // The status change is only checked in the database, by Bob's id.
        waitFor(() -> "away".equals(com.chat.android.core.CoreController.getContactSqliteDBintstance(app).getFriendDetails(bob.user.id).getOnlineStatus()));
        setName(bob, "Robert");
        waitFor(() -> rowNames(laidOut(root, R.id.listContacts)).equals("Robert;"));

        RecyclerView friends = laidOut(root, R.id.listContacts);
        // A real down/up pair at (10,10) of the laid-out list, which lies inside the only row,
        // Bob's.
        tap(friends, 10, 10);
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatPageActivity.class.getName(), chat.getComponent().getClassName());
        // The chat screen is opened with Bob's id as documentId and his msisdn.
        assertEquals(bob.user.id, chat.getStringExtra("documentId"));
        assertEquals(bob.user.msisdn, chat.getStringExtra("msisdn"));

        friends.getChildAt(0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A long press opens the "Friend options" dialog; row 1 unfriends, which the server
        // confirms to Bob.
        clickRow((DialogFragment) tab.requireActivity().getSupportFragmentManager().findFragmentByTag("Friend options"), 1);
        bob.await("unfriendUser", o -> o.optInt("err") == 0);
        waitFor(() -> rowNames(laidOut(root, R.id.listContacts)).isEmpty());
    }

    @Test
    public void requestIsRejectedByItsReceiverAndCancelledByItsSender() throws Exception {
        StandInServer.User me = support.logIn(app, "Alice");
        ContactsTestSupport.Peer bob = peer();
        ContactsTestSupport.Peer cara = peer();
        setName(bob, "Bob");
        setName(cara, "Cara");
        ContactsFragment tab = showContactsTab();
        View root = tab.requireView();

        bob.emit("sendFriendRequest", new JSONObject().put("userId", bob.user.id).put("pinCode", me.pinCode));
        waitFor(() -> rowNames(laidOut(root, R.id.rv_requests)).equals("Bob;"));
        // The reject button on an incoming request sends deleteFriendRequest, which the server
        // confirms to Bob.
        laidOut(root, R.id.rv_requests).getChildAt(0).findViewById(R.id.iv_friend_request_reject).performClick();
        bob.await("deleteFriendRequest", o -> o.optInt("err") == 0);
        waitFor(() -> rowNames(laidOut(root, R.id.rv_requests)).isEmpty());
        assertEquals(View.GONE, root.findViewById(R.id.tv_requests_count).getVisibility());

        sendRequest(me, cara.user.pinCode);
        waitFor(() -> rowNames(laidOut(root, R.id.rv_requests)).equals("Cara;"));
        // For a request Alice sent, tv_delete cancels it; the friend record is kept with the
        // DELETED status rather than removed.
        laidOut(root, R.id.rv_requests).getChildAt(0).findViewById(R.id.tv_delete).performClick();
        cara.await("deleteFriendRequest", o -> o.optInt("err") == 0);
        waitFor(() -> rowNames(laidOut(root, R.id.rv_requests)).isEmpty());
        assertEquals(AppConstants.FriendStatus.DELETED.getValue(), com.chat.android.core.CoreController.getContactSqliteDBintstance(app).getFriendDetails(cara.user.id).getRequestStatus());
    }

    @Test
    public void searchFiltersFriendsByNameAndStatusChangesStillReachTheRightFriend() throws Exception {
        StandInServer.User me = support.logIn(app, "Alice");
        ContactsTestSupport.Peer ann = peer();
        ContactsTestSupport.Peer bob = peer();
        for (ContactsTestSupport.Peer friend : new ContactsTestSupport.Peer[]{ann, bob}) {
            sendRequest(me, friend.user.pinCode);
            JSONObject request = friend.await("sendFriendRequest", o -> o.optInt("err") == 0);
            friend.emit("acceptFriendRequest", new JSONObject().put("userId", friend.user.id)
                    .put("requestId", request.getJSONObject("friends").getString("RequestId")));
            friend.await("acceptFriendRequest", o -> o.optInt("err") == 0);
        }
        setName(ann, "Ann");
        setName(bob, "Bob");
        ContactsFragment tab = showContactsTab();
        View root = tab.requireView();
        waitFor(() -> rowNames(laidOut(root, R.id.listContacts)).equals("Ann;Bob;"));

        root.findViewById(R.id.search).performClick();
        ((TextView) root.findViewById(R.id.etSearch)).setText("bo");
        waitFor(() -> rowNames(laidOut(root, R.id.listContacts)).equals("Bob;"));

        // Ann is filtered out of the list when her status changes; the checks show the update
        // still lands on Ann's record by id and leaves Bob's untouched.
        ann.emit("changeOnlineStatus", new JSONObject().put("userId", ann.user.id).put("onlineStatus", "busy"));
        com.chat.android.core.database.ContactDB_Sqlite contacts = com.chat.android.core.CoreController.getContactSqliteDBintstance(app);
        waitFor(() -> "busy".equals(contacts.getFriendDetails(ann.user.id).getOnlineStatus()));
        assertEquals(bob.user.msisdn, contacts.getFriendDetails(bob.user.id).getMsisdn());
        org.junit.Assert.assertNotEquals("busy", contacts.getFriendDetails(bob.user.id).getOnlineStatus());
    }

    @Test
    public void refreshWithoutAConnectionStillEndsTheLoader() throws Exception {
        support.logIn(app, "Alice");
        ContactsFragment tab = showContactsTab();
        View root = tab.requireView();
        waitFor(() -> root.findViewById(R.id.pbLoader).getVisibility() == View.GONE);
        // Disconnects the service's socket so the refresh below cannot get any reply.
        MessageService.manager.disconnect();
        waitFor(() -> !SocketManager.isConnected);

        tab.onOptionsItemSelected(new RoboMenuItem(R.id.menurefresh));
        // The loader shows at once, and the wait after it shows it still hides with no server
        // answer.
        assertEquals(View.VISIBLE, root.findViewById(R.id.pbLoader).getVisibility());
        waitFor(() -> root.findViewById(R.id.pbLoader).getVisibility() == View.GONE);
    }

    private static void tap(View view, float x, float y) {
        long now = android.os.SystemClock.uptimeMillis();
        // Down and up 50 ms apart at the same point; the idle afterwards runs the click handling
        // posted to the main looper.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void sendRequest(StandInServer.User me, String pinCode) throws Exception {
        SendMessageEvent event = new SendMessageEvent();
        event.setEventName("sendFriendRequest");
        // The payload names Alice as sender and the target's pin code.
        event.setMessageObject(new JSONObject().put("userId", me.id).put("pinCode", pinCode).put("companyId", ""));
        EventBus.getDefault().post(event);
    }

    static void setName(ContactsTestSupport.Peer peer, String name) throws Exception {
        peer.emit("changeName", new JSONObject().put("from", peer.user.id).put("name", name));
        // Waits until the server echoes the new name back to the same peer, so it is stored before
        // the test reads it.
        peer.await("changeName", o -> name.equals(o.optString("name")));
    }
}
