/*
 * Lets the signed-in user view and edit their profile name, status text and profile picture, with
 * every server change sent and answered through EventBus events. On create, the fields are filled
 * from SessionManager and the current picture is fetched by Glide with request headers. A new
 * picture goes from camera, gallery or an attach intent to a square crop, compression, a JPEG in
 * the public Pictures folder, a database row and an upload; the "uploadImage" reply then stores
 * the new path and redraws the image. Saving posts "changeName" and "changeProfileStatus" events,
 * and the screen closes once both replies report success, with a 45 second timeout. Events reach
 * this activity only between onStart and onStop.
 */
package com.chat.android.app.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chat.android.R;
import com.chat.android.app.dialog.CustomMultiTextItemsDialog;
import com.chat.android.app.utils.AppUtils;
import com.chat.android.app.utils.ConnectivityInfo;
import com.chat.android.app.utils.MyLog;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.chat.android.app.widget.AvnNextLTProRegTextView;
import com.chat.android.core.CoreActivity;
import com.chat.android.core.CoreController;
import com.chat.android.core.Session;
import com.chat.android.core.SessionManager;
import com.chat.android.core.database.MessageDbController;
import com.chat.android.core.message.PictureMessage;
import com.chat.android.core.model.MultiTextDialogPojo;
import com.chat.android.core.model.ReceviceMessageEvent;
import com.chat.android.core.model.SendMessageEvent;
import com.chat.android.core.uploadtoserver.FileUploadDownloadManager;
import com.makeramen.roundedimageview.RoundedImageView;
import com.soundcloud.android.crop.Crop;

import id.zelory.compressor.Compressor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * UserProfile is a class where user can edit their individual details like
 * Profile picture, Phone Number, Profile Name and Status.
 */
public class UserProfile extends CoreActivity {

    private static final String TAG = "UserProfile";
    /**
     * Request codes must stay distinct from each other and from Crop.REQUEST_CROP, because
     * onActivityResult tells the results apart only by this number.
     */
    private final int GALLERY_REQUEST_CODE = 1;
    private final int CAMERA_REQUEST_CODE = 2;
    /**
     * Passed to requestPermissions for the camera permission prompt.
     */
    private final int CAMERA_PERMISSION_REQUEST_CODE = 3;
    /**
     * Result code of the screen that changes the user name; onActivityResult reloads the name from
     * the session when that result comes back.
     */
    private final int CHANGE_UNAME = 5;
    /**
     * Alias of this activity used wherever a Context is needed inside anonymous listeners and
     * Glide targets.
     */
    final Context context = this;
    private RoundedImageView ivUserProfile;
    private ImageView ivChangeUserProfile, backimg_uprofile;
    private EditText etBio, etUserName, etPhoneNumber;
    private AvnNextLTProRegTextView usermessage;
    private Button btnSave;
    private String mCurrentUserId;
    /**
     * Where the camera app is told to write its photo; it is saved in onSaveInstanceState so the
     * capture can still be cropped if the activity is recreated while the camera app is open.
     */
    private Uri cameraImageUri;
    private AvnNextLTProDemiTextView notification_actionbar_1;
    /**
     * Handler and runnable for the save timeout; both are created lazily by setEventTimeout and
     * reused by every later save.
     */
    private Handler eventHandler;
    private Runnable eventRunnable;
    /**
     * Set by the "changeName" and "changeProfileStatus" replies; the screen closes only when the
     * second of the two successful replies finds the other flag already true.
     */
    private boolean userNameUpdated = false;
    private boolean userStatusUpdated = false;
    /**
     * Limits the failure toast to one per save, even when both replies report an error.
     */
    private boolean errorDisplayed = false;
    Session session;
    /**
     * Guards against uploading the same crop twice; set after an upload starts and cleared when
     * the picker dialog opens or an upload reply arrives.
     */
    boolean mUpload = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_profile);
        SessionManager.getInstance(UserProfile.this).getCurrentUserID();
        // Restores the camera output URI saved before the activity was destroyed; a fresh start
        // has no pending capture.
        if (savedInstanceState != null) {
            cameraImageUri = Uri.parse(savedInstanceState.getString("ImageUri"));
        } else {
            cameraImageUri = Uri.parse("");
        }
        ivUserProfile = (RoundedImageView) findViewById(R.id.ic_user_profile);
        ivChangeUserProfile = (ImageView) findViewById(R.id.ic_change_user_profile);
        etBio = (EditText) findViewById(R.id.et_account_bio);
        etUserName = (EditText) findViewById(R.id.et_user_name);
        usermessage = (AvnNextLTProRegTextView) findViewById(R.id.usermessage);
        backimg_uprofile = (ImageView) findViewById(R.id.backarrow_userprofile);
        etPhoneNumber = (EditText) findViewById(R.id.et_account_phone_number);
        btnSave = (Button) findViewById(R.id.btn_account_save);
        notification_actionbar_1 = (AvnNextLTProDemiTextView) findViewById(R.id.notification_actionbar_1);
        getSupportActionBar().hide();

        backimg_uprofile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveUserData();
            }
        });
        mCurrentUserId = SessionManager.getInstance(UserProfile.this).getCurrentUserID();

        if (!SessionManager.getInstance(UserProfile.this).getcurrentUserstatus().isEmpty()) {
            etBio.setText(SessionManager.getInstance(UserProfile.this).getcurrentUserstatus());
        }

        etUserName.setText(SessionManager.getInstance(UserProfile.this).getnameOfCurrentUser());
        etPhoneNumber.setText(SessionManager.getInstance(UserProfile.this).getPhoneNumberOfCurrentUser());

        String imgs = AppUtils.getProfileFilePath(UserProfile.this);
        if (imgs != null && !imgs.isEmpty()) {
            GlideUrl url;
            // Both branches send the session security token, request type, user id and the image
            // URL as referer, so the server can authorize the picture download.
            if (AppUtils.isEncryptionEnabled(context)) {
                url = new GlideUrl(imgs, new LazyHeaders.Builder().addHeader("authorization", SessionManager.getInstance(context).getSecurityToken()).
                        addHeader("requesttype", "site").addHeader("userid", SessionManager.getInstance(context).getCurrentUserID()).
                        addHeader("referer", imgs).build());
            } else {
                url = new GlideUrl(imgs, new LazyHeaders.Builder().
                        addHeader("authorization", SessionManager.getInstance(context).getSecurityToken()).
                        addHeader("requesttype", "site").addHeader("userid", SessionManager.getInstance(context).getCurrentUserID()).
                        addHeader("referer", imgs).build());
            }
            // The picture is loaded as a Bitmap into a SimpleTarget and set by hand; on a load
            // error Glide shows the black placeholder instead.
            Glide.with(context).load(url).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().
                    error(R.drawable.ic_placeholder_black).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    ivUserProfile.setImageBitmap(resource);
                }
            });
        } else {
            ivUserProfile.setImageResource(R.drawable.ic_placeholder_black);

        }
        ivUserProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the picture opens a zoom view on the stored profile path, which can
                // differ from a preview that has not finished uploading.
                Intent in = new Intent(UserProfile.this, ImageZoom.class);
                in.putExtra("ProfilePath", AppUtils.getProfileFilePath(UserProfile.this));
                startActivity(in);
            }
        });
        initProgress(getString(R.string.loading_in), true);
        ivChangeUserProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cleared on each dialog opening so the next crop result is allowed to upload.
                mUpload = false;


                String profilePath = AppUtils.getProfileFilePath(UserProfile.this);

                List<MultiTextDialogPojo> labelList = new ArrayList<>();
                MultiTextDialogPojo labelCamera = new MultiTextDialogPojo();
                labelCamera.setImageResource(R.drawable.chat_add_dialog_camera);
                labelCamera.setLabelText(getString(R.string.take_image_from_camera));
                labelList.add(labelCamera);

                MultiTextDialogPojo labelGallery = new MultiTextDialogPojo();
                labelGallery.setImageResource(R.drawable.chat_add_dialog_gallery);
                labelGallery.setLabelText(getString(R.string.add_image_from_gallery));
                labelList.add(labelGallery);

                // The remove option is added only when a picture exists, so dialog position 2 can
                // only be tapped in that case.
                if (profilePath != null && profilePath.length() > 0) {
                    MultiTextDialogPojo labelDocument = new MultiTextDialogPojo();
                    labelDocument.setImageResource(R.drawable.ic_remove_profile);
                    labelDocument.setLabelText(getString(R.string.remove_profile_picture));
                    labelList.add(labelDocument);
                }
                CustomMultiTextItemsDialog customMultiTextItemsDialog = new CustomMultiTextItemsDialog();
                customMultiTextItemsDialog.setTitleText(getString(R.string.profile_picture));
                customMultiTextItemsDialog.setNegativeButtonText(getString(R.string.cancel));
                customMultiTextItemsDialog.setLabelsList(labelList);
                customMultiTextItemsDialog.setDialogItemClickListener(new CustomMultiTextItemsDialog.DialogItemClickListener() {
                    @Override
                    public void onDialogItemClick(int position) {
                        switch (position) {
                            case 0:
                                // On API levels above 23 the process-wide VM policy is replaced by
                                // one built with no detections turned on.
                                if (Build.VERSION.SDK_INT > 23) {
                                    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                                    StrictMode.setVmPolicy(builder.build());
                                }
                                // From API 23 the camera permission is a runtime permission; when
                                // it is missing only the prompt is shown and the camera is not
                                // started on this tap.
                                if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(Manifest.permission.CAMERA)
                                        != PackageManager.PERMISSION_GRANTED) {
                                    requestPermissions(new String[]{Manifest.permission.CAMERA},
                                            CAMERA_PERMISSION_REQUEST_CODE);
                                } else {
                                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    // The photo file is named by createCameraImageFileName inside
                                    // the public Pictures folder; the camera app writes to it, and
                                    // its URI is later handed to the cropper.
                                    File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                                            createCameraImageFileName());
                                    if (Build.VERSION.SDK_INT >= 24) {
                                        cameraImageUri = FileProvider.getUriForFile(
                                                context,
                                                getPackageName(), photo);
                                    } else {
                                        cameraImageUri = Uri.fromFile(photo);
                                    }

                                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                                    // Asks camera apps that read this extra to open the front
                                    // camera.
                                    cameraIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                                    startActivityForResult(cameraIntent, CAMERA_REQUEST_CODE);
                                }
                                break;
                            case 1:
                                try {
                                    Intent galleryIntent = new Intent(Intent.ACTION_PICK);
                                    galleryIntent.setType("image/*");
                                    startActivityForResult(galleryIntent, GALLERY_REQUEST_CODE);
                                } catch (Exception e) {
                                    MyLog.e(TAG, "onDialogItemClick: ", e);
                                }

                                break;

                            case 2:
                                if (ConnectivityInfo.isInternetConnected(getApplication())) {
                                    // Removal is a server call: the manager is flagged to remove
                                    // the photo and the reply comes back as an "uploadImage" event
                                    // carrying removePhoto, where the session path is cleared and
                                    // the placeholder shown.
                                    FileUploadDownloadManager fileUploadDownloadManager = new FileUploadDownloadManager(context);
                                    fileUploadDownloadManager.setRemovePhoto(true);
                                    fileUploadDownloadManager.updatePropic(EventBus.getDefault());
                                    showProgres();
                                } else {
                                    showToast(context, getString(R.string.check_internet_connection));
                                }
                                break;

                        }
                    }
                });
                customMultiTextItemsDialog.show(getSupportFragmentManager(), "Profile Pic");
            }
        });
        // Runs after all views are bound, since a crop started here ends in onActivityResult,
        // which sets the preview image.
        initProfilePicData();
    }

    /**
     * Handles the case where another app sends an image to this screen with ATTACH_DATA; the
     * attached URI is cropped and then uploaded like a camera or gallery picture.
     */
    private void initProfilePicData() {
        if (getIntent().getAction() != null
                && getIntent().getData() != null) {
            if (getIntent().getAction().equalsIgnoreCase("android.intent.action.ATTACH_DATA")) {
                String value = getIntent().getData().getPath();
                // When the URI has no path the file path is looked up through MediaStore; the crop
                // still uses the original URI, the path only decides whether to go on.
                if (value == null) {
                    value = getRealFilePath(getIntent());
                }
                if (value != null && !value.equals("")) {
                    // Crop the attached image
                    Uri picUri = getIntent().getData();
                    beginCrop(picUri);
                }
            }
        }
    }

    /**
     * Turns a documents-provider URI into a file path by taking the part after the colon of the
     * document id as the MediaStore row id; for an id like image:42 it queries row 42 for its DATA
     * column. Returns the empty string when no row matches.
     */
    private String getRealFilePath(Intent data) {
        String wholeID = DocumentsContract.getDocumentId(data.getData());

        // Split at colon, use second item in the array
        String id = wholeID.split(":")[1];

        String[] column = {MediaStore.Images.Media.DATA};

        // where id is equal to
        String sel = MediaStore.Images.Media._ID + "=?";

        Cursor cursor = getContentResolver().
                query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        column, sel, new String[]{id}, null);
        String filePath = "";

        int columnIndex = cursor.getColumnIndex(column[0]);

        if (cursor.moveToFirst()) {
            filePath = cursor.getString(columnIndex);
        }
        // The cursor is closed before returning in both the found and not-found cases.
        cursor.close();
        return filePath;
    }

    /**
     * The pattern gives year, month, day, underscore, hour, minute, second, so two photos taken
     * within the same second get the same name and the second one overwrites the first.
     */
    private String createCameraImageFileName() {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        return timeStamp + ".jpg";
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Stored as a string and parsed back with Uri.parse in onCreate.
        savedInstanceState.putString("ImageUri", cameraImageUri.toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery and camera results are cropped only when the device is online, since a finished
        // crop is uploaded at once; offline the user just gets a toast. A cancelled pick shows no
        // message, any other non-OK result shows the capture failure toast.
        if (requestCode == GALLERY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    Uri uri = data.getData();
                    if (ConnectivityInfo.isInternetConnected(getApplication())) {
                        beginCrop(uri);
                    } else {
                        showToast(context, getString(R.string.check_internet_connection));
                    }
                }
            } else {
                if (resultCode != RESULT_CANCELED)
                    showToast(context, getString(R.string.failed_to_capture_image));
            }
        } else if (requestCode == CAMERA_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (ConnectivityInfo.isInternetConnected(getApplication())) {
                    // The camera result intent is not used; the photo is read from the URI that
                    // was passed as EXTRA_OUTPUT.
                    beginCrop(cameraImageUri);
                } else {
                    showToast(context, getString(R.string.check_internet_connection));
                }

            } else {
                if (resultCode != RESULT_CANCELED)
                    showToast(context, getString(R.string.failed_to_capture_image));
            }
        } else if (requestCode == Crop.REQUEST_CROP) {
            if (resultCode == RESULT_OK) {

                // The cropper wrote to the cache file named in beginCrop; Compressor reads that
                // file back as a smaller Bitmap, which is shown as the preview and handed to
                // uploadImage.
                Uri resultUri = Crop.getOutput(data);
                String url = resultUri.getPath();
                File file = new File(url);
                Compressor cmp = Compressor.getDefault(UserProfile.this);
                Bitmap bp = cmp.compressToBitmap(file);
                ivUserProfile.setImageBitmap(bp);
                // mUpload makes a repeated crop result upload nothing until it is cleared again.
                if (!mUpload) {
                    uploadImage(bp);
                    mUpload = true;
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == CHANGE_UNAME) {
            // The name is reloaded only when the returned intent reports it changed.
            Boolean isUnameChanged = data.getBooleanExtra("name", false);
            if (isUnameChanged) {
                etUserName.setText(SessionManager.getInstance(UserProfile.this).getnameOfCurrentUser());
            }
        }
    }

    /**
     * Writes the bitmap to a timestamped JPEG, asks the media scanner to index it, records the
     * upload in the database under the server file name userId.jpg with status "uploading", and
     * then starts the upload. The progress dialog stays up until the "uploadImage" reply hides it;
     * it is hidden at once when the file cannot be written.
     */
    private void uploadImage(Bitmap bp) {
        if (bp != null) {
            try {
                showProgres();
                File file = getBitmapFile(bp, "pro_" + Calendar.getInstance().getTimeInMillis() + ".jpg");
                if (file == null) {
                    hidepDialog();
                    return;
                }
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.parse("file://" + file.getAbsolutePath())));
                String fName = mCurrentUserId.concat(".jpg");
                PictureMessage pictureMessage = new PictureMessage(UserProfile.this);
                // PictureMessage builds the upload description from the server file name and the
                // local path; the same object is stored in the database and passed to the upload
                // manager.
                JSONObject obj = (JSONObject) pictureMessage.createUserProfileImageObject(fName, file.getAbsolutePath());
                MessageDbController db = CoreController.getDBInstance(context);
                // A failed database insert is only logged, and the upload is still started.
                try {
                    db.userpicinsertitem(fName, "uploading", obj);
                    Log.e(TAG, "userpicinsertitem" + obj);
                } catch (Exception e) {
                    MyLog.e(TAG, "", e);
                }
                FileUploadDownloadManager fileUploadDownloadManager = new FileUploadDownloadManager(UserProfile.this);
                Log.d("UserProfile", "onClick: startFileUpload15");
                fileUploadDownloadManager.startFileUpload(EventBus.getDefault(), obj);

            } catch (Exception e) {
                MyLog.e(TAG, "", e);
            }
        }

    }

    /**
     * Compresses the bitmap as JPEG at quality 100 into the public Pictures folder under the given
     * name and returns the file, or null when opening, compressing or writing fails.
     */
    private File getBitmapFile(Bitmap bitmap, String name) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        String path = dir.toString();
        File file = new File(path + "/" + name);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                throw new IOException("compress failed");
            }
            fos.flush();
            fos.close();
            // The stream is set to null after a normal close so the finally block does not close
            // it a second time; it closes the stream only when an exception came before the close.
            fos = null;
        } catch (Exception e) {
            MyLog.e(TAG, "", e);
            return null;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    MyLog.e(TAG, "", e);
                }
            }
        }
        return file;
    }

    /**
     * Runs on the main thread because every branch touches views or shows toasts. Events are told
     * apart by name; the payload is the first entry of the object array as JSON.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final ReceviceMessageEvent messageEvent) {
        if (messageEvent.getEventName().equalsIgnoreCase("uploadImage")) {
            hidepDialog();
            Object[] messageAsArray = messageEvent.getObjectsArray();
            try {
                JSONObject object = new JSONObject(messageAsArray[0].toString());
                Log.e(TAG, "objects" + object);
                // getString throws when a key is absent, so a reply missing err, message, from or
                // type is only logged and changes nothing.
                String error = object.getString("err");
                String message = object.getString("message");
                String from = object.getString("from");
                String type = object.getString("type");
                String removePhoto = null;
                if (object.has("removePhoto")) {
                    removePhoto = object.getString("removePhoto");
                    if (removePhoto.equalsIgnoreCase("yes")) {
                        showToast(context, getString(R.string.profile_image_removed_successfully));
                    }
                }

                // Only replies for the current user with type single update the session and the
                // picture.
                if (from.equalsIgnoreCase(SessionManager.getInstance(UserProfile.this).getCurrentUserID()) && type.equalsIgnoreCase("single")) {
                    if (!object.getString("file").equals("") || removePhoto != null) {
                        // A millisecond timestamp is added as an id query parameter so each new
                        // picture has a different URL and Glide, which keys its cache on the URL,
                        // does not show the old cached image.
                        String file = AppUtils.getValidProfilePath(object.getString("file") + "?id=" + Calendar.getInstance().getTimeInMillis());
                        if (removePhoto != null && removePhoto.equalsIgnoreCase("yes")) {
                            mUpload = false;
                            SessionManager.getInstance(UserProfile.this).setUserProfilePic("");
                            ivUserProfile.setImageResource(R.drawable.ic_placeholder_black);
                        } else {
                            mUpload = false;
                            SessionManager.getInstance(UserProfile.this).setUserProfilePic(file);

                            // The success toast is shown only once the new picture has been loaded
                            // into the view.
                            Glide.with(context).load(AppUtils.getGlideURL(file, context)).asBitmap().error(R.drawable.ic_placeholder_black).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap bp, GlideAnimation<? super Bitmap> glideAnimation) {
                                    ivUserProfile.setImageBitmap(bp);
                                    showToast(context, getString(R.string.profileupdated));
                                }
                            });
                        }
                    }
                }

            } catch (Exception e) {
                MyLog.e(TAG, "", e);
            }
        } else if (messageEvent.getEventName().equalsIgnoreCase(
                "changeProfileStatus")) {
            // A reply to either save event hides the progress dialog, even if the other reply is
            // still pending.
            hideProgressDialog();
            Object[] messageAsArray = messageEvent.getObjectsArray();
            try {
                JSONObject object = new JSONObject(messageAsArray[0].toString());
                String error = object.getString("err");
                // err "0" means success; any other value clears this flag and shows the failure
                // toast unless the other reply already showed it.
                if (error.equalsIgnoreCase("0")) {
                    String from = object.getString("from");
                    if (from.equalsIgnoreCase(mCurrentUserId)) {
                        String message = object.getString("message");
                        String statusEntext = object.getString("status");
                        // The status travels Base64-encoded with DEFAULT flags and is decoded as
                        // UTF-8 text; for example the Base64 text aGk= decodes to hi.
                        byte[] decodedBytes = Base64.decode(statusEntext, 0);
                        String statusDetext = new String(decodedBytes, StandardCharsets.UTF_8);
                        SessionManager.getInstance(UserProfile.this).setcurrentUserstatus(statusDetext);
                        etBio.setText(statusDetext);
                        userStatusUpdated = true;
                        // The screen closes here only if the name reply already succeeded;
                        // otherwise the later name reply does it.
                        if (userNameUpdated) {
                            showToast(context, getString(R.string.user_profile_updated));
                            finish();
                        }
                    }
                } else {
                    userStatusUpdated = false;
                    if (!errorDisplayed) {
                        showToast(context, getString(R.string.call_fail_error));
                        errorDisplayed = true;
                    }
                }
            } catch (JSONException e) {
                // A payload that is not valid JSON always shows the failure toast, without
                // checking errorDisplayed.
                showToast(context, getString(R.string.call_fail_error));
                userStatusUpdated = false;
                MyLog.e(TAG, "", e);
            }
        } else if (messageEvent.getEventName().equalsIgnoreCase(
                "changeName")) {
            hideProgressDialog();
            try {
                Object[] messageAsArray = messageEvent.getObjectsArray();
                JSONObject object = new JSONObject(messageAsArray[0].toString());
                String error = object.getString("err");
                // Same rules as the status reply: success is err "0" and only replies for this
                // user update the session and the field.
                if (error.equals("0")) {
                    String from = object.getString("from");
                    if (from.equalsIgnoreCase(mCurrentUserId)) {
                        String name = object.getString("name");

                        SessionManager.getInstance(UserProfile.this).setnameOfCurrentUser(name);
                        etUserName.setText(name);
                        userNameUpdated = true;
                        // Closes the screen only if the status reply already succeeded, so the
                        // order in which the two replies arrive does not matter.
                        if (userStatusUpdated) {
                            showToast(context, getString(R.string.user_profile_updated));
                            finish();
                        }
                    }
                } else {
                    userNameUpdated = false;
                    if (!errorDisplayed) {
                        showToast(context, getString(R.string.call_fail_error));
                        errorDisplayed = true;
                    }
                }
            } catch (JSONException e) {
                showToast(context, getString(R.string.call_fail_error));
                userNameUpdated = false;
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means replies that arrive while the
        // activity is stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Draws the bitmap clipped to an oval: the oval is painted first, and SRC_IN then keeps the
     * bitmap's pixels only where the oval was drawn. The output is width by width pixels, and the
     * input bitmap is recycled, so callers must not use it afterwards.
     */
    public static Bitmap getCircleBitmap(Bitmap bitmap) {
        final Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getWidth(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(output);
        final int color = Color.RED;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getWidth());
        final RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawOval(rectF, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        bitmap.recycle();
        return output;
    }

    /**
     * The crop output always goes to the same cache file named cropped, so each crop replaces the
     * last one; asSquare forces a 1:1 crop and the result returns with Crop.REQUEST_CROP.
     */
    private void beginCrop(Uri source) {
        MyLog.d(TAG, "beginCrop: ");
        Uri outputUri = Uri.fromFile(new File(getCacheDir(), "cropped"));
        Crop.of(source, outputUri).asSquare().start(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The bio field is refilled from the session on every resume, which replaces any text
        // typed into it but not yet saved.
        etBio.setText(SessionManager.getInstance(UserProfile.this).getcurrentUserstatus());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the slide transition applies to this activity's closing.
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    private void handleCrop(int resultCode, Intent result) {
    }


    /**
     * Inserts the bitmap into MediaStore under the title Title and returns the content URI that
     * insertImage reports.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        try {
            bytes.close();
        } catch (IOException e) {
            MyLog.e(TAG, "", e);
        }
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * The three flags are reset first so replies from an earlier save cannot close the screen or
     * hide this save's error toast.
     */
    private void saveUserData() {
        errorDisplayed = false;
        userNameUpdated = false;
        userStatusUpdated = false;


        // A name that is empty after trimming is rejected, but the untrimmed text is what gets
        // sent.
        if (etUserName.getText().toString().trim().length() == 0) {
            showToast(context, getString(R.string.empty_profile_name_alert));
            return;
        }

        if (ConnectivityInfo.isInternetConnected(UserProfile.this)) {
            showProgressDialog();
            // The timeout is armed before the events are posted, so it also covers replies that
            // never arrive.
            setEventTimeout();
            try {
                JSONObject object = new JSONObject();
                object.put("from", SessionManager.getInstance(UserProfile.this).getCurrentUserID());
                object.put("name", etUserName.getText().toString());
                object.put("pinCode", SessionManager.getInstance(UserProfile.this).getPinCodeOfCurrentUser());
                SendMessageEvent messageEvent = new SendMessageEvent();
                messageEvent.setMessageObject(object);
                // Name and status are sent as two separate events; both are posted even if the
                // name already matches the session, and each is answered on its own in
                // onMessageEvent.
                messageEvent.setEventName("changeName");
                EventBus.getDefault().post(messageEvent);
                JSONObject object2 = new JSONObject();
                object2.put("from", SessionManager.getInstance(UserProfile.this).getCurrentUserID());
                object2.put("status", etBio.getText().toString());
                SendMessageEvent messageEvent2 = new SendMessageEvent();
                messageEvent2.setMessageObject(object2);
                messageEvent2.setEventName("changeProfileStatus");
                EventBus.getDefault().post(messageEvent2);
            } catch (JSONException e) {
                MyLog.e(TAG, "", e);
            }
        } else {
            showToast(context, getString(R.string.check_internet_connection));
        }

    }

    /**
     * Arms a 45 second check: if the loading dialog is still open and the activity is not
     * finishing when it runs, the failure toast is shown and the dialog is hidden.
     */
    private void setEventTimeout() {
        if (eventHandler == null) {
            eventHandler = new Handler();
            eventRunnable = new Runnable() {
                @Override
                public void run() {
                    // A null or already hidden dialog means both replies came back in time, so
                    // nothing is shown.
                    Dialog simpleDialog = getLoadingDialog();
                    if (simpleDialog != null) {
                        if (simpleDialog.isShowing() && !isFinishing()) {
                            showToast(context, getString(R.string.call_fail_error));
                            hideProgressDialog();
                        }
                    }
                }
            };
        }
        // If the loading dialog is still showing after 45 s (45000 ms), the user gets the failure
        // toast and the dialog is hidden. The handler and runnable are created once and reused.
        // Each save removes any earlier pending run before posting a new delayed run.
        eventHandler.removeCallbacks(eventRunnable);
        eventHandler.postDelayed(eventRunnable, 45000);
    }

}
