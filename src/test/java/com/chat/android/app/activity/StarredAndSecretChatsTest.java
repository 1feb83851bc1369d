/*
 * Robolectric tests for the starred-messages list (StarredItemList) and secret chats
 * (SecretChatList, SecretChatViewActivity). setUp makes "me" the current user and takes the shared
 * MessageDbController. The tests store messages through row, message or star, or through the
 * server with a logged-in ContactsTestSupport and a Peer. They open the screen, lay the
 * RecyclerView out at a fixed size so its rows are bound, then click, filter or play and check the
 * adapter, the views or the next started activity. secretChat stores rows in the secret
 * conversation with "friend" and opens it. lay, find, row, star and message are shared by the
 * tests.
 */
package com.chat.android.app.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;
import com.chat.android.app.adapter.SecretChatMessageAdapter;
import com.chat.android.app.adapter.StarredMessageAdapter;
import com.chat.android.app.utils.TimeStampUtils;
import com.chat.android.app.utils.UserInfoSession;
import com.chat.android.core.CoreController;
import com.chat.android.core.SessionManager;
import com.chat.android.core.database.MessageDbController;
import com.chat.android.core.message.AudioMessage;
import com.chat.android.core.message.DocumentMessage;
import com.chat.android.core.message.LocationMessage;
import com.chat.android.core.message.PictureMessage;
import com.chat.android.core.message.TextMessage;
import com.chat.android.core.message.VideoMessage;
import com.chat.android.core.model.MessageItemChat;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;

/**
 * Starred messages and secret conversations come from the message store into their screens.
 */
@RunWith(RobolectricTestRunner.class)
public class StarredAndSecretChatsTest {

    private Context context;
    private MessageDbController db;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Message ids built by row start with "me-friend-", which matches this current user and
        // the "friend" receiver.
        SessionManager.getInstance(context).setCurrentUserID("me");
        // The same database instance that the activities read from.
        db = CoreController.getDBInstance(context);
    }

    @Test
    public void starredListShowsOnlyStarredMessagesWithTheirTextLongOrShort() {
        // One stored text is starred and one is not. Only the starred one must reach the list,
        // with its full text shown.
        MessageItemChat starred = message("friend", "Keep this, it is longer than twenty characters");
        starred.setStarredStatus("1");
        db.updateChatMessage(starred, "single");
        db.updateChatMessage(message("friend", "Not this"), "single");

        StarredItemList activity = Robolectric.buildActivity(StarredItemList.class).setup().get();
        // Idles the main looper so that work the screen posts while loading has finished before
        // the list is inspected.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.rvstarred);
        assertEquals(1, list.getAdapter().getItemCount());
        // The empty-state hint is hidden once at least one starred message exists.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_tap_starred).getVisibility());
        TextView text = list.getChildAt(0).findViewById(R.id.txtMsg);
        assertEquals("Keep this, it is longer than twenty characters", text.getText().toString());
    }

    @Test
    public void secretMessagesComeThroughTheServerTheRowNamesAndOpensTheirConversationWhichSendsWithItsTimer() throws Exception {
        ContactsTestSupport support = new ContactsTestSupport();
        support.logIn(RuntimeEnvironment.getApplication(), "Me");
        ContactsTestSupport.Peer agent = new ContactsTestSupport.Peer();
        ContactsTestSupport.saveFriend(context, agent.user, "Agent");
        try {
            // The peer sends two text messages marked secret_type "yes" with incognito_timer
            // 3600000. They go through the server to the logged-in user.
            for (String text : new String[]{"Burn after reading", "Second note"})
                agent.emit("sc_message", new JSONObject().put("from", agent.user.id).put("to", support.me.id).put("type", "0")
                        .put("payload", text).put("id", String.valueOf(System.nanoTime())).put("secret_type", "yes").put("incognito_timer", "3600000"));
            // Both messages must land in the conversation id ending in "-secret" before the list
            // screen is built.
            ContactsTestSupport.waitFor(() -> db.selectAllChatMessages(support.me.id + "-" + agent.user.id + "-secret").size() == 2);

            SecretChatList list = Robolectric.buildActivity(SecretChatList.class).setup().get();
            RecyclerView rows = list.findViewById(R.id.rv);
            // Until it is measured and laid out, the RecyclerView has no bound rows for
            // findViewByPosition to return.
            rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 480, 800);
            // Two secret messages from one friend give a single row: the list has one entry per
            // conversation.
            assertEquals(1, rows.getAdapter().getItemCount());
            View row = rows.getLayoutManager().findViewByPosition(0);
            assertEquals("Agent", ((TextView) row.findViewById(R.id.storeName)).getText().toString());
            row.findViewById(R.id.rlChat).performClick();

            Intent next = shadowOf(list).getNextStartedActivity();
            assertEquals(SecretChatViewActivity.class.getName(), next.getComponent().getClassName());
            // The conversation is opened on the friend's id, passed as receiverUid.
            assertEquals(agent.user.id, next.getStringExtra("receiverUid"));
            SecretChatViewActivity chat = Robolectric.buildActivity(SecretChatViewActivity.class, next).setup().get();
            RecyclerView messages = chat.findViewById(R.id.list_view_messages);
            messages.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            messages.layout(0, 0, 480, 800);
            assertEquals(2, messages.getAdapter().getItemCount());
            TextView timer = messages.getLayoutManager().findViewByPosition(0).findViewById(R.id.tvSecretLbl);
            // With a 3600000 timer, the first row's label is the friend's name followed by the
            // set_expiration_time_to and time_1hr strings.
            assertEquals("Agent " + context.getString(R.string.set_expiration_time_to) + context.getString(R.string.time_1hr), timer.getText().toString());

            ((TextView) chat.findViewById(R.id.chat_edit_text1)).setText("Noted, burning");
            chat.findViewById(R.id.enter_chat1).performClick();
            JSONObject got = agent.await("sc_message", o -> "Noted, burning".equals(o.optString("payload")));
            assertEquals("yes", got.getString("secret_type"));
            assertEquals("3600000", got.getString("incognito_timer"));
            assertEquals(agent.user.id, got.getString("incognito_user"));
            assertEquals(3, messages.getAdapter().getItemCount());
        } finally {
            // Runs even when an assertion fails, so the peer connection and the session are always
            // closed.
            agent.close();
            support.tearDown();
        }
    }

    @Test
    public void oneTapOnAStarredContactCardOpensSaveContactOnce() {
        com.chat.android.core.message.ContactMessage builder = new com.chat.android.core.message.ContactMessage(context);
        builder.getMessageObject("friend", "", "", "Ravi", "9000000001", "", false);
        // Builds a shared-contact card message and makes its id unique with nanoTime, so repeated
        // runs do not overwrite one stored row.
        MessageItemChat card = builder.createMessageItem(false, "", "1", "friend", "Friend", "Ravi", "9000000001", "", "");
        card.setMessageId(card.getMessageId() + System.nanoTime());
        card.setStarredStatus("1");
        db.updateChatMessage(card, "single");

        StarredItemList activity = Robolectric.buildActivity(StarredItemList.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvstarred);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View name = list.getLayoutManager().findViewByPosition(0).findViewById(R.id.contactName);
        long now = android.os.SystemClock.uptimeMillis();
        // Sends a raw down and up touch 50 ms apart instead of performClick, so the name goes
        // through real touch handling.
        name.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        name.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 1, 1, 0));

        assertEquals(Savecontact.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A single tap must start Savecontact exactly once; there is no second started intent.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void starredRowsOpenTheirImageDocumentMapAndChatAndPlayTheirAudio() throws Exception {
        File png = new File(context.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File pdf = new File(context.getCacheDir(), "minutes.pdf");
        File mp3 = new File(context.getCacheDir(), "voice.mp3");
        pdf.createNewFile();
        mp3.createNewFile();
        // Gives the mp3 a 3000 ms duration in the Robolectric MediaPlayer, so preparing and
        // playing it succeeds.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Uri.parse(mp3.getPath())),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        // Registers an activity that handles a PDF ACTION_VIEW, so opening the document row finds
        // a viewer.
        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new ActivityInfo();
        viewer.activityInfo.packageName = "viewer";
        viewer.activityInfo.name = "viewer.Pdf";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW).setType("application/pdf"), viewer);
        // Stars four items in order: picture, document, audio and location. The list is expected
        // to keep that order, as the positions used below show.
        star(new PictureMessage(context).createMessageItem(true, "", png.getPath(), "1", "friend", "Friend", 4, 4));
        star(new DocumentMessage(context).createMessageItem(true, pdf.getPath(), "1", "friend", "Friend"));
        MessageItemChat voice = new AudioMessage(context).createMessageItem(true, mp3.getPath(), "00:03", "1", "friend", "Friend", 0);
        // Upload status 1 on the outgoing audio is set before starring, so the row is stored with
        // that status.
        voice.setUploadStatus(1);
        star(voice);
        LocationMessage place = new LocationMessage(context);
        place.getMessageObject("friend", "Cafe", false);
        star(place.createMessageItem(false, "Cafe", "1", "friend", "Friend", "Cafe", "", "geo:48.85,2.35", "", "iVBORw0KGgo="));

        StarredItemList activity = Robolectric.buildActivity(StarredItemList.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvstarred);
        lay(list);
        ShadowActivity shadow = shadowOf(activity);
        // find returns the first bound row that has the id, so each id here picks out the one row
        // of its kind.
        find(list, R.id.imgshow).performClick();
        assertEquals(png.getPath(), shadow.getNextStartedActivity().getStringExtra("image"));
        find(list, R.id.ivDoc).performClick();
        assertEquals(Uri.fromFile(pdf), shadow.getNextStartedActivity().getData());
        find(list, R.id.ivMap).performClick();
        assertEquals("geo:48.85,2.35", shadow.getNextStartedActivity().getDataString());
        // Tapping the play icon must mark the adapter item at position 2, the audio, as playing
        // once the looper has run.
        find(list, R.id.imageView26).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, ((StarredMessageAdapter) list.getAdapter()).getItem(2).isMediaPlaying());
        // Lays out again after playback changed row state, so position 3 is bound before it is
        // looked up.
        lay(list);
        // Clicking the whole location row at position 3 opens ChatPageActivity for the
        // conversation with "friend".
        list.getLayoutManager().findViewByPosition(3).performClick();
        Intent chat = shadow.getNextStartedActivity();
        assertEquals(ChatPageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("friend", chat.getStringExtra("documentId"));
    }

    @Test
    public void tapOnANotDownloadedStarredImageFetchesItFromTheServer() throws Exception {
        ContactsTestSupport support = new ContactsTestSupport();
        support.logIn(RuntimeEnvironment.getApplication(), "Me");
        ContactsTestSupport.Peer friend = new ContactsTestSupport.Peer();
        try {
            // 3000 random bytes from seed 3, uploaded by the friend. The downloaded file must
            // match them byte for byte.
            byte[] content = new byte[3000];
            new Random(3).nextBytes(content);
            String ts = String.valueOf(System.currentTimeMillis());
            String serverPath = friend.upload(ts, content);
            MessageItemChat image = new MessageItemChat();
            // The message id joins my id, the friend's id and the timestamp. No local path is set,
            // only the server path, so the image is not downloaded yet.
            image.setMessageId(support.me.id + "-" + friend.user.id + "-" + ts);
            image.setMessageType("1");
            image.setTS(ts);
            image.setChatFileServerPath(serverPath);
            star(image);

            StarredItemList activity = Robolectric.buildActivity(StarredItemList.class).setup().get();
            RecyclerView list = activity.findViewById(R.id.rvstarred);
            lay(list);
            find(list, R.id.receiver_image_pause_resume_layout).performClick();

            // Download status 2 is awaited before the file at the stored downloading path is read.
            ContactsTestSupport.waitFor(() -> db.getParticularMessage(image.getMessageId()).getDownloadStatus() == 2);
            assertArrayEquals(content, Files.readAllBytes(
                    new File(db.getParticularMessage(image.getMessageId()).getDownloadingPath()).toPath()));
        } finally {
            friend.close();
            support.tearDown();
        }
    }

    @Test
    public void aSecondQuickTapStopsTheStarredAudioAndAnAudioWithoutFileDoesNotCrash() throws Exception {
        File mp3 = new File(context.getCacheDir(), "quick.mp3");
        mp3.createNewFile();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Uri.parse(mp3.getPath())),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        MessageItemChat voice = new AudioMessage(context).createMessageItem(true, mp3.getPath(), "00:03", "1", "friend", "Friend", 0);
        voice.setUploadStatus(1);
        star(voice);

        StarredItemList activity = Robolectric.buildActivity(StarredItemList.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvstarred);
        lay(list);
        // Two taps in a row on the play icon must leave the item not playing.
        find(list, R.id.imageView26).performClick();
        find(list, R.id.imageView26).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, ((StarredMessageAdapter) list.getAdapter()).getItem(0).isMediaPlaying());

        ((StarredMessageAdapter) list.getAdapter()).getItem(0).setChatFileLocalPath("");
        find(list, R.id.imageView26).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, ((StarredMessageAdapter) list.getAdapter()).getItem(0).isMediaPlaying());
    }

    @Test
    public void clearingTheStarredSearchShowsEveryStarredMessageAgain() throws Exception {
        MessageItemChat first = message("friend", "Lunch at noon");
        first.setStarredStatus("1");
        db.updateChatMessage(first, "single");
        MessageItemChat second = message("friend", "Dinner at eight");
        second.setStarredStatus("1");
        db.updateChatMessage(second, "single");

        StarredItemList activity = Robolectric.buildActivity(StarredItemList.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvstarred);
        StarredMessageAdapter adapter = (StarredMessageAdapter) list.getAdapter();
        // The filter works asynchronously. "lunch" leaves one row, and an empty query must bring
        // back both starred messages.
        adapter.getFilter().filter("lunch");
        ContactsTestSupport.waitFor(() -> adapter.getItemCount() == 1);
        adapter.getFilter().filter("");
        ContactsTestSupport.waitFor(() -> adapter.getItemCount() == 2);
    }

    @Test
    public void aStarredVideoWhoseFileIsGoneStillShowsAndAPresentOneOpensAsAFile() throws Exception {
        File mp4 = new File(context.getCacheDir(), "clip.mp4");
        mp4.createNewFile();
        String gone = new File(context.getCacheDir(), "gone.mp4").getPath();
        // The gone path has no file, so reading it throws, as the platform does.
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(gone), new IllegalArgumentException());
        star(new VideoMessage(context).createMessageItem(true, gone, "1", "friend", "Friend", ""));
        star(new VideoMessage(context).createMessageItem(true, mp4.getPath(), "1", "friend", "Friend", ""));

        StarredItemList activity = Robolectric.buildActivity(StarredItemList.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvstarred);
        lay(list);
        // Both starred videos are bound as rows, including the one whose file is missing.
        assertEquals(2, list.getChildCount());
        // Position 1 is the video whose file exists; clicking it opens that file's Uri.
        list.getLayoutManager().findViewByPosition(1).findViewById(R.id.vidshow).performClick();
        assertEquals(Uri.fromFile(mp4), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void searchingASecretChatAndClearingTheSearchBringsEveryMessageBack() {
        // Two secret text rows, the second sent by me. "burn" must leave only the first, and an
        // empty query must restore both.
        RecyclerView list = secretChat(row("1", "0", false, "1000", "Burn after reading"), row("2", "0", true, "2000", "Noted"));
        android.widget.Filter search = ((SecretChatMessageAdapter) list.getAdapter()).getFilter();

        search.filter("burn");
        ContactsTestSupport.await(() -> list.getAdapter().getItemCount() == 1);
        search.filter("");
        ContactsTestSupport.await(() -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void receivedPicturesWithCaptionsShowTheirTimeOnEveryRow() {
        RecyclerView list = secretChat(row("1", "1", false, "1000", "First"), row("2", "1", false, "2000", "Second"));

        // In a pair of received type "1" rows, the second still shows its own time, formatted from
        // its timestamp "2000".
        TextView time = list.getLayoutManager().findViewByPosition(1).findViewById(R.id.ts);
        assertEquals(View.VISIBLE, time.getVisibility());
        assertEquals(TimeStampUtils.get12HrTimeFormat(context, "2000"), time.getText().toString());
    }

    @Test
    public void messagesWithoutATimeShowWithoutADayHeader() {
        // A null timestamp must not produce a day header on either row, and both rows must still
        // be bound.
        RecyclerView list = secretChat(row("1", "0", false, null, "No time"), row("2", "0", true, null, "None here"));

        assertEquals(2, list.getChildCount());
        assertEquals(View.GONE, list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tvDateLbl).getVisibility());
        assertEquals(View.GONE, list.getLayoutManager().findViewByPosition(1).findViewById(R.id.tvDateLbl).getVisibility());
    }

    @Test
    public void aSentVideoWhoseFileIsGoneStillShowsItsRow() {
        MessageItemChat video = row("1", "2", true, "1000", "");
        video.setChatFileLocalPath(new File(context.getCacheDir(), "gone.mp4").getPath());
        // The platform refuses a path with no file behind it.
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(video.getChatFileLocalPath()), new IllegalArgumentException());
        RecyclerView list = secretChat(video);

        // The row is bound even though reading the video fails.
        assertEquals(1, list.getChildCount());
    }

    @Test
    public void aRecycledSentPictureRowStillUploadingDoesNotOpenAnotherRowsPicture() throws Exception {
        File png = new File(context.getCacheDir(), "sent.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MessageItemChat sent = row("1", "1", true, "1000", "");
        sent.setChatFileLocalPath(png.getPath());
        // The first picture is sent and uploaded with a real file. The second has delivery status
        // "0" and no local path.
        sent.setUploadStatus(1);
        MessageItemChat uploading = row("2", "1", true, "2000", "");
        uploading.setDeliveryStatus("0");
        RecyclerView list = secretChat(sent, uploading);
        ShadowActivity shadow = shadowOf((android.app.Activity) list.getContext());
        // Holder of position 0. Clicking its image opens the viewer with the sent file's path.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        holder.itemView.findViewById(R.id.imgshow).performClick();
        assertEquals(png.getPath(), shadow.getNextStartedActivity().getStringExtra("image"));

        // Rebinding the same holder to position 1 imitates recycling. Clicking the image then must
        // start nothing, rather than reopen the first picture.
        list.getAdapter().bindViewHolder(holder, 1);
        holder.itemView.findViewById(R.id.imgshow).performClick();
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void afterThePlayingAudioIsDeletedAnotherAudioPlaysOnTap() throws Exception {
        MessageItemChat[] voices = new MessageItemChat[2];
        for (int i = 0; i < 2; i++) {
            File mp3 = new File(context.getCacheDir(), "voice" + i + ".mp3");
            mp3.createNewFile();
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Uri.parse(mp3.getPath())), new ShadowMediaPlayer.MediaInfo(3000, 0));
            // Two sent audio rows with type "3", timestamps 1000 and 1001, each backed by its own
            // file with a 3000 ms duration.
            voices[i] = row(String.valueOf(i), "3", true, String.valueOf(1000 + i), "");
            voices[i].setChatFileLocalPath(mp3.getPath());
            voices[i].setUploadStatus(1);
        }
        RecyclerView list = secretChat(voices);
        SecretChatMessageAdapter adapter = (SecretChatMessageAdapter) list.getAdapter();
        // Reads the activity's private mChatData list by reflection, so the row can be removed
        // from the list the adapter shows.
        java.lang.reflect.Field data = SecretChatViewActivity.class.getDeclaredField("mChatData");
        data.setAccessible(true);
        List<MessageItemChat> rows = (List<MessageItemChat>) data.get(list.getContext());
        // Starts playback on the second row. After the looper runs, the thread sleeps briefly
        // before the row is deleted.
        list.getLayoutManager().findViewByPosition(1).findViewById(R.id.iv_play_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The player's first one-second tick is queued for the UI thread while the row is deleted.
        Thread.sleep(200);

        // Deletes the playing row in the same order the screen follows: stop its audio, remove it
        // from the data, then notify the adapter.
        adapter.stopAudioOnMessageDelete(1);
        rows.remove(1);
        adapter.notifyItemRemoved(1);
        lay(list);
        // After the deletion, a tap on the remaining row must start it playing.
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_play_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rows.get(0).isMediaPlaying());
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_play_icon).performClick();
    }

    @Test
    public void theMessageButtonOfASharedContactWhoseChatIsLockedAsksForItsPassword() {
        // Turns chat locking on and stores a locked chat_settings row, with a password, for the
        // user "locked".
        SessionManager.getInstance(context).setLockChatEnabled("1");
        new UserInfoSession(context).updateChatConvId("me-locked", "locked", "c-9");
        ContentValues lock = new ContentValues();
        lock.put("receiver_id", "locked");
        lock.put("chat_type", "single");
        lock.put("lock_status", "1");
        lock.put("lock_password", "4321");
        db.getWritableDatabase().insert("chat_settings", null, lock);
        // A received type "5" contact card whose contact id is the locked user.
        MessageItemChat card = row("1", "5", false, "1000", "");
        card.setContactName("Ravi");
        card.setContactNumber("9000000001");
        card.setContactScimboId("locked");
        RecyclerView list = secretChat(card);
        SecretChatViewActivity chat = (SecretChatViewActivity) list.getContext();

        // Tapping the card's message button must start no activity and must show the fragment
        // tagged "chatunLock".
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.message_1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(chat).getNextStartedActivity());
        assertTrue(chat.getSupportFragmentManager().findFragmentByTag("chatunLock") != null);
    }

    /** The secret chat with "friend", opened on the given stored messages. */
    private RecyclerView secretChat(MessageItemChat... items) {
        // Every item is stored under the "secret" type before the activity is built, so the screen
        // loads them when it starts.
        for (MessageItemChat item : items)
            db.updateChatMessage(item, "secret");
        SecretChatViewActivity chat = Robolectric.buildActivity(SecretChatViewActivity.class,
                new Intent(context, SecretChatViewActivity.class).putExtra("receiverUid", "friend")).setup().get();
        RecyclerView list = chat.findViewById(R.id.list_view_messages);
        lay(list);
        return list;
    }

    /**
     * Builds a bare message with id "me-friend-" plus id, not starred and with delivery status
     * "1". Callers then change only the fields their test needs.
     */
    private static MessageItemChat row(String id, String type, boolean self, String ts, String text) {
        MessageItemChat item = new MessageItemChat();
        item.setMessageId("me-friend-" + id);
        item.setMessageType(type);
        item.setIsSelf(self);
        item.setTS(ts);
        item.setTextMessage(text);
        item.setStarredStatus("0");
        item.setDeliveryStatus("1");
        return item;
    }

    /**
     * Appends nanoTime to the id so that each call stores a new row, then saves the item as
     * starred in a "single" chat.
     */
    private void star(MessageItemChat item) {
        item.setMessageId(item.getMessageId() + System.nanoTime());
        item.setStarredStatus("1");
        db.updateChatMessage(item, "single");
    }

    /**
     * A 20000-pixel height lets every row in these tests be laid out and bound at once, so
     * positions can be looked up directly.
     */
    private static void lay(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
    }

    /**
     * Looks through the bound child rows in order and returns the first view with the id. It
     * throws AssertionError if no row has one.
     */
    private static View find(RecyclerView list, int id) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(id);
            if (view != null)
                return view;
        }
        throw new AssertionError("no row with " + id);
    }

    /**
     * Builds an outgoing text message to the given receiver through TextMessage, with a nanoTime
     * suffix so the id is unique.
     */
    private MessageItemChat message(String to, String text) {
        TextMessage builder = new TextMessage(context);
        builder.getMessageObject(to, text, false);
        MessageItemChat item = builder.createMessageItem(true, text, "1", to, "Friend");
        item.setMessageId(item.getMessageId() + System.nanoTime());
        return item;
    }
}
