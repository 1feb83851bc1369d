/*
 * Robolectric tests for ShareFromThirdPartyAppActivity receiving ACTION_SEND and
 * ACTION_SEND_MULTIPLE intents. Most tests register two users on StandInServer, log both in
 * through the LoggedInServices rule and save Bob as Alice's friend. They then build the activity
 * on the share intent, tap the first contact row and the overlapImage button, and wait on the rule
 * for the matching sc_message addressed to Bob. After that they check the message fields, the
 * number of chat entries stored for the alice-bob conversation, and that the home screen is
 * started exactly once. The caption test fills the private selectedContactsList by reflection and
 * calls sendImageChatMessage directly. OtherAppFiles serves content Uris that have a type but no
 * file path.
 */
package com.chat.android.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;

import com.chat.android.R;
import com.chat.android.core.CoreController;
import com.chat.android.core.SessionManager;
import com.chat.android.core.model.FriendModel;
import com.chat.android.core.socket.LoggedInServices;
import com.chat.android.core.socket.StandInServer;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Another app shares text or a file; the user picks a friend and the app sends it, then goes home.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareFromThirdPartyAppActivityTest {

    /**
     * Passed to LoggedInServices as its timeout, in milliseconds.
     */
    private static final long TIMEOUT_MS = 20000;

    /**
     * Rule that logs users in and lets tests await the events those sessions see. JUnit sets it up
     * and tears it down around each test.
     */
    @Rule
    public final LoggedInServices users = new LoggedInServices(TIMEOUT_MS);
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void sharedDocumentIsUploadedToTheChosenFriendThenHomeOpensOnce() throws Exception {
        StandInServer.User alice = StandInServer.registerUser();
        StandInServer.User bob = StandInServer.registerUser();
        // Bob is logged in before Alice, and Alice is the sender: the conversation ids checked
        // below are alice.id followed by bob.id.
        users.logIn(bob);
        users.logIn(alice);
        // Bob is the only saved friend, so row 0 of the contact list is Bob.
        ContactsTestSupport.saveFriend(context, bob, "Bob");
        // The nanoTime prefix gives each run a new file name on external storage.
        File doc = new File(Environment.getExternalStorageDirectory(), System.nanoTime() + "-minutes.pdf");
        try (FileOutputStream out = new FileOutputStream(doc)) {
            // 70000 zero bytes. The delivered message must report exactly this filesize.
            out.write(new byte[70000]);
        }
        Intent share = new Intent(Intent.ACTION_SEND).setType("application/pdf").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(doc));
        // Asks the package manager which activities handle a PDF share. The first one must be this
        // activity, which confirms the manifest declares it for that intent.
        List<ResolveInfo> handlers = context.getPackageManager().queryIntentActivities(share, 0);
        assertEquals(ShareFromThirdPartyAppActivity.class.getName(), handlers.get(0).activityInfo.name);

        // setClass makes the intent explicit and keeps its action, type and stream extra, so the
        // activity sees exactly what another app would send.
        ShareFromThirdPartyAppActivity activity = Robolectric.buildActivity(ShareFromThirdPartyAppActivity.class,
                share.setClass(context, ShareFromThirdPartyAppActivity.class)).setup().get();
        ContactsTestSupport.tapRow(activity.findViewById(R.id.listContacts), 0);
        // Tapping overlapImage sends the share to the selected row.
        activity.findViewById(R.id.overlapImage).performClick();

        // Waits for an sc_message addressed to Bob with type "6". Its payload must be the file's
        // name and its filesize the number of bytes written.
        JSONObject delivered = users.await("sc_message", o -> bob.id.equals(o.optString("to")) && "6".equals(o.optString("type")));
        assertEquals(doc.getName(), delivered.getString("payload"));
        assertEquals(70000, delivered.getInt("filesize"));
        // Exactly one chat entry is stored for the alice-bob conversation.
        assertEquals(1, CoreController.getDBInstance(context).getChatListCount(alice.id + "-" + bob.id));
        ShadowActivity shadow = shadowOf(activity);
        // The first started activity is the home screen. The second call returns null, which
        // proves home was opened once, not twice.
        assertEquals(NewHomeScreenActivty.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void documentsSharedThroughContentUrisAloneOrTogetherAreUploadedToTheChosenFriend() throws Exception {
        StandInServer.User alice = StandInServer.registerUser();
        StandInServer.User bob = StandInServer.registerUser();
        users.logIn(bob);
        users.logIn(alice);
        ContactsTestSupport.saveFriend(context, bob, "Bob");
        // Registers OtherAppFiles under the authority used in the Uris below, so resolving their
        // type returns application/pdf.
        Robolectric.setupContentProvider(OtherAppFiles.class, "com.example.files");
        ArrayList<Uri> together = new ArrayList<>();
        // For each size, the content resolver is set to return a stream of that many zero bytes
        // for a Uri ending in the size.
        for (int size : new int[]{70000, 5000}) {
            Uri content = Uri.parse("content://com.example.files/document/" + size);
            shadowOf(context.getContentResolver()).registerInputStream(content, new java.io.ByteArrayInputStream(new byte[size]));
            together.add(content);
        }
        // remove(0) takes the 70000-byte Uri for the single share and leaves only the 5000-byte
        // Uri in together for the multiple share.
        Intent alone = new Intent(Intent.ACTION_SEND).setType("application/pdf").putExtra(Intent.EXTRA_STREAM, together.remove(0));
        Intent several = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("*/*").putParcelableArrayListExtra(Intent.EXTRA_STREAM, together);

        // Each intent gets its own activity, and both go through the same tap-row-then-send steps.
        for (Intent share : new Intent[]{alone, several}) {
            ShareFromThirdPartyAppActivity activity = Robolectric.buildActivity(ShareFromThirdPartyAppActivity.class,
                    share.setClass(context, ShareFromThirdPartyAppActivity.class)).setup().get();
            ContactsTestSupport.tapRow(activity.findViewById(R.id.listContacts), 0);
            activity.findViewById(R.id.overlapImage).performClick();
        }

        // Each size must arrive at Bob as a type "6" message with the matching filesize. Awaiting
        // both checks that neither upload was lost.
        for (int size : new int[]{70000, 5000})
            users.await("sc_message", o -> bob.id.equals(o.optString("to")) && "6".equals(o.optString("type")) && o.optInt("filesize") == size);
        // Two chat entries in the alice-bob conversation, one per shared document.
        assertEquals(2, CoreController.getDBInstance(context).getChatListCount(alice.id + "-" + bob.id));
    }

    @Test
    public void sharedTextReachesTheFriendAndOpensHomeOnce() throws Exception {
        StandInServer.User alice = StandInServer.registerUser();
        StandInServer.User bob = StandInServer.registerUser();
        users.logIn(bob);
        users.logIn(alice);
        ContactsTestSupport.saveFriend(context, bob, "Bob");
        // A text share carries no stream. The delivered message must have type "0" and the shared
        // text as its payload.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "https://example.org/a");

        ShareFromThirdPartyAppActivity activity = Robolectric.buildActivity(ShareFromThirdPartyAppActivity.class,
                share.setClass(context, ShareFromThirdPartyAppActivity.class)).setup().get();
        ContactsTestSupport.tapRow(activity.findViewById(R.id.listContacts), 0);
        activity.findViewById(R.id.overlapImage).performClick();

        JSONObject delivered = users.await("sc_message", o -> bob.id.equals(o.optString("to")) && "0".equals(o.optString("type")));
        assertEquals("https://example.org/a", delivered.getString("payload"));
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(NewHomeScreenActivty.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void imageSharedToAGroupKeepsItsCaption() throws Exception {
        StandInServer.User alice = StandInServer.registerUser();
        // Only the current user id is set; nobody is logged in through the rule. The test checks
        // only what is stored locally.
        SessionManager.getInstance(context).setCurrentUserID(alice.id);
        File image = new File(Environment.getExternalStorageDirectory(), System.nanoTime() + "-sunset.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // Writes a real 4x4 PNG so the file can be read as an image.
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // The intent has an action and nothing else, so nothing gets preselected from it.
        ShareFromThirdPartyAppActivity activity = Robolectric.buildActivity(ShareFromThirdPartyAppActivity.class,
                new Intent(Intent.ACTION_SEND).setClass(context, ShareFromThirdPartyAppActivity.class)).setup().get();
        FriendModel group = new FriendModel();
        group.set_id("grp" + System.nanoTime());
        group.setFirstName("Trip");
        group.setGroup(true);
        // No group row exists to tap, so the group is added straight to the activity's private
        // selectedContactsList by reflection.
        java.lang.reflect.Field selected = ShareFromThirdPartyAppActivity.class.getDeclaredField("selectedContactsList");
        selected.setAccessible(true);
        ((List<FriendModel>) selected.get(activity)).add(group);

        activity.sendImageChatMessage(Uri.fromFile(image), "Sunset");

        // Group conversations are stored under sender id, group id and "-g". The first stored
        // message there must keep the caption.
        assertEquals("Sunset", CoreController.getDBInstance(context).selectAllChatMessages(alice.id + "-" + group.get_id() + "-g").get(0).getCaption());
    }

    @Test
    public void sharedImageVideoAndAudioAreEachUploadedToTheChosenFriend() throws Exception {
        StandInServer.User alice = StandInServer.registerUser();
        StandInServer.User bob = StandInServer.registerUser();
        users.logIn(bob);
        users.logIn(alice);
        ContactsTestSupport.saveFriend(context, bob, "Bob");
        ArrayList<Uri> uris = new ArrayList<>();
        // All three files hold the same PNG bytes; only their names differ.
        for (String name : new String[]{"beach.png", "clip.mp4", "song.mp3"}) {
            File file = new File(Environment.getExternalStorageDirectory(), System.nanoTime() + "-" + name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
            uris.add(Uri.fromFile(file));
        }
        // Gives the third Uri a 3000 duration in the Robolectric MediaMetadataRetriever, so
        // reading its duration succeeds.
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(org.robolectric.shadows.util.DataSource.toDataSource(context, uris.get(2)),
                android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        // A single ACTION_SEND_MULTIPLE carries all three Uris at once.
        Intent share = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("*/*").putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);

        ShareFromThirdPartyAppActivity activity = Robolectric.buildActivity(ShareFromThirdPartyAppActivity.class,
                share.setClass(context, ShareFromThirdPartyAppActivity.class)).setup().get();
        ContactsTestSupport.tapRow(activity.findViewById(R.id.listContacts), 0);
        activity.findViewById(R.id.overlapImage).performClick();

        // Waits for one message to Bob of each type "1", "2" and "3". Each reported filename must
        // begin with "./uploads/".
        for (String type : new String[]{"1", "2", "3"})
            assertTrue(users.await("sc_message", o -> bob.id.equals(o.optString("to")) && type.equals(o.optString("type"))).getString("filename").startsWith("./uploads/"));
        // One chat entry per shared file, three in all.
        assertEquals(3, CoreController.getDBInstance(context).getChatListCount(alice.id + "-" + bob.id));
    }

    /** Another app's files, shared as content Uris: a type and no file path. */
    public static class OtherAppFiles extends android.content.ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        /**
         * Returns application/pdf for every Uri. That is the only type information the shared Uris
         * carry.
         */
        @Override
        public String getType(Uri uri) {
            return "application/pdf";
        }

        @Override
        public Uri insert(Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
