/*
 * Robolectric tests that drive the status feature end to end: setUp logs the app's user in through
 * StatusStandIn, each test adds friends as Peers on their own sockets, then clicks through
 * fragments and activities and checks three things: the local StatusDB, the socket events the app
 * received (standIn.appEvents) and the events each Peer received. startNext and the direct
 * getNextStartedActivity calls consume the shadow application's queue of started intents, so each
 * must follow the click that started the activity it expects. Some tests set the StatusData
 * singleton's selectedGalleryItems before starting the picker or caption screen, because those
 * screens read the selection from there.
 */
package com.chat.android.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;
import com.chat.android.app.activity.NewHomeScreenActivty;
import com.chat.android.app.activity.Status;
import com.chat.android.core.ActivityLauncher;
import com.chat.android.core.CoreController;
import com.chat.android.core.SessionManager;
import com.chat.android.status.controller.SharedPrefUtil;
import com.chat.android.status.controller.StatusData;
import com.chat.android.status.model.StatusDB;
import com.chat.android.status.model.StatusModel;
import com.chat.android.status.view.StatusHomeFragment;
import com.chat.android.status.view.activity.MyStatusListActivity;
import com.chat.android.status.view.activity.StatusCaptionActivity;
import com.chat.android.status.view.activity.StatusGalleryPickerActivity;
import com.chat.android.status.view.activity.StatusPrivacyActivity;
import com.chat.android.status.view.activity.StatusPrivacyContactsActivity;
import com.chat.android.status.view.activity.StatusViewActivity;
import com.chat.android.status.view.adapter.GalleryImagesAdapter;
import com.chat.android.textstatus.TextStatusActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/** The status jobs, run from the home screen's Status tab against the chat server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StatusJobsTest {

    /**
     * One hour in milliseconds, 60 * 60 * 1000 = 3,600,000; the expiry test places statuses at 23
     * and 25 hours old.
     */
    private static final long HOUR = 60 * 60 * 1000L;

    private Application app;
    private StatusStandIn standIn;

    /**
     * Each test gets a newly logged-in user, so no friends, statuses or activities carry over from
     * an earlier test.
     */
    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        standIn = new StatusStandIn(app);
        standIn.logIn();
    }

    @After
    public void tearDown() {
        // Destroys every activity this test started and closes every peer socket, so later tests
        // start with no open connections.
        standIn.tearDown();
    }

    /**
     * Starts the home screen, which idles the main looper, and then clears the started-activity
     * queue. The next getNextStartedActivity call therefore sees only intents raised by the test's
     * own clicks. The Status tab is found by type among the home screen's fragments, and an
     * AssertionError is thrown if it is not there.
     */
    private StatusHomeFragment openStatusTab() {
        NewHomeScreenActivty home = standIn.start(Robolectric.buildActivity(NewHomeScreenActivty.class));
        shadowOf(app).clearNextStartedActivities();
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof StatusHomeFragment)
                return (StatusHomeFragment) fragment;
        }
        throw new AssertionError("no Status tab");
    }

    private static RecyclerView list(StatusHomeFragment tab, int id) {
        return tab.requireView().findViewById(id);
    }

    /**
     * A list that is not VISIBLE, or that has no adapter, counts as zero rows even if its adapter
     * still holds stale items, so a hidden section reads as empty.
     */
    private static int rows(StatusHomeFragment tab, int id) {
        RecyclerView rv = list(tab, id);
        return rv.getVisibility() == View.VISIBLE && rv.getAdapter() != null ? rv.getAdapter().getItemCount() : 0;
    }

    /**
     * Measures and lays the list out at 1080x1920 first, because a RecyclerView binds no view
     * holders until it has been laid out, and findViewHolderForAdapterPosition would return null.
     * The method returns the row's root_view, which is the view the tests click and long-press.
     */
    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.root_view);
    }

    /**
     * Takes the next started intent, checks that it targets the given class, and builds that
     * activity with the intent, so the extras the click put in reach the new screen.
     */
    private <T extends Activity> T startNext(Class<T> type) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return standIn.start(Robolectric.buildActivity(type, next));
    }

    /**
     * Looked up again on each call rather than kept in a field, so every check reads the database
     * the app is using at that moment.
     */
    private static StatusDB db() {
        return CoreController.getStatusDB(RuntimeEnvironment.getApplication());
    }

    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void statusTabStoresFriendsStatusesAcknowledgesThemAndOpensTheViewer() throws Exception {
        StatusStandIn.Peer bob = standIn.friend("Bob");
        long now = System.currentTimeMillis();
        JSONObject earlier = bob.postTextStatus("posted while away", now - HOUR);

        StatusHomeFragment tab = openStatusTab();
        // The earlier status must be acknowledged to Bob with status "2" once the opened tab
        // fetches it, before the live status is sent.
        bob.await("sc_media_message_status_update", o -> earlier.optString("doc_id").equals(o.optString("doc_id")) && "2".equals(o.optString("status")));
        JSONObject live = bob.postTextStatus("live", now);
        // Two statuses from one friend make a single row in the recent list, so the wait is for
        // one row, not two.
        StatusStandIn.waitFor(() -> rows(tab, R.id.rv_status_recent) == 1);
        bob.await("sc_media_message_status_update", o -> live.optString("doc_id").equals(o.optString("doc_id")) && "2".equals(o.optString("status")));

        assertEquals(2, db().getUnViewedStatusCount(bob.user.id));
        View bobRow = row(list(tab, R.id.rv_status_recent), 0);
        assertEquals("Bob", ((TextView) bobRow.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("live", ((TextView) bobRow.findViewById(R.id.text_status_caption)).getText().toString());
        assertEquals(0, rows(tab, R.id.rv_status_viewed));

        bobRow.performClick();
        Intent viewer = shadowOf(app).getNextStartedActivity();
        assertEquals(StatusViewActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(bob.user.id, viewer.getStringExtra("user_id"));
        // The default passed here is true, so the check passes only if the viewer intent
        // explicitly carries my_status=false.
        assertFalse(viewer.getBooleanExtra("my_status", true));
    }

    @Test
    public void friendsTextStatusWithANonNumericIdShowsInTheRecentList() throws Exception {
        StatusStandIn.Peer bob = standIn.friend("Bob");
        StatusHomeFragment tab = openStatusTab();
        bob.emit("sc_media_status", new JSONObject().put("from", bob.user.id).put("id", "s1").put("doc_id", bob.user.id + "-s1")
                .put("type", 0).put("is_text_status", 1).put("textstatus_caption", "lettered id").put("textstatus_color_code", "#1E88E5").put("timestamp", System.currentTimeMillis()));
        StatusStandIn.waitFor(() -> rows(tab, R.id.rv_status_recent) == 1);

        assertEquals(1, db().getStatusCount(bob.user.id));
        View bobRow = row(list(tab, R.id.rv_status_recent), 0);
        assertEquals("lettered id", ((TextView) bobRow.findViewById(R.id.text_status_caption)).getText().toString());
    }

    @Test
    public void longPressMutesAFriendAndOffersTheUnmuteWhileATapOpensTheViewer() throws Exception {
        StatusStandIn.Peer bob = standIn.friend("Bob");
        StatusHomeFragment tab = openStatusTab();
        bob.postTextStatus("hello", System.currentTimeMillis());
        StatusStandIn.waitFor(() -> rows(tab, R.id.rv_status_recent) == 1);

        row(list(tab, R.id.rv_status_recent), 0).performLongClick();
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The mute is checked through the socket event the app receives back for Bob, and the
        // database and lists are asserted only after that event has arrived.
        StatusStandIn.waitFor(() -> standIn.appEventMatches("sc_mute_status", o -> "1".equals(o.optString("status")) && bob.user.id.equals(o.optString("to"))));
        assertTrue(db().isMutedUser(bob.user.id));
        assertEquals(1, rows(tab, R.id.rv_status_mute));
        assertEquals(0, rows(tab, R.id.rv_status_recent));

        View muted = row(list(tab, R.id.rv_status_mute), 0);
        muted.performClick();
        assertEquals(StatusViewActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        muted.performLongClick();
        AlertDialog unmute = latestDialog();
        assertTrue(unmute.isShowing());
        unmute.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StatusStandIn.waitFor(() -> standIn.appEventMatches("sc_mute_status", o -> "0".equals(o.optString("status"))));
        assertFalse(db().isMutedUser(bob.user.id));
        assertEquals(1, rows(tab, R.id.rv_status_recent));
        assertEquals(0, rows(tab, R.id.rv_status_mute));
    }

    @Test
    public void textStatusReachesFriendsAndShowsAsOwnStatus() throws Exception {
        StatusStandIn.Peer bob = standIn.friend("Bob");
        StatusHomeFragment tab = openStatusTab();

        tab.requireView().findViewById(R.id.fab_text_status).performClick();
        TextStatusActivity writer = startNext(TextStatusActivity.class);
        ((TextView) writer.findViewById(R.id.status_edit_text)).setText("Out for lunch");
        writer.findViewById(R.id.send_status_button).performClick();
        assertTrue(writer.isFinishing());

        JSONObject delivered = bob.await("sc_media_status", o -> standIn.me.id.equals(o.optString("from")));
        assertEquals("Out for lunch", delivered.getString("textstatus_caption"));
        assertEquals(1, delivered.getInt("is_text_status"));
        String docId = delivered.getString("doc_id");
        // Both conditions must hold together: the upload flag in the database, and the app's
        // sc_media_status_ack for the same doc_id.
        StatusStandIn.waitFor(() -> db().uploadStatus(docId) == StatusDB.UPLOADED
                && standIn.appEventMatches("sc_media_status_ack", o -> docId.equals(o.optString("doc_id"))));
        assertEquals(delivered.getString("recordId"), db().getParticularStatusByDocId(docId).getRecordId());

        // Index 0 is the home screen started by openStatusTab. Pausing and resuming it makes the
        // Status tab reload, and the idle then runs the work that reload posts.
        standIn.activities.get(0).pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Out for lunch", ((TextView) tab.requireView().findViewById(R.id.text_status_caption)).getText().toString());
        assertEquals(View.VISIBLE, tab.requireView().findViewById(R.id.status_text_layout).getVisibility());
    }

    @Test
    public void galleryPickToCaptionUploadsTheMediaStatusAndDeliversIt() throws Exception {
        StatusStandIn.Peer bob = standIn.friend("Bob");
        File picture = new File(app.getFilesDir(), "beach.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        StatusModel picked = new StatusModel();
        picked.setLocalPath(picture.getAbsolutePath());
        picked.setImage(true);
        picked.setSelected(true);
        picked.setTimeSelected(System.currentTimeMillis());
        HashMap<Integer, StatusModel> selection = new HashMap<>();
        selection.put(0, picked);
        // The picker and caption screens read the selection from this singleton, so it has to be
        // set before either screen starts.
        StatusData.getInstance().selectedGalleryItems = selection;

        StatusGalleryPickerActivity picker = standIn.start(Robolectric.buildActivity(StatusGalleryPickerActivity.class));
        picker.findViewById(R.id.tv_ok).performClick();
        Intent toCaption = shadowOf(app).getNextStartedActivity();
        assertTrue(toCaption.getBooleanExtra("from_gallery_picker", false));
        StatusCaptionActivity caption = standIn.start(Robolectric.buildActivity(StatusCaptionActivity.class, toCaption));
        ((TextView) caption.findViewById(R.id.ed_caption)).setText("Sea");
        caption.findViewById(R.id.iv_send_btn).performClick();
        assertEquals(StatusCaptionActivity.RESULT_SENT_FROM_GALLERY, shadowOf(caption).getResultCode());

        // Calls the picker's onActivityResult with the caption screen's result code, the same code
        // the caption screen set above.
        shadowOf(picker).receiveResult(toCaption, StatusCaptionActivity.RESULT_SENT_FROM_GALLERY, null);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(picker).getResultCode());

        StatusModel mine = db().getMyAllStatus().get(0);
        assertEquals("Sea", mine.getCaption());
        assertTrue(mine.isImage());
        assertNull(StatusData.getInstance().selectedGalleryItems);
        JSONObject delivered = bob.await("sc_media_status", o -> mine.getDocId().equals(o.optString("doc_id")));
        assertEquals(1, delivered.getInt("type"));
        assertEquals("Sea", delivered.getString("payload"));
        StatusStandIn.waitFor(() -> db().uploadStatus(mine.getDocId()) == StatusDB.UPLOADED);
    }

    @Test
    public void picturesSentTogetherGoUpOnceEachWhenTheTabResumesBetweenTheirUploads() throws Exception {
        standIn.friend("Bob");
        openStatusTab();
        HashMap<Integer, StatusModel> selection = new HashMap<>();
        int[][] sides = {{8, 8}, {612, 816}};
        for (int i = 0; i < sides.length; i++) {
            // Random noise compresses poorly, so the large JPEG stays big, at quality 100, and
            // takes longer to upload than the small one. Seeding Random with i gives the same
            // pixels on every run.
            int[] noise = new int[sides[i][0] * sides[i][1]];
            java.util.Random random = new java.util.Random(i);
            for (int p = 0; p < noise.length; p++)
                noise[p] = 0xFF000000 | random.nextInt();
            File picture = new File(app.getFilesDir(), "picked" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                Bitmap.createBitmap(noise, sides[i][0], sides[i][1], Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            StatusModel picked = new StatusModel();
            picked.setLocalPath(picture.getAbsolutePath());
            picked.setImage(true);
            selection.put(i, picked);
        }
        StatusData.getInstance().selectedGalleryItems = selection;
        StatusCaptionActivity caption = standIn.start(Robolectric.buildActivity(StatusCaptionActivity.class));
        caption.findViewById(R.id.iv_send_btn).performClick();

        String[] docIds = new String[2];
        // The order of getMyAllStatus is not relied on, so each doc_id is sorted into its slot by
        // the file name it was created from.
        for (StatusModel mine : db().getMyAllStatus())
            docIds[mine.getLocalPath().endsWith("picked0.jpg") ? 0 : 1] = mine.getDocId();
        // The small picture is posted while the large one is still going up; the tab resuming checks again.
        StatusStandIn.waitFor(() -> standIn.appEventMatches("sc_media_status_response", o -> docIds[0].equals(o.optString("doc_id"))));
        // This resume happens after the small picture's response and before the large picture's
        // response.
        standIn.activities.get(0).pause().resume();
        StatusStandIn.waitFor(() -> standIn.appEventMatches("sc_media_status_response", o -> docIds[1].equals(o.optString("doc_id"))));
        int starts = 0;
        for (com.chat.android.core.model.ReceviceMessageEvent event : standIn.appEvents)
            if ("sc_new_message".equals(event.getEventName()) && event.getObjectsArray()[0].toString().contains(docIds[1]))
                starts++;
        assertEquals(1, starts);
    }

    @Test
    public void viewingAFriendsStatusesMarksThemViewedAndTellsTheFriend() throws Exception {
        StatusStandIn.Peer bob = standIn.friend("Bob");
        StatusHomeFragment tab = openStatusTab();
        long now = System.currentTimeMillis();
        JSONObject first = bob.postTextStatus("one", now - 2000);
        JSONObject second = bob.postTextStatus("two", now - 1000);
        StatusStandIn.waitFor(() -> db().getStatusCount(bob.user.id) == 2 && rows(tab, R.id.rv_status_recent) == 1);

        StatusModel oldest = db().getParticularPersonStatusList(bob.user.id).get(0);
        row(list(tab, R.id.rv_status_recent), 0).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        // Sets the viewer's starting status to the first entry of Bob's stored list, the one the
        // test treats as oldest.
        open.putExtra("id", oldest.getId());
        StatusViewActivity viewer = standIn.start(Robolectric.buildActivity(StatusViewActivity.class, open));
        bob.await("sc_media_message_status_update", o -> first.optString("doc_id").equals(o.optString("doc_id")) && "3".equals(o.optString("status")));
        assertEquals("one", ((TextView) viewer.findViewById(R.id.status_text)).getText().toString());

        // idleFor moves the looper clock forward 6 seconds. That lets the viewer's timer run out
        // on the first status and move to the second; a second 6 seconds then ends the last one.
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS);
        bob.await("sc_media_message_status_update", o -> second.optString("doc_id").equals(o.optString("doc_id")) && "3".equals(o.optString("status")));
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS);
        assertTrue(viewer.isFinishing());
        assertEquals(0, db().getUnViewedStatusCount(bob.user.id));

        standIn.activities.get(0).pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, rows(tab, R.id.rv_status_recent));
        assertEquals(1, rows(tab, R.id.rv_status_viewed));
    }

    /** Each bar of the viewer's progress row: full, part (filling) or empty. */
    private static String bars(View progress) {
        StringBuilder states = new StringBuilder();
        for (int i = 0; i < ((android.view.ViewGroup) progress).getChildCount(); i++) {
            android.widget.ProgressBar bar = (android.widget.ProgressBar) ((android.view.ViewGroup) progress).getChildAt(i);
            states.append(bar.getProgress() == bar.getMax() ? "full " : bar.getProgress() == 0 ? "empty " : "part ");
        }
        return states.toString().trim();
    }

    /** A touch on the viewer from x to x2 (a tap when they are equal), as a finger gives it. */
    private static void touch(View screen, float x, float x2) {
        long now = android.os.SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, 400, 0));
        screen.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 20, android.view.MotionEvent.ACTION_MOVE, (x + x2) / 2, 400, 0));
        screen.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 40, android.view.MotionEvent.ACTION_UP, x2, 400, 0));
    }

    @Test
    public void viewerProgressFollowsTheStatusesShown() throws Exception {
        StatusStandIn.Peer bob = standIn.friend("Bob");
        StatusHomeFragment tab = openStatusTab();
        long now = System.currentTimeMillis();
        // ago runs 3, 2, 1, posting "status 3" at now-3000 first and "status 1" at now-1000 last,
        // so the captions count down in posting order.
        for (int ago = 3; ago > 0; ago--)
            bob.postTextStatus("status " + ago, now - ago * 1000);
        StatusStandIn.waitFor(() -> db().getStatusCount(bob.user.id) == 3 && rows(tab, R.id.rv_status_recent) == 1);
        row(list(tab, R.id.rv_status_recent), 0).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        open.putExtra("id", db().getParticularPersonStatusList(bob.user.id).get(0).getId());
        StatusViewActivity viewer = standIn.start(Robolectric.buildActivity(StatusViewActivity.class, open));
        View progress = viewer.findViewById(R.id.status_progress_view);
        // The first child of the content frame is the viewer layout's root, and the touches are
        // sent to it.
        View screen = ((android.view.ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0);

        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals("part empty empty", bars(progress));
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        assertEquals("full part empty", bars(progress));
        touch(screen, 300, 300);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals("full full part", bars(progress));
        assertEquals("status 1", ((TextView) viewer.findViewById(R.id.status_text)).getText().toString());
        touch(screen, 100, 600);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals("full part empty", bars(progress));
        assertEquals("status 2", ((TextView) viewer.findViewById(R.id.status_text)).getText().toString());
    }

    @Test
    public void myStatusesShowTheirViewsAndDeleteOnTheServer() throws Exception {
        StatusStandIn.Peer bob = standIn.friend("Bob");
        StatusHomeFragment tab = openStatusTab();
        tab.requireView().findViewById(R.id.fab_text_status).performClick();
        TextStatusActivity writer = startNext(TextStatusActivity.class);
        ((TextView) writer.findViewById(R.id.status_edit_text)).setText("Mine");
        writer.findViewById(R.id.send_status_button).performClick();
        JSONObject delivered = bob.await("sc_media_status", o -> standIn.me.id.equals(o.optString("from")));
        String docId = delivered.getString("doc_id");
        StatusStandIn.waitFor(() -> db().uploadStatus(docId) == StatusDB.UPLOADED);

        // Bob sends the acknowledgement a viewer sends, with status "3", addressed to the app's
        // user.
        bob.emit("sc_media_status_ack", new JSONObject().put("from", bob.user.id).put("to", standIn.me.id)
                .put("doc_id", docId).put("id", delivered.getString("id")).put("status", "3"));
        StatusStandIn.waitFor(() -> db().getParticularStatusByDocId(docId).getStatusViewHistory().size() == 1);

        // The tab is reloaded so that the details icon opens a list holding the newly viewed
        // status.
        standIn.activities.get(0).pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        tab.requireView().findViewById(R.id.iv_my_status_details).performClick();
        MyStatusListActivity mine = startNext(MyStatusListActivity.class);
        RecyclerView rv = mine.findViewById(R.id.rv_my_status_list);
        View myRow = row(rv, 0);
        // The count is read from the bound view holder that row() just laid out.
        assertEquals("1", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_my_status_count)).getText().toString());

        myRow.performLongClick();
        mine.findViewById(R.id.iv_delete).performClick();
        assertTrue(mine.isFinishing());
        bob.await("sc_remove_media_status", o -> docId.equals(o.optString("doc_id")));
        StatusStandIn.waitFor(() -> db().getStatusCountByDocId(docId) == 0);
    }

    @Test
    public void onlyShareWithKeepsSelectedContactsHiddenBySearchAndLimitsDelivery() throws Exception {
        StatusStandIn.Peer bob = standIn.friend("Bob");
        StatusStandIn.Peer carol = standIn.friend("Carol");
        StatusPrivacyActivity privacy = standIn.start(Robolectric.buildActivity(StatusPrivacyActivity.class));
        assertTrue(((android.widget.RadioButton) privacy.findViewById(R.id.rb_all_contacts)).isChecked());

        privacy.findViewById(R.id.rb_only_share_with).performClick();
        Intent toContacts = shadowOf(app).getNextStartedActivity();
        assertEquals(StatusPrivacyActivity.TYPE_ONLY_SHARE_WITH, toContacts.getStringExtra("type"));
        // A second queued intent here would mean the radio button started more than one screen.
        assertNull(shadowOf(app).getNextStartedActivity());

        StatusPrivacyContactsActivity contacts = standIn.start(Robolectric.buildActivity(StatusPrivacyContactsActivity.class, toContacts));
        RecyclerView rv = contacts.findViewById(R.id.rv_contacts_list);
        // The order of the two contacts is not relied on; if the first row is not Bob, Bob is
        // taken to be the second, since only two friends exist.
        int bobAt = "Bob".equals(((TextView) row(rv, 0).findViewById(R.id.tv_name)).getText().toString()) ? 0 : 1;
        row(rv, bobAt).performClick();
        ((com.chat.android.status.view.adapter.StatusPrivacyContactsAdapter) rv.getAdapter()).getFilter().filter("Car");
        shadowOf(Looper.getMainLooper()).idle();
        StatusStandIn.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        contacts.findViewById(R.id.fab_ok).performClick();

        StatusStandIn.waitFor(() -> standIn.appEventMatches("sc_status_privacy", o -> "only_share".equals(o.optString("type"))));
        // The saved ids contain only Bob's id, so the hidden selection survived the search and
        // Carol was not added.
        assertEquals(bob.user.id, SharedPrefUtil.getSelectedContactIds());
        assertEquals(StatusPrivacyActivity.TYPE_ONLY_SHARE_WITH, SharedPrefUtil.getPrivacyType());

        long now = System.currentTimeMillis();
        com.chat.android.status.controller.StatusSocketEvents.sendTextStatus(new JSONObject()
                .put("from", standIn.me.id).put("id", String.valueOf(now)).put("doc_id", standIn.me.id + "-" + now)
                .put("type", 0).put("is_text_status", 1).put("textstatus_caption", "for Bob").put("timestamp", now));
        bob.await("sc_media_status", o -> standIn.me.id.equals(o.optString("from")));
        // The check on Carol comes only after the app has received the server's response to this
        // send.
        StatusStandIn.waitFor(() -> standIn.appEventMatches("sc_media_status_response", o -> true));
        assertFalse(carol.has("sc_media_status", o -> true));
    }

    @Test
    public void statusesExpireAfterADay() throws Exception {
        StatusStandIn.Peer bob = standIn.friend("Bob");
        long now = System.currentTimeMillis();
        bob.postTextStatus("too old", now - 25 * HOUR);
        JSONObject fresh = bob.postTextStatus("fresh", now - 23 * HOUR);
        StatusHomeFragment tab = openStatusTab();
        // The stored counts are checked only after the app has received the server's replies to
        // both fetches.
        StatusStandIn.waitFor(() -> standIn.appEventMatches("sc_get_offline_status", o -> true)
                && standIn.appEventMatches("sc_get_media_status", o -> true));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, db().getStatusCount(bob.user.id));
        assertEquals(fresh.getString("doc_id"), db().getRecentStatus(bob.user.id).getDocId());

        ContentValues aged = new ContentValues();
        aged.put("uploaded_time", now - 25 * HOUR);
        // Rewrites the stored upload time in table_status directly, which ages the row without
        // waiting a real day.
        db().getWritableDatabase().update("table_status", aged, "doc_id = ?", new String[]{fresh.getString("doc_id")});
        standIn.activities.get(0).pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, db().getStatusCount(bob.user.id));
        assertEquals(0, rows(tab, R.id.rv_status_recent));
    }

    @Test
    public void statusScreenSetsTheProfileStatusThroughTheServer() throws Exception {
        NewHomeScreenActivty home = standIn.start(Robolectric.buildActivity(NewHomeScreenActivty.class));
        shadowOf(app).clearNextStartedActivities();
        ActivityLauncher.launchStatusScreen(home);
        Status screen = startNext(Status.class);
        TextView current = screen.findViewById(R.id.currentStatus);
        assertEquals(app.getString(R.string.default_user_status), current.getText().toString());

        android.widget.ListView presets = screen.findViewById(R.id.listViewStatus);
        // Clicks the preset at position 1 with id 1; the passed view is null because the click
        // handler is not handed a row view here.
        presets.performItemClick(null, 1, 1);
        String notAvailable = app.getString(R.string.status_not_available);
        StatusStandIn.waitFor(() -> notAvailable.equals(current.getText().toString()));
        assertEquals(notAvailable, SessionManager.getInstance(app).getcurrentUserstatus());
    }

    @Test
    public void emptyingTheGallerySelectionKeepsThePictures() {
        // Registers Gallery under the MediaStore authority, so the adapter's MediaStore queries
        // read its two rows.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        HashMap<Integer, StatusModel> selection = new HashMap<>();
        selection.put(1, new StatusModel());
        GalleryImagesAdapter adapter = new GalleryImagesAdapter(app, null, null, true, selection);
        assertEquals(2, adapter.getItemCount());

        adapter.updateSelectedItems(new HashMap<>());
        assertEquals(2, adapter.getItemCount());
    }

    /**
     * Answers every query with the same two rows, a picture path and then a video path, each with
     * its MediaStore media type. Columns come from the caller's projection, so it must list
     * exactly two columns, path first and media type second. Otherwise MatrixCursor.addRow rejects
     * rows whose length differs from the column count. Inserts, deletes and updates change
     * nothing.
     */
    public static class Gallery extends android.content.ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(projection);
            cursor.addRow(new Object[]{"/sdcard/DCIM/beach.jpg", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE});
            cursor.addRow(new Object[]{"/sdcard/DCIM/waves.mp4", MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
