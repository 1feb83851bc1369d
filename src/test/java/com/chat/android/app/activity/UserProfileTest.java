/*
 * Drives the UserProfile screen under Robolectric with a user logged in through
 * ContactsTestSupport, then checks what reaches StandInServer, the session and the toasts. Every
 * test opens the screen through open, which keeps the controller so tearDown can destroy it after
 * the support cleanup. The picture tests use the chooser dialog tagged "Profile Pic" by row index
 * (0 camera, 1 gallery, 2 remove). They feed results back through the activity shadow and follow
 * the chained pick, capture and crop requests. Effects that arrive later are awaited with waitFor.
 */
package com.chat.android.app.activity;

import static com.chat.android.app.activity.ContactsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.os.Looper;
import android.util.Base64;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.chat.android.R;
import com.chat.android.core.SessionManager;
import com.chat.android.core.service.Constants;
import com.chat.android.core.socket.StandInServer;

import com.soundcloud.android.crop.Crop;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Editing the own profile (UserProfile) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileTest {

    private Application app;
    /**
     * Supplies login, lookup of messages the server received, and toast reading; its tearDown runs
     * after each test.
     */
    private final ContactsTestSupport support = new ContactsTestSupport();
    /**
     * Kept so tearDown can destroy the screen; it stays null if a test fails before open.
     */
    private ActivityController<UserProfile> controller;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        support.tearDown();
        if (controller != null)
            controller.destroy();
    }

    private UserProfile open() {
        controller = Robolectric.buildActivity(UserProfile.class).setup();
        return controller.get();
    }

    @Test
    public void savingNameAndStatusUpdatesTheServerAndShowsThemWhenReopened() throws Exception {
        StandInServer.User me = support.logIn(app, "Alice");
        UserProfile screen = open();
        // The name field is filled in from the logged-in user's session name.
        assertEquals("Alice", ((EditText) screen.findViewById(R.id.et_user_name)).getText().toString());
        ((EditText) screen.findViewById(R.id.et_user_name)).setText("Alice Two");
        ((EditText) screen.findViewById(R.id.et_account_bio)).setText("Out for lunch");
        screen.findViewById(R.id.btn_account_save).performClick();

        // Saving closes the screen, and waitFor blocks until isFinishing is true, so the session
        // is read only after saving has ended.
        waitFor(screen::isFinishing);
        assertEquals("Alice Two", SessionManager.getInstance(app).getnameOfCurrentUser());
        assertEquals(app.getString(R.string.user_profile_updated), ContactsTestSupport.toastText());
        // The status travels Base64-encoded in the changeProfileStatus message, and decoding with
        // flag 0 (Base64.DEFAULT) must give back the typed text.
        String status = support.find("changeProfileStatus", o -> me.id.equals(o.optString("from"))).getString("status");
        assertEquals("Out for lunch", new String(Base64.decode(status, 0), StandardCharsets.UTF_8));

        // Destroying and reopening shows that both values outlive the first instance instead of
        // living only in its views.
        controller.destroy();
        UserProfile reopened = open();
        assertEquals("Out for lunch", ((EditText) reopened.findViewById(R.id.et_account_bio)).getText().toString());
        assertEquals("Alice Two", ((EditText) reopened.findViewById(R.id.et_user_name)).getText().toString());
    }

    @Test
    public void pictureFromTheGalleryIsCroppedAndUploaded() throws Exception {
        StandInServer.User me = support.logIn(app, "Alice");
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).mkdirs();
        UserProfile screen = open();
        screen.findViewById(R.id.ic_change_user_profile).performClick();
        // Idling the main looper commits the chooser dialog fragment so it can be found by its
        // tag.
        shadowOf(Looper.getMainLooper()).idle();
        ContactsTabTest.clickRow((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("Profile Pic"), 1);
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // A real 64 by 64 JPEG is written so the gallery result points at a decodable file.
        File picked = new File(app.getCacheDir(), "gallery.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The picked file comes back as the gallery result, and the screen must answer by
        // requesting CropImageActivity from the crop library.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Crop.class.getPackage().getName() + ".CropImageActivity", crop.getComponent().getClassName());
        Uri cropped = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // No crop activity runs under Robolectric, so the picked image is copied to the output Uri
        // named in the crop intent before the crop result is delivered.
        Files.copy(picked.toPath(), new File(cropped.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, cropped));

        // The upload counts as done once the session picture path contains the user's id. The same
        // path must then be served over HTTP from Constants.BASE_IP with status 200.
        waitFor(() -> SessionManager.getInstance(app).getUserProfilePic().contains("uploads/" + me.id + ".jpg"));
        HttpURLConnection served = (HttpURLConnection) new URL(Constants.BASE_IP + "/uploads/" + me.id + ".jpg").openConnection();
        assertEquals(200, served.getResponseCode());
        served.disconnect();
    }

    @Test
    public void cameraPhotoGoesToTheCropScreen() throws Exception {
        support.logIn(app, "Alice");
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // On a device Pictures lies under the external storage root; Robolectric keeps them apart.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(pictures.getParentFile().toPath());
        // Granting the camera permission first lets the camera row go straight to the capture
        // intent.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        // Cleared before and after, so the roots come from this test's storage directories and
        // none are left for later tests.
        forgetFileProviderRoots();
        try {
            takePhoto();
        } finally {
            forgetFileProviderRoots();
        }
    }

    /** FileProvider keeps its roots in a static map, built from the temporary directories of the first test that used it. */
    private static void forgetFileProviderRoots() throws Exception {
        // Static field read by reflection, hence get(null); if the field is absent,
        // getDeclaredField throws and the test fails.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    private void takePhoto() {
        UserProfile screen = open();
        screen.findViewById(R.id.ic_change_user_profile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ContactsTabTest.clickRow((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("Profile Pic"), 0);
        Intent capture = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri photo = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera must get a content Uri from FileProvider, not a file Uri.
        assertEquals("content", photo.getScheme());

        // The capture result carries no data intent, so the screen has to reuse the Uri it handed
        // out, and the crop request must carry that same Uri as its data.
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, null);
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Crop.class.getPackage().getName() + ".CropImageActivity", crop.getComponent().getClassName());
        assertEquals(photo, crop.getData());
    }

    @Test
    public void emptyNameIsRefusedWithoutARequest() throws Exception {
        support.logIn(app, "Alice");
        UserProfile screen = open();
        ((EditText) screen.findViewById(R.id.et_user_name)).setText("  ");
        screen.findViewById(R.id.btn_account_save).performClick();
        // A fixed second of idling is used instead of waitFor, because the expected result is that
        // nothing gets sent.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));

        assertEquals(app.getString(R.string.empty_profile_name_alert), ContactsTestSupport.toastText());
        // With an always-true filter, find returns null only if no changeName message arrived at
        // all.
        assertNull(support.find("changeName", o -> true));
        assertEquals("Alice", SessionManager.getInstance(app).getnameOfCurrentUser());
    }

    @Test
    public void removingThePictureClearsItOnTheServerAndTheSession() throws Exception {
        StandInServer.User me = support.logIn(app, "Alice");
        // Stores a picture path first so there is something to remove.
        SessionManager.getInstance(app).setUserProfilePic("uploads/" + me.id + ".jpg");
        UserProfile screen = open();
        screen.findViewById(R.id.ic_change_user_profile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ContactsTabTest.clickRow((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("Profile Pic"), 2);

        waitFor(() -> SessionManager.getInstance(app).getUserProfilePic().isEmpty());
        assertEquals(app.getString(R.string.profile_image_removed_successfully), ContactsTestSupport.toastText());
        // The removal reaches the server as an uploadImage message with removePhoto set to "yes".
        assertTrue(support.find("uploadImage", o -> "yes".equals(o.optString("removePhoto"))) != null);
    }
}
