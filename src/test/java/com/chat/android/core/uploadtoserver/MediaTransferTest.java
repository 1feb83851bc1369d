package com.chat.android.core.uploadtoserver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.chat.android.app.activity.ChatPageActivity;
import com.chat.android.core.CoreController;
import com.chat.android.core.SessionManager;
import com.chat.android.core.database.MessageDbController;
import com.chat.android.core.message.DocumentMessage;
import com.chat.android.core.message.MessageFactory;
import com.chat.android.core.model.MessageItemChat;
import com.chat.android.core.model.SendMessageEvent;
import com.chat.android.core.socket.LoggedInServices;
import com.chat.android.core.socket.StandInServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Chat files go up in chunks over the socket (sc_new_message, app/fileUpload until FileEnd, then the
 * final sc_message) and come back over HTTP through FetchDownloadManager.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaTransferTest {

    /**
     * Bounds the rule's waits, the latch wait and the store-polling loops, which run until the
     * status is reached or this much time has passed.
     */
    private static final long TIMEOUT_MS = 20000;

    /**
     * The rule's connections and event log are what await and count query; this test class runs as
     * the user logged in last.
     */
    @Rule
    public final LoggedInServices users = new LoggedInServices(TIMEOUT_MS);
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void documentUploadsInChunksAndReachesTheReceiver() throws Exception {
        StandInServer.User alice = StandInServer.registerUser();
        StandInServer.User bob = StandInServer.registerUser();
        // Alice logs in last, so the app sends as Alice.
        users.logIn(bob);
        users.logIn(alice);
        // With 64K chunks, 150000 bytes split as 65536, 65536 and 18928, which is why three
        // app/fileUpload events are expected below.
        byte[] content = randomBytes(150000);
        File doc = writeFile("report.pdf", content);

        DocumentMessage message = (DocumentMessage) MessageFactory.getMessage(MessageFactory.document, context);
        message.getMessageObject(bob.id, doc.getPath(), false);
        MessageItemChat item = message.createMessageItem(true, doc.getPath(), "0", bob.id, "Bob");
        MessageDbController db = CoreController.getDBInstance(context);
        // The message is stored before the upload starts, so that its upload status can be read
        // back once the upload ends.
        db.updateChatMessage(item, "single");
        JSONObject upload = (JSONObject) message.createDocUploadObject(item.getMessageId(), alice.id + "-" + bob.id,
                item.getMessageId() + ".pdf", doc.getPath(), "Bob", "single", false);
        new FileUploadDownloadManager(context).uploadFile(EventBus.getDefault(), upload);

        // The server's sc_message carries only the part of the message id after its last dash, so
        // the wait matches on that part and on the receiver.
        String ts = item.getMessageId().substring(item.getMessageId().lastIndexOf('-') + 1);
        JSONObject delivered = users.await("sc_message", o -> bob.id.equals(o.optString("to")) && ts.equals(o.optString("id")));
        assertEquals("6", delivered.getString("type"));
        assertEquals(doc.getName(), delivered.getString("payload"));
        assertEquals(150000, delivered.getInt("filesize"));
        // The server path starts with a dot; dropping that dot gives the path appended to the
        // server URL for the download check.
        assertEquals("./uploads/" + item.getMessageId() + ".pdf", delivered.getString("filename"));
        assertEquals(3, users.count("app/fileUpload"));
        assertArrayEquals(content, httpGet(delivered.getString("filename").substring(1)));
        assertEquals("completed", db.fileuploadStatusget(item.getMessageId()));
    }

    @Test
    public void chunksAreAtMost64KAndOnlyTheLastEndsTheFile() {
        // Two full chunks plus 100 bytes, so the chunk at offset 2*CHUNK_SIZE is the short last
        // one.
        byte[] file = new byte[2 * FileUploadUtils.CHUNK_SIZE + 100];
        ByteSplit first = FileUploadUtils.divideArray(file, new JSONObject(), 0);
        ByteSplit last = FileUploadUtils.divideArray(file, new JSONObject(), 2 * FileUploadUtils.CHUNK_SIZE);
        assertEquals(FileUploadUtils.CHUNK_SIZE, first.bytes.length);
        assertFalse(first.isFinalByte);
        assertEquals(100, last.bytes.length);
        assertTrue(last.isFinalByte);
        // A file exactly one chunk long is sent as a single chunk that already ends the file.
        assertTrue(FileUploadUtils.divideArray(new byte[FileUploadUtils.CHUNK_SIZE], new JSONObject(), 0).isFinalByte);
    }

    @Test
    public void receivedPictureDownloadsOverHttpIntoTheMessageStore() throws Exception {
        StandInServer.User alice = StandInServer.registerUser();
        StandInServer.User bob = StandInServer.registerUser();
        users.logIn(bob);
        users.logIn(alice);
        byte[] content = randomBytes(90000);
        // Alice, logged in last, uploads first so there is a server file for the receiver to
        // fetch.
        String serverPath = uploadAs(alice, bob, content);

        // The session switches to Bob, and the message id is built as receiver-sender-time for the
        // received copy.
        SessionManager.getInstance(context).setCurrentUserID(bob.id);
        MessageItemChat item = new MessageItemChat();
        item.setMessageId(bob.id + "-" + alice.id + "-" + System.currentTimeMillis());
        item.setMessageType(String.valueOf(MessageFactory.document));
        item.setChatFileServerPath(serverPath);
        MessageDbController db = CoreController.getDBInstance(context);
        db.updateChatMessage(item, "single");
        new FileUploadDownloadManager(context).startFileDownload(EventBus.getDefault(), item, false);

        long end = System.currentTimeMillis() + TIMEOUT_MS;
        MessageItemChat stored = db.getParticularMessage(item.getMessageId());
        // Download status 2 is the finished state checked below; each pass idles the main looper
        // so main-thread callbacks of the download run.
        while (stored.getDownloadStatus() != 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            stored = db.getParticularMessage(item.getMessageId());
        }
        assertEquals(2, stored.getDownloadStatus());
        // A finished download reports 100 percent progress.
        assertEquals(100, stored.getUploadDownloadProgress());
        assertArrayEquals(content, Files.readAllBytes(new File(stored.getDownloadingPath()).toPath()));
    }

    @Test
    public void pendingChunkDownloadGoesOnWhenTheSocketConnects() throws Exception {
        StandInServer.User alice = StandInServer.registerUser();
        StandInServer.User bob = StandInServer.registerUser();
        // Only Alice logs in here, so Bob's socket is down while the download state is prepared.
        users.logIn(alice);
        byte[] content = randomBytes(90000);
        String serverPath = uploadAs(alice, bob, content);

        SessionManager.getInstance(context).setCurrentUserID(bob.id);
        String msgId = bob.id + "-" + alice.id + "-" + System.currentTimeMillis();
        MessageItemChat item = new MessageItemChat();
        item.setMessageId(msgId);
        item.setMessageType(String.valueOf(MessageFactory.document));
        item.setChatFileServerPath(serverPath);
        item.setStarredStatus("0");
        item.setTS(String.valueOf(System.currentTimeMillis()));
        MessageDbController db = CoreController.getDBInstance(context);
        db.updateChatMessage(item, "single");
        // Opens the chat with Alice, passing her id as documentId, before Bob's socket connects.
        Robolectric.buildActivity(ChatPageActivity.class, new Intent(context, ChatPageActivity.class)
                .putExtra("documentId", alice.id).putExtra("Username", "Alice")).setup();
        // The first chunk's reply, saved when the download was resumed while the socket was down.
        File local = writeFile("part.pdf", new byte[0]);
        FileUploadDownloadManager manager = new FileUploadDownloadManager(context);
        // The saved reply holds the first 65536 of 90000 bytes with start 0; the local file starts
        // empty and receives the buffered chunk plus the rest.
        manager.setDownloadResumePauseFileObject(msgId, new JSONObject().put("MsgId", msgId).put("DocId", bob.id + "-" + alice.id)
                .put("ImageName", serverPath.substring(serverPath.lastIndexOf('/') + 1)).put("LocalPath", local.getPath())
                .put("LocalFileName", local.getName()).put("start", "0").put("filesize", "90000").put("bytesRead", "65536")
                .put("bufferData", Arrays.copyOf(content, 65536)));
        // The download is marked as not paused, so it is picked up once the socket connects.
        manager.setDownloadResumePauseFileStatus(msgId, false);

        // Logging Bob in opens the socket that lets the pending download go on.
        users.logIn(bob);
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (db.getParticularMessage(msgId).getDownloadStatus() != 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The loop has no assertion of its own; these checks show the file was completed at the
        // saved local path.
        assertEquals(local.getPath(), db.getParticularMessage(msgId).getChatFileLocalPath());
        assertArrayEquals(content, Files.readAllBytes(local.toPath()));
    }

    /**
     * Set only by the test that registers this object on the bus; counted down when the second
     * chunk is dropped.
     */
    private CountDownLatch secondChunkLost;

    /** The socket drops once the first chunk is through: the second chunk never leaves. */
    @Subscribe(priority = 1)
    public void onSendEvent(SendMessageEvent event) {
        // UploadedSize above one chunk marks every chunk after the first; priority 1 runs this
        // before default-priority subscribers, and cancelling stops them from getting the event,
        // so the chunk never reaches the socket.
        if (event.getEventName().equals("app/fileUpload") && event.getMessageObject().optInt("UploadedSize") > FileUploadUtils.CHUNK_SIZE) {
            EventBus.getDefault().cancelEventDelivery(event);
            secondChunkLost.countDown();
        }
    }

    @Test
    public void uploadLeftUploadingGoesOnWhenTheSocketConnects() throws Exception {
        StandInServer.User alice = StandInServer.registerUser();
        StandInServer.User bob = StandInServer.registerUser();
        users.logIn(bob);
        // Alice's first session runs on a separate set of connections, so closing it drops her
        // socket without touching Bob's.
        LoggedInServices before = new LoggedInServices(TIMEOUT_MS).open();
        before.logIn(alice);
        byte[] content = randomBytes(150000);
        File doc = writeFile("report.pdf", content);
        DocumentMessage message = new DocumentMessage(context);
        message.getMessageObject(bob.id, doc.getPath(), false);
        String msgId = message.createMessageItem(true, doc.getPath(), "0", bob.id, "Bob").getMessageId();
        secondChunkLost = new CountDownLatch(1);
        // Registered only for this test, so the other tests' uploads are not cut.
        EventBus.getDefault().register(this);
        new FileUploadDownloadManager(context).uploadFile(EventBus.getDefault(), (JSONObject) message.createDocUploadObject(msgId,
                alice.id + "-" + bob.id, msgId + ".pdf", doc.getPath(), "Bob", "single", false));
        assertTrue(secondChunkLost.await(TIMEOUT_MS, TimeUnit.MILLISECONDS));
        // Closing and unregistering happen only after the second chunk was dropped, so the stored
        // status is still uploading.
        before.close();
        EventBus.getDefault().unregister(this);
        assertEquals("uploading", CoreController.getDBInstance(context).fileuploadStatusget(msgId));

        // Logging Alice in again on the rule's connections lets the upload left uploading go on.
        users.logIn(alice);
        String ts = msgId.substring(msgId.lastIndexOf('-') + 1);
        JSONObject delivered = users.await("sc_message", o -> bob.id.equals(o.optString("to")) && ts.equals(o.optString("id")));
        // The upload still reaches three app/fileUpload events and the full file, as in the
        // uninterrupted case.
        assertEquals(3, users.count("app/fileUpload"));
        assertArrayEquals(content, httpGet(delivered.getString("filename").substring(1)));
    }

    /**
     * Uploads content from one user to another and returns the server path reported to the sender
     * in sc_message_response, matched by the time part of the message id.
     */
    private String uploadAs(StandInServer.User from, StandInServer.User to, byte[] content) throws Exception {
        File doc = writeFile("notes.pdf", content);
        DocumentMessage message = new DocumentMessage(context);
        message.getMessageObject(to.id, doc.getPath(), false);
        MessageItemChat item = message.createMessageItem(true, doc.getPath(), "0", to.id, "To");
        JSONObject upload = (JSONObject) message.createDocUploadObject(item.getMessageId(), from.id + "-" + to.id,
                item.getMessageId() + ".pdf", doc.getPath(), "To", "single", false);
        new FileUploadDownloadManager(context).uploadFile(EventBus.getDefault(), upload);
        String ts = item.getMessageId().substring(item.getMessageId().lastIndexOf('-') + 1);
        return users.await("sc_message_response", o -> ts.equals(o.optJSONObject("data").optString("id"))).getJSONObject("data").getString("filename");
    }

    private File writeFile(String name, byte[] content) throws Exception {
        // The nanoTime prefix keeps files written with the same name apart within one cache
        // directory.
        File file = new File(context.getCacheDir(), System.nanoTime() + "-" + name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content);
        }
        return file;
    }

    private static byte[] randomBytes(int n) {
        byte[] bytes = new byte[n];
        // Seeding with the length makes the bytes the same for each run of a given size.
        new Random(n).nextBytes(bytes);
        return bytes;
    }

    public static byte[] httpGet(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty(StandInServer.URL_PROPERTY) + path).openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream; with an 8192-byte buffer it does not
            // return 0, so the loop stops only at the end.
            while ((n = in.read(buffer)) > 0)
                out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }

}
