/*
 * Drives ForwardContact under Robolectric against users registered with StandInServer. Each test
 * logs users in through the LoggedInServices rule, saves friends as contacts, hands the items to
 * forward through CommonData, then taps rows of the contact list and clicks the overlap image to
 * send. Results are checked from three sides: the sc_message events a recipient's socket receives,
 * the messages stored locally under the sender-receiver chat key, and the activity's next started
 * intent or its result. The forward helper and fetch serve the last test, which compares file
 * bytes fetched from Constants.BASE_IP.
 */
package com.chat.android.app.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;
import com.chat.android.app.utils.CommonData;
import com.chat.android.core.CoreController;
import com.chat.android.core.database.MessageDbController;
import com.chat.android.core.model.MessageItemChat;
import com.chat.android.core.service.Constants;
import com.chat.android.core.socket.LoggedInServices;
import com.chat.android.core.socket.StandInServer;
import com.chat.android.core.uploadtoserver.FileUploadDownloadManager;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

/**
 * Forwarding picks friends in ForwardContact and sends each selected message to each of them.
 */
@RunWith(RobolectricTestRunner.class)
public class ForwardContactTest {

    /**
     * Fifteen seconds, handed to the LoggedInServices rule as its wait limit for logins and
     * awaited events.
     */
    private static final long TIMEOUT_MS = 15000;

    /**
     * Rule that logs users in and records the events their sockets receive; users.await and
     * users.count read from it.
     */
    @Rule
    public final LoggedInServices users = new LoggedInServices(TIMEOUT_MS);
    /**
     * The Robolectric application, shared by contact storage, the database lookups and the intents
     * built in each test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void textAndContactForwardToOneFriendThenItsChatOpens() throws Exception {
        // In the tests that log in two users, alice logs in after bob, and the assertions treat
        // her as the sender: the from field and the chat key both start with alice.id.
        StandInServer.User alice = StandInServer.registerUser();
        StandInServer.User bob = StandInServer.registerUser();
        users.logIn(bob);
        users.logIn(alice);
        ContactsTestSupport.saveFriend(context, bob, "Bob");

        MessageItemChat text = new MessageItemChat();
        text.setMessageType("0");
        text.setTextMessage("See you at eight");
        MessageItemChat contact = new MessageItemChat();
        contact.setMessageType("5");
        contact.setContactName("Carol");
        contact.setContactNumber("+15550100");
        contact.setContactScimboId("");
        // The contact item gets an empty contact id and an empty JSON object for its details, so
        // those fields hold values when the message is built.
        contact.setDetailedContacts("{}");
        ArrayList<MessageItemChat> items = new ArrayList<>();
        items.add(text);
        items.add(contact);
        // The items reach ForwardContact only through CommonData; the intent below carries none.
        CommonData.setForwardedItems(items);

        ActivityController<ForwardContact> controller = Robolectric.buildActivity(ForwardContact.class,
                new Intent(context, ForwardContact.class).putExtra("FromScimbo", true)).setup();
        ForwardContact activity = controller.get();
        // Bob is the only saved friend, so row 0 is his.
        ContactsTestSupport.tapRow(activity.findViewById(R.id.listContacts), 0);
        activity.findViewById(R.id.overlapImage).performClick();

        // Each await filters on both recipient and type, so the two forwarded messages may arrive
        // in either order.
        JSONObject forwardedText = users.await("sc_message", o -> bob.id.equals(o.optString("to")) && "0".equals(o.optString("type")));
        assertEquals("See you at eight", forwardedText.getString("payload"));
        assertEquals(alice.id, forwardedText.getString("from"));
        JSONObject forwardedContact = users.await("sc_message", o -> bob.id.equals(o.optString("to")) && "5".equals(o.optString("type")));
        assertEquals("Carol", forwardedContact.getString("contact_name"));
        assertEquals("+15550100", forwardedContact.getString("contact_number"));
        // One stored message per forwarded item: text plus contact gives 2 in the chat keyed
        // alice.id-bob.id.
        assertEquals(2, CoreController.getDBInstance(context).getChatListCount(alice.id + "-" + bob.id));

        // The chat page must be opened for the one recipient, named by the receiverUid extra.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatPageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(bob.id, next.getStringExtra("receiverUid"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sharedPlainTextIsSentToThePickedFriend() throws Exception {
        StandInServer.User alice = StandInServer.registerUser();
        StandInServer.User bob = StandInServer.registerUser();
        users.logIn(bob);
        users.logIn(alice);
        ContactsTestSupport.saveFriend(context, bob, "Bob");
        // Clears items left in CommonData by an earlier test, so the only thing sent is the text
        // shared through the intent.
        CommonData.setForwardedItems(new ArrayList<>());

        // An ACTION_SEND intent of type text/plain with EXTRA_TEXT, as another app would share
        // text.
        ForwardContact activity = Robolectric.buildActivity(ForwardContact.class, new Intent(context, ForwardContact.class)
                .setAction(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Shared from the browser")).setup().get();
        ContactsTestSupport.tapRow(activity.findViewById(R.id.listContacts), 0);
        activity.findViewById(R.id.overlapImage).performClick();

        JSONObject sent = users.await("sc_message", o -> bob.id.equals(o.optString("to")) && "0".equals(o.optString("type")));
        assertEquals("Shared from the browser", sent.getString("payload"));
        // Only the shared text is stored, so the chat count is 1.
        assertEquals(1, CoreController.getDBInstance(context).getChatListCount(alice.id + "-" + bob.id));
    }

    @Test
    public void severalRecipientsReturnMultiForward() throws Exception {
        StandInServer.User alice = StandInServer.registerUser();
        StandInServer.User bob = StandInServer.registerUser();
        StandInServer.User carol = StandInServer.registerUser();
        // Only alice is logged in here; Bob and Carol have no socket, so this test checks only the
        // result and the stored messages.
        users.logIn(alice);
        ContactsTestSupport.saveFriend(context, bob, "Bob");
        ContactsTestSupport.saveFriend(context, carol, "Carol");
        MessageItemChat text = new MessageItemChat();
        text.setMessageType("0");
        text.setTextMessage("Hello both");
        ArrayList<MessageItemChat> items = new ArrayList<>();
        items.add(text);
        CommonData.setForwardedItems(items);

        ForwardContact activity = Robolectric.buildActivity(ForwardContact.class,
                new Intent(context, ForwardContact.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.listContacts);
        ContactsTestSupport.tapRow(list, 0);
        // Tapping two rows selects both friends, which the assertions below expect to end with a
        // result instead of opening a chat.
        ContactsTestSupport.tapRow(list, 1);
        activity.findViewById(R.id.overlapImage).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("MultiForward", false));
        // Each recipient gets its own conversation, each holding the one forwarded text.
        assertEquals(1, CoreController.getDBInstance(context).getChatListCount(alice.id + "-" + bob.id));
        assertEquals(1, CoreController.getDBInstance(context).getChatListCount(alice.id + "-" + carol.id));
    }

    @Test
    public void eachMediaLinkAndLocationGoesOutByItsBuilderAndComesBackStored() throws Exception {
        StandInServer.User alice = StandInServer.registerUser();
        users.logIn(alice);
        // Bob here is a Peer with his own socket, so he can both receive the forwards and send
        // messages back.
        ContactsTestSupport.Peer bob = new ContactsTestSupport.Peer();
        ContactsTestSupport.saveFriend(context, bob.user, "Bob");
        // One empty local file serves as the file path and the video path of every item.
        File local = new File(context.getCacheDir(), "kept.bin");
        local.createNewFile();
        ArrayList<MessageItemChat> items = new ArrayList<>();
        // Every item gets a server path and a web link, so whichever field a type's builder reads
        // is set.
        for (String type : new String[]{"1", "2", "3", "4", "6", "14"}) {
            MessageItemChat item = new MessageItemChat();
            // Ids follow alice.id-x-type, e.g. type "6" gives alice.id-x-6.
            item.setMessageId(alice.id + "-x-" + type);
            item.setMessageType(type);
            item.setTextMessage("item " + type);
            item.setChatFileLocalPath(local.getPath());
            item.setVideoPath(local.getPath());
            item.setChatFileServerPath("./uploads/file" + type);
            item.setWebLink("https://example.org/" + type);
            items.add(item);
        }
        CommonData.setForwardedItems(items);
        ForwardContact activity = Robolectric.buildActivity(ForwardContact.class, new Intent(context, ForwardContact.class)).setup().get();
        ContactsTestSupport.tapRow(activity.findViewById(R.id.listContacts), 0);
        activity.findViewById(R.id.overlapImage).performClick();

        try {
            for (MessageItemChat item : items) {
                String type = item.getMessageType();
                // Bob's socket is matched by type alone, since only alice's forwards reach it.
                JSONObject sent = bob.await("sc_message", o -> type.equals(o.optString("type")));
                // Bob echoes the message back with from and to swapped and id "9" plus the type,
                // so it is stored on alice's side as a received message.
                bob.emit("sc_message", new JSONObject(sent.toString()).put("from", bob.user.id).put("to", alice.id).put("id", "9" + type));
                // Worked case: type "3" yields the key alice.id-bob.user.id-93, the key under
                // which the echo is stored.
                String id = alice.id + "-" + bob.user.id + "-9" + type;
                ContactsTestSupport.waitFor(() -> CoreController.getDBInstance(context).getParticularMessage(id) != null);
                MessageItemChat stored = CoreController.getDBInstance(context).getParticularMessage(id);
                assertEquals(type, stored.getMessageType());
                // For types "4" and "14" the test checks the stored web link; for the other types
                // it checks the server path.
                if (type.equals("4") || type.equals("14"))
                    assertEquals("https://example.org/" + type, stored.getWebLink());
                else
                    assertEquals("./uploads/file" + type, stored.getChatFileServerPath());
            }
        } finally {
            // Closing Bob in finally frees his socket even when an assertion fails.
            bob.close();
        }
    }

    @Test
    public void pictureNotYetOnTheServerIsUploadedWithItsCaption() throws Exception {
        StandInServer.User alice = StandInServer.registerUser();
        StandInServer.User bob = StandInServer.registerUser();
        users.logIn(bob);
        users.logIn(alice);
        ContactsTestSupport.saveFriend(context, bob, "Bob");
        // A nanoTime name keeps the file apart from those of other tests in the shared cache
        // directory.
        File png = new File(context.getCacheDir(), System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MessageItemChat picture = new MessageItemChat();
        // The picture has a local path but no server path, so forwarding it has to upload the file
        // first.
        picture.setMessageId(alice.id + "-x-" + System.nanoTime());
        picture.setMessageType("1");
        picture.setChatFileLocalPath(png.getPath());
        picture.setCaption("Our team");
        ArrayList<MessageItemChat> items = new ArrayList<>();
        items.add(picture);
        CommonData.setForwardedItems(items);

        ForwardContact activity = Robolectric.buildActivity(ForwardContact.class, new Intent(context, ForwardContact.class)).setup().get();
        ContactsTestSupport.tapRow(activity.findViewById(R.id.listContacts), 0);
        activity.findViewById(R.id.overlapImage).performClick();

        JSONObject delivered = users.await("sc_message", o -> bob.id.equals(o.optString("to")) && "1".equals(o.optString("type")));
        // The caption travels as the message payload.
        assertEquals("Our team", delivered.getString("payload"));
        // At least one app/fileUpload event shows the file went to the server.
        assertTrue(users.count("app/fileUpload") > 0);
    }

    @Test
    public void receivedDownloadedPictureAndMyOwnSentPictureForwardWithTheFilesOnTheServer() throws Exception {
        StandInServer.User alice = StandInServer.registerUser();
        users.logIn(alice);
        ContactsTestSupport.Peer bob = new ContactsTestSupport.Peer();
        ContactsTestSupport.Peer carol = new ContactsTestSupport.Peer();
        ContactsTestSupport.saveFriend(context, bob.user, "Bob");
        ContactsTestSupport.saveFriend(context, carol.user, "Carol");
        MessageDbController db = CoreController.getDBInstance(context);
        try {
            // Bob's picture reaches Alice, who downloads it.
            byte[] bobs = new byte[5000];
            // A fixed seed of 6 fills the 5000 bytes the same way on every run.
            new Random(6).nextBytes(bobs);
            String id = String.valueOf(System.currentTimeMillis());
            // Bob uploads the bytes himself and gets back the server path that his message names.
            String bobsPath = bob.upload(id, bobs);
            bob.emit("sc_message", new JSONObject().put("from", bob.user.id).put("to", alice.id).put("type", "1").put("id", id)
                    .put("payload", "").put("filename", bobsPath).put("filesize", bobs.length));
            // A received message is stored under alice.id-bob.user.id-id, the key the waits below
            // poll.
            String received = alice.id + "-" + bob.user.id + "-" + id;
            ContactsTestSupport.waitFor(() -> db.getParticularMessage(received) != null);
            new FileUploadDownloadManager(context).startFileDownload(EventBus.getDefault(), db.getParticularMessage(received), false);
            // The wait ends once the received picture's download status reads 2.
            ContactsTestSupport.waitFor(() -> db.getParticularMessage(received).getDownloadStatus() == 2);

            // Alice's own picture goes to Bob.
            File png = new File(context.getCacheDir(), System.nanoTime() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            MessageItemChat picture = new MessageItemChat();
            picture.setMessageType("1");
            picture.setChatFileLocalPath(png.getPath());
            // Row 0 is Bob, so alice's own picture goes to him and is uploaded on the way.
            forward(0, picture);
            JSONObject mine = bob.await("sc_message", o -> alice.id.equals(o.optString("from")) && "1".equals(o.optString("type")));
            // The key for alice's sent copy is built from the id Bob's socket saw.
            String sent = alice.id + "-" + bob.user.id + "-" + mine.getString("id");
            String minePath = mine.getString("filename");
            // Forwarding the sent picture waits for its upload status to read completed, so it
            // holds a server path.
            ContactsTestSupport.waitFor(() -> "completed".equals(db.fileuploadStatusget(sent)));

            // Both pictures go to row 1, Carol, in one forward.
            forward(1, db.getParticularMessage(received), db.getParticularMessage(sent));
            // Carol's events are matched on the original server paths, so both forwards must reuse
            // the files already on the server.
            JSONObject first = carol.await("sc_message", o -> alice.id.equals(o.optString("from")) && bobsPath.equals(o.optString("filename")));
            JSONObject second = carol.await("sc_message", o -> minePath.equals(o.optString("filename")));
            // Bob's forwarded picture must serve exactly the seeded bytes he uploaded.
            assertArrayEquals(bobs, fetch(first.getString("filename")));
            assertArrayEquals(fetch(minePath), fetch(second.getString("filename")));
        } finally {
            bob.close();
            carol.close();
        }
    }

    /** Forwards the items to the friend at the given row of ForwardContact's list. */
    private void forward(int row, MessageItemChat... items) {
        // Copies the varargs into an ArrayList, the same list type the other tests pass to
        // CommonData.
        CommonData.setForwardedItems(new ArrayList<>(Arrays.asList(items)));
        // Each call builds a fresh activity, so it reads the items just set.
        ForwardContact activity = Robolectric.buildActivity(ForwardContact.class, new Intent(context, ForwardContact.class)).setup().get();
        ContactsTestSupport.tapRow(activity.findViewById(R.id.listContacts), row);
        activity.findViewById(R.id.overlapImage).performClick();
    }

    private static byte[] fetch(String serverPath) throws Exception {
        // Drops the first character of the server path: "./uploads/x" becomes Constants.BASE_IP
        // followed by "/uploads/x"; readAllBytes returns the whole body.
        try (InputStream in = new URL(Constants.BASE_IP + serverPath.substring(1)).openStream()) {
            return in.readAllBytes();
        }
    }
}
