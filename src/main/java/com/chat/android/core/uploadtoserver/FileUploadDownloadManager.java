/*
 * Sends local files to the server in chunks and starts, pauses and resumes file downloads for chat
 * messages, keeping their progress in several SharedPreferences files. Each upload call reads the
 * whole file at LocalPath (image types are compressed first) and takes one chunk from the stored
 * UploadedSize offset through FileUploadUtils.divideArray. It writes the chunk fields (buffer,
 * bufferAt, UploadedSize, FileEnd) into the message JSON and posts it as "app/fileUpload" on the
 * default EventBus, or hands the JSON to FileUploadCompletedManager once the offset has reached
 * the size. A later call with the updated JSON continues from the new offset. Downloads are passed
 * to FetchDownloadManager. Pending work is restarted from database rows or from the pause/resume
 * preferences.
 */
package com.chat.android.core.uploadtoserver;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.util.Log;

import com.chat.android.app.utils.AppUtils;
import com.chat.android.app.utils.MyLog;
import com.chat.android.core.CoreController;
import com.chat.android.core.SessionManager;
import com.chat.android.core.database.MessageDbController;
import com.chat.android.core.message.MessageFactory;
import com.chat.android.core.model.MessageItemChat;
import com.chat.android.core.model.SendMessageEvent;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds per-instance state, so duplicate-chunk detection only covers chunks sent through the same
 * manager object.
 */
public class FileUploadDownloadManager {

    private static final String TAG = "FileUploadDownloadManag";
    private static final boolean isCompressEnabled = true;
    /**
     * Compile-time switch that gates the FetchDownloadManager call in startFileDownload.
     */
    public static final boolean FETCH_DOWNLOAD_ENABLED = true;
    /**
     * Static, so it is shared by every instance; startFileUpload sets it to true on each call.
     */
    public static boolean isFileUploading = false;

    boolean suc = false;
    public Handler handler;
    public Context mContext;
    /**
     * Maps an upload id (the "id" field, otherwise "ImageName") to the last positive UploadedSize
     * that was posted for it. The two checkDuplicate methods use it to drop a chunk whose offset
     * equals the one just sent.
     */
    private HashMap<String, Integer> uploadedItemsMap = new HashMap<>();

    /**
     * In this file a message id has a single JSON slot under its bare id, which upload and
     * download progress both write. Sizes are stored under id + "-uploadSize" or id +
     * "-downloadSize", and the RemovePhoto flag is kept here as well.
     */
    private final String FILE_MANAGER_PREF = "FileManagerPref";
    /**
     * Maps a message id to an upload-active flag: true once a positive size is recorded, and false
     * for every key after setUploadConnectionOffline.
     */
    private final String FILE_UPLOAD_STATUS_PREF = "UploadFileStatusPref";
    /**
     * Maps a message id, or a full "download_status_" key handed over by downloadPendingFiles, to
     * true.
     */
    private final String FILE_DOWNLOAD_STATUS_PREF = "DownloadFileStatusPref";
    /**
     * Holds two entries per message: the pause flag under the bare id and the saved object under
     * "pauseObject_" + id.
     */
    private final String FILE_PAUSE_PREF = "FilePausePref";
    private final String KEY_UPLOAD_SIZE = "-uploadSize";
    private final String REMOVE_PHOTO = "RemovePhoto";
    private final String KEY_DOWNLOAD_SIZE = "-downloadSize";
    /**
     * Holds two entries per download: a flag under "download_status_" + id and the saved object
     * under "downloadpauseObject_" + id.
     */
    private final String FILE_DOWNLOAD_PAUSE_RESUME_PREF = "DownloadFilePauseResumePref";
    /**
     * Read once here; it becomes the sender in updatePropic and is compared with requestUser in
     * startServerRequestFileUpload.
     */
    private String mCurrentUserId;

    private Gson gson;

    private SharedPreferences filePref;
    private SharedPreferences.Editor filePrefEditor;

    private SharedPreferences uploadFileStatusPref;
    private SharedPreferences.Editor uploadFileStatusPrefEditor;

    /**
     * Opens every preference file up front. The filePref and status editors are created once and
     * reused, while the pause editors are created fresh on each write.
     */
    public FileUploadDownloadManager(Context context) {
        handler = new Handler(Looper.getMainLooper());
        mContext = context;
        uploadedItemsMap = new HashMap<String, Integer>();
        mCurrentUserId = SessionManager.getInstance(context).getCurrentUserID();
        gson = new GsonBuilder().create();
        filePref = context.getSharedPreferences(FILE_MANAGER_PREF, Context.MODE_PRIVATE);
        filePrefEditor = filePref.edit();
        uploadFileStatusPref = context.getSharedPreferences(FILE_UPLOAD_STATUS_PREF, Context.MODE_PRIVATE);
        uploadFileStatusPrefEditor = uploadFileStatusPref.edit();
        downloadFileStatusPref = context.getSharedPreferences(FILE_DOWNLOAD_STATUS_PREF, Context.MODE_PRIVATE);
        downloadFileStatusPrefEditor = downloadFileStatusPref.edit();
        pauseFilePref = context.getSharedPreferences(FILE_PAUSE_PREF, Context.MODE_PRIVATE);
        downloadpauseresumePref = context.getSharedPreferences(FILE_DOWNLOAD_PAUSE_RESUME_PREF, Context.MODE_PRIVATE);
    }


    /**
     * The caller's JSON is changed in place, because "buffer" is removed before the object is
     * persisted, so chunk bytes never reach the preferences. The upload status flag is written
     * only when size > 0, so a size of 0 leaves any existing flag untouched.
     */
    public void setUploadProgress(String messageId, int size, JSONObject messageEvent) {
        if (messageEvent.has("buffer"))
            messageEvent.remove("buffer");

        String key = messageId + KEY_UPLOAD_SIZE;
        filePrefEditor.putInt(key, size);
        filePrefEditor.putString(messageId, messageEvent.toString());
        filePrefEditor.apply();

        if (size > 0) {
            uploadFileStatusPrefEditor.putBoolean(messageId, true);
            uploadFileStatusPrefEditor.apply();
        }
    }


    private SharedPreferences pauseFilePref;
    private SharedPreferences.Editor pauseFileEditor;

    /**
     * Stored under the bare message id; isFilePaused reads the same key and falls back to false.
     */
    public void setPauseFileStatus(String messageId, boolean isPause) {
        if (pauseFilePref != null) {
            pauseFileEditor = pauseFilePref.edit();
            pauseFileEditor.putBoolean(messageId, isPause);
            pauseFileEditor.apply();
        }
    }

    /**
     * The prefix keeps the object apart from the boolean flag under the bare id in the same file.
     * It is written with Gson and read back with Gson in getPauseFileObject, so the two must stay
     * paired.
     */
    public void setPauseFileObject(String messageId, JSONObject object) {
        if (pauseFilePref != null) {
            pauseFileEditor = pauseFilePref.edit();
            pauseFileEditor.putString("pauseObject_" + messageId, gson.toJson(object));
            pauseFileEditor.apply();
        }
    }

    /**
     * Returns null when nothing is stored or the stored text is empty.
     */
    public JSONObject getPauseFileObject(String messageId) {
        if (pauseFilePref != null) {
            String json = pauseFilePref.getString("pauseObject_" + messageId, "");
            if (!json.isEmpty()) {
                JSONObject obj = gson.fromJson(json, JSONObject.class);
                return obj;
            }
        }
        return null;
    }


    public boolean isFilePaused(String messageId) {
        if (pauseFilePref != null) {
            return pauseFilePref.getBoolean(messageId, false);
        }
        return false;
    }


    private SharedPreferences downloadpauseresumePref;
    private SharedPreferences.Editor DownloadPauseResumeEditor;

    /**
     * Only a pause (true) calls FetchDownloadManager; resuming (false) just records the flag and
     * starts nothing here.
     */
    public void setDownloadResumePauseFileStatus(String messageId, boolean isPause) {

        if (isPause) {
            FetchDownloadManager.getInstance().pauseFile(messageId);
        }
        if (downloadpauseresumePref != null) {
            DownloadPauseResumeEditor = downloadpauseresumePref.edit();
            // setDownloadConnectionOffline and downloadPendingFiles find the flags by this prefix,
            // so the key format must stay in step with them.
            DownloadPauseResumeEditor.putBoolean("download_status_" + messageId, isPause);
            DownloadPauseResumeEditor.apply();
        }
    }

    /**
     * Written with Gson; getDownloadResumePauseFileObject reads it back with Gson and rebuilds
     * bufferData.
     */
    public void setDownloadResumePauseFileObject(String messageId, JSONObject object) {
        if (downloadpauseresumePref != null) {
            DownloadPauseResumeEditor = downloadpauseresumePref.edit();
            DownloadPauseResumeEditor.putString("downloadpauseObject_" + messageId, gson.toJson(object));
            DownloadPauseResumeEditor.apply();
        }
    }

    /**
     * Returns null when there is no entry, when the text is empty, or on any exception, which is
     * only logged.
     */
    public JSONObject getDownloadResumePauseFileObject(String messageId) {
        try {
            if (downloadpauseresumePref != null) {
                String json = downloadpauseresumePref.getString("downloadpauseObject_" + messageId, "");
                if (!json.isEmpty()) {
                    JSONObject obj = gson.fromJson(json, JSONObject.class);
                    // Gson reads the saved bufferData byte[] back as a list of numbers.
                    if (obj.opt("bufferData") instanceof List) {
                        // The list is rebuilt element by element; for example [10, -3, 200]
                        // becomes the bytes {10, -3, -56}, because byteValue keeps the low eight
                        // bits.
                        List<?> list = (List<?>) obj.get("bufferData");
                        byte[] bytes = new byte[list.size()];
                        for (int i = 0; i < bytes.length; i++) {
                            bytes[i] = ((Number) list.get(i)).byteValue();
                        }
                        obj.put("bufferData", bytes);
                    }
                    return obj;
                }
            }
        } catch (Exception e) {
            MyLog.e("CheckEventConnection", e.toString());

        }
        return null;
    }


    /**
     * Defaults to false for an unknown id and also when reading fails.
     */
    public boolean isDownloadFilePaused(String messageId) {
        try {
            if (downloadpauseresumePref != null) {
                return downloadpauseresumePref.getBoolean("download_status_" + messageId, false);
            }
        } catch (Exception e) {
            MyLog.e("CheckEventConnection", "Resume Download File Status" + e.toString());

        }
        return false;
    }


    /**
     * Returns -1 when no size was ever recorded, so callers can tell that case apart from a
     * recorded 0.
     */
    public int getUploadProgress(String messageId) {
        String key = messageId + KEY_UPLOAD_SIZE;
        if (filePref.contains(key)) {
            return filePref.getInt(key, 0);
        }
        return -1;
    }

    /**
     * Returns an empty object when no entry exists or the stored text does not parse. Because
     * downloads share the bare-id slot, the entry may hold a download's JSON.
     */
    public JSONObject getUploadProgressObject(String messageId) {
        JSONObject messageEvent = new JSONObject();
        if (filePref.contains(messageId)) {
            try {
                String json = filePref.getString(messageId, "");
                messageEvent = new JSONObject(json);

            } catch (JSONException e) {
                MyLog.e(TAG, "", e);
            }

        }
        return messageEvent;

    }

    /**
     * Removes the upload status entry entirely, whereas removeDownloadProgress leaves its download
     * status set to true.
     */
    public void removeUploadProgress(String messageId) {
        String key = messageId + KEY_UPLOAD_SIZE;
        filePrefEditor.remove(messageId);
        filePrefEditor.remove(key);
        filePrefEditor.apply();

        uploadFileStatusPrefEditor.remove(messageId);
        uploadFileStatusPrefEditor.apply();

    }

    /**
     * Every key in the upload status file is set to false through the same editor, and apply is
     * called after each put.
     */
    public void setUploadConnectionOffline() {
        Set keys = uploadFileStatusPref.getAll().keySet();
        for (Object key : keys) {
            uploadFileStatusPrefEditor.putBoolean(key.toString(), false);
            uploadFileStatusPrefEditor.apply();
        }
    }

    /**
     * Sets every download status flag of the pause/resume file to false. A failure on one key is ignored, so the
     * remaining keys are still processed.
     */
    public void setDownloadConnectionOffline() {
        // The object entries in this file do not carry the prefix, so they are skipped and keep
        // their saved JSON.
        Set keys = downloadpauseresumePref.getAll().keySet();
        for (Object key : keys) {
            if (!key.toString().startsWith("download_status_"))
                continue;
            try {
                DownloadPauseResumeEditor = downloadpauseresumePref.edit();
                DownloadPauseResumeEditor.putBoolean(key.toString(), false);
                DownloadPauseResumeEditor.apply();

            } catch (Exception e) {

            }

        }
    }

    /**
     * Returns false when the flag was never set.
     */
    public Boolean isRemovePhoto() {
        return filePref.getBoolean(REMOVE_PHOTO, false);
    }

    public void setRemovePhoto(boolean isRemove) {
        SharedPreferences.Editor editor = filePref.edit();
        editor.putBoolean(REMOVE_PHOTO, isRemove);
        editor.apply();
    }

    private SharedPreferences downloadFileStatusPref;
    private SharedPreferences.Editor downloadFileStatusPrefEditor;

    /**
     * Sets the download status to true before storing the JSON and the byte count. The JSON
     * overwrites any upload JSON under the same bare id.
     */
    public void setDownloadProgress(String messageId, int size, JSONObject messageEvent) {
        downloadFileStatusPrefEditor.putBoolean(messageId, true);
        downloadFileStatusPrefEditor.apply();

        String key = messageId + KEY_DOWNLOAD_SIZE;
        filePrefEditor.putString(messageId, messageEvent.toString());
        filePrefEditor.putInt(key, size);
        filePrefEditor.apply();
    }

    /**
     * Returns 0 when nothing is stored, unlike getUploadProgress, so "none yet" cannot be told
     * apart from 0 here.
     */
    public int getDownloadProgress(String messageId) {
        String key = messageId + KEY_DOWNLOAD_SIZE;
        return filePref.getInt(key, 0);
    }

    /**
     * Sets the given key to true in the download status file; downloadPendingFiles passes the
     * whole prefixed key here.
     */
    public void removeOfflineDownloadStatusNotExist(String messageId) {
        downloadFileStatusPrefEditor.putBoolean(messageId, true);
        downloadFileStatusPrefEditor.apply();
    }

    /**
     * Drops the JSON and the byte count but keeps the status entry, setting it to true.
     */
    public void removeDownloadProgress(String messageId) {
        String key = messageId + KEY_DOWNLOAD_SIZE;
        filePrefEditor.remove(messageId);
        filePrefEditor.remove(key);
        filePrefEditor.apply();

        downloadFileStatusPrefEditor.putBoolean(messageId, true);
        downloadFileStatusPrefEditor.apply();
    }

    //GET FILE EXTENSION FROM FILE
    public static String getFileExtnFromFile(File file) {
        String extn = "";
        String filename = file.getName();
        if ((filename.lastIndexOf(".") != -1) && (filename.lastIndexOf(".") != 0)) {
            extn = "." + filename.substring(filename.lastIndexOf(".") + 1);
        }
        return extn;
    }


    //GET FILE EXTENSION FROM FILE PATH
    public static String getFileExtnFromPath(String filePath) {
        String extn = "";
        try {
            if ((filePath.lastIndexOf(".") != -1) && (filePath.lastIndexOf(".") != 0)) {
                extn = "." + filePath.substring(filePath.lastIndexOf(".") + 1);
            }
        } catch (Exception e) {

        }
        return extn;
    }

    /**
     * Records the message in the database with the status "uploading" and as a first-time upload,
     * then posts "sc_new_message" on the given bus. If "id" is missing, the JSONException is
     * logged and the event is still posted.
     */
    public void uploadFile(EventBus eventBus, JSONObject messageEvent) {

        MessageDbController db = CoreController.getDBInstance(mContext);
        try {
            String id = messageEvent.getString("id");
            String storeval = "firsttimestoredb";
            String datastatus = "uploading";
            String chat_type = "";
            if (messageEvent.has("chat_type")) {
                chat_type = messageEvent.getString("chat_type");
            }
            // A missing chat_type stays "", so only a chat_type of exactly "status" skips the two
            // database writes.
            if (chat_type != null && !chat_type.equals("status")) {
                db.fileuploadinsertitem(id, datastatus, messageEvent);
                db.FirsttimeFileUploadinsert(id, storeval, messageEvent);
            }

        } catch (JSONException e) {
            MyLog.e(TAG, "", e);
        }
        SendMessageEvent event = new SendMessageEvent();
        event.setEventName("sc_new_message");
        event.setMessageObject(messageEvent);
        eventBus.post(event);

    }

    /**
     * Routes by the integer "type". A missing type becomes -1 and matches no case, so nothing is
     * sent, but isFileUploading is still set. Any handler exception that escapes is logged here.
     */
    public void startFileUpload(EventBus eventBus, final JSONObject messageEvent) {
        try {
            isFileUploading = true;
            MyLog.d(TAG, "startFileUpload: <Status> object : " + messageEvent);
            int type = -1;
            if (messageEvent.has("type")) {
                type = messageEvent.getInt("type");
            }
            MyLog.e("CheckEventConnection", "MSG TYPE" + type);

            // Values 3, 2, 1, 6, 50 and 51 each go to their handler; any other value is ignored.
            switch (type) {
                case 3:
                    uploadAudioChatFile(eventBus, messageEvent);
                    break;
                case 2:
                    VideoUploadFile(eventBus, messageEvent);
                    break;
                case 1:
                    uploadImageChatFile(eventBus, messageEvent);
                    break;
                case 6:
                    uploadDocumentChatFile(eventBus, messageEvent);
                    break;
                case 50:
                    uploadUserProfilePic(eventBus, messageEvent);
                    break;
                case 51:
                    uploadGroupProfilePic(eventBus, messageEvent);
                    break;

            }


        } catch (Exception e) {
            MyLog.e(TAG, "startFileUpload: ", e);

        }
    }

    /**
     * Needs err, from, ImageName, LocalPath, type, bufferAt and uploadType. A missing key throws a
     * JSONException, which the outer catch logs, and nothing is sent. The caller's messageEvent is
     * changed in place and posted.
     */
    private void uploadGroupProfilePic(EventBus eventbus, JSONObject messageEvent) {


        byte[] fileContent = null;
        int err, bufferAt;

        String from, imageName, localPath, uploadType;
        int type;
        int uploadedSize;


        try {
            err = messageEvent.getInt("err");
            from = messageEvent.getString("from");
            imageName = messageEvent.getString("ImageName");
            localPath = messageEvent.getString("LocalPath");
            type = messageEvent.getInt("type");
            //creates the bufferAt variable from the passed messageEvent
            bufferAt = messageEvent.getInt("bufferAt");
            uploadType = messageEvent.getString("uploadType");


            if (err == 0) {
                // An err of 0 moves to the next chunk index; any other value resends with the same
                // index. For example, bufferAt 2 becomes 3 when err is 0 and stays 2 otherwise.
                bufferAt++;
            }
            File file = new File(localPath);
            // The image is compressed again on every chunk call, and offsets are counted in the
            // compressed bytes. The completion test below compares against this call's compressed
            // length.
            File floder = Compressor.getDefault(mContext).compressToFile(file);
            fileContent = new byte[(int) floder.length()];


            //read the file
            FileInputStream fin = new FileInputStream(floder);
            fin.read(fileContent);
            fin.close();
            if (messageEvent.has("UploadedSize")) {
                uploadedSize = messageEvent.getInt("UploadedSize");
            } else {
                uploadedSize = 0;
            }

            int size = (int) floder.length();
            // "size" is written only on the first call; later calls keep the first value, even
            // though the test below uses this call's length.
            if (!messageEvent.has("size")) {
                messageEvent.put("size", size);
            }

            // For example, with a size of 1000 and UploadedSize 1000, the upload is handed to the
            // completion manager and no chunk is sent.
            if (uploadedSize >= size) {


                FileUploadCompletedManager.getInstance().init(this);
                FileUploadCompletedManager.getInstance().fileUploadCompleted(messageEvent);


                return;

            }

            // The chunk starts at uploadedSize. divideArray decides its length and whether it is
            // the last one.
            ByteSplit byteSplit = FileUploadUtils.divideArray(fileContent, messageEvent, uploadedSize);
            byte[] split = new byte[0];

            final SendMessageEvent event = new SendMessageEvent();
            split = byteSplit.bytes;
            try {
                messageEvent.put("buffer", split);
                messageEvent.put("bufferAt", bufferAt);
                // The new offset is the old offset plus the chunk length; for example 0 + 512
                // gives 512, so the next call slices from byte 512.
                messageEvent.put("UploadedSize", uploadedSize + split.length);

                // FileEnd 1 marks the last chunk and 0 marks any earlier one.
                if (byteSplit.isFinalByte) {
                    messageEvent.put("FileEnd", 1);
                } else {
                    messageEvent.put("FileEnd", 0);
                }
                checkDuplicateAndSend(messageEvent);


            } catch (Exception e) {
                MyLog.e(TAG, "", e);
            }


        } catch (Exception e) {
            MyLog.e(TAG, "Cannot read file: " + e.toString());
            return;
        }

    }


    /**
     * A missing bufferAt defaults to 0 here. The chunk goes out in a separate object built from
     * selected fields. The caller's messageEvent only gains "size", so its UploadedSize is not
     * moved forward by this method.
     */
    private void uploadUserProfilePic(final EventBus eventBus, final JSONObject messageEvent) {
        int type, err, bufferAt;
        String from, imageName, localPath, uploadType;
        byte[] fileContent = null;
        try {
            Log.e(TAG, "uploadUserProfilePic" + messageEvent);
            err = messageEvent.getInt("err");
            from = messageEvent.getString("from");
            imageName = messageEvent.getString("ImageName");
            localPath = messageEvent.getString("LocalPath");
            type = messageEvent.getInt("type");
            // With no stored bufferAt and an err of 0, the first chunk is sent with bufferAt 1.
            bufferAt = 0;
            if (messageEvent.has("bufferAt")) {
                bufferAt = messageEvent.getInt("bufferAt");
            }
            uploadType = messageEvent.getString("uploadType");
            if (err == 0)
                bufferAt++;

            final File file = new File(localPath);
            final File floder = Compressor.getDefault(mContext).compressToFile(file);
            fileContent = new byte[(int) floder.length()];

            MyLog.d(TAG, "uploadUserProfilePic: file length: " + file.length());
            MyLog.d(TAG, "uploadUserProfilePic: compressed file length: " + floder.length());
            MyLog.d(TAG, "uploadUserProfilePic: " + fileContent.length);

            FileInputStream fin = new FileInputStream(floder);
            fin.read(fileContent);
            fin.close();

            int uploadedSize = 0;
            if (messageEvent.has("UploadedSize")) {
                uploadedSize = messageEvent.getInt("UploadedSize");
            }
            // The compressed length is compared against the offset, just as in
            // uploadGroupProfilePic.
            int size = (int) floder.length();
            if (!messageEvent.has("size")) {
                messageEvent.put("size", size);
            }
            if (uploadedSize < size) {
                MyLog.d(TAG, "uploadUserProfilePic uploadedSize: " + uploadedSize);
                ByteSplit byteSplit = FileUploadUtils.divideArray(fileContent, messageEvent, uploadedSize);
                byte[] split = byteSplit.bytes;


                try {
                    // Only the fields put below travel with the chunk; any other keys of
                    // messageEvent are not posted.
                    final JSONObject eventObject = new JSONObject();
                    eventObject.put("ImageName", imageName);
                    eventObject.put("buffer", split);
                    eventObject.put("bufferAt", bufferAt);
                    eventObject.put("UploadedSize", uploadedSize + split.length);
                    eventObject.put("LocalPath", localPath);
                    eventObject.put("type", type);
                    eventObject.put("from", from);
                    eventObject.put("uploadType", uploadType);
                    // An empty removePhoto is always sent with a chunk; updatePropic is where
                    // "yes" is set.
                    eventObject.put("removePhoto", "");

                    if (byteSplit.isFinalByte) {
                        eventObject.put("FileEnd", 1);
                    } else {
                        eventObject.put("FileEnd", 0);
                    }
                    checkDuplicateAndSendPic(eventObject, messageEvent);

                    MyLog.e("CheckEventConnection", "--------------Profile Picture Uploading-----------");
                } catch (JSONException e) {
                    MyLog.e(TAG, "", e);
                }
            } else {
                // Reached when the offset is already at or past the compressed size.
                Log.e(TAG, "uploadUserProfilePic: completed" + messageEvent);

                FileUploadCompletedManager.getInstance().init(this);
                FileUploadCompletedManager.getInstance().fileUploadCompleted(messageEvent);

                try {
                    // The user-picture database row is keyed by ImageName and is marked
                    // "completed" after the completion manager has run.
                    String toDocId = messageEvent.getString("ImageName");
                    MessageDbController db = CoreController.getDBInstance(mContext);
                    db.userpicupdateMessage(toDocId, "completed", messageEvent);
                } catch (Exception e) {
                    MyLog.e(TAG, "uploadImageChatFile: ", e);
                }


            }


        } catch (Exception e) {
            MyLog.e(TAG, "Can not read file: " + e.toString());
        }


    }


    /**
     * Posts "uploadImage" for the current user with an empty ImageName. removePhoto is added as
     * "yes" only when the stored RemovePhoto flag is true; otherwise the key is left out.
     */
    public void updatePropic(EventBus eventBus) {
        SendMessageEvent event = new SendMessageEvent();
        event.setEventName("uploadImage");
        try {
            JSONObject eventObj = new JSONObject();
            eventObj.put("from", mCurrentUserId);
            eventObj.put("type", "single");
            eventObj.put("ImageName", "");
            if (isRemovePhoto()) {
                eventObj.put("removePhoto", "yes");
            }
            event.setMessageObject(eventObj);
            eventBus.post(event);
        } catch (Exception e) {
            MyLog.e(TAG, "updatePropic: ", e);
        }
    }

    private void uploadImageChatFile(final EventBus eventBus, JSONObject messageEvent) {
        int err, bufferAt;
        String localPath;
        byte[] fileContent = null;
        try {
            MyLog.d(TAG, "filetest@ uploadImageChatFile: start()");
            err = messageEvent.getInt("err");
            bufferAt = messageEvent.getInt("bufferAt");
            localPath = messageEvent.getString("LocalPath");
            MyLog.e(TAG, "filetest@ uploadImageChatFile: start()" + messageEvent);


            // Removed before the database update and the send, so neither the stored row nor the
            // posted event carries the thumbnail.
            if (messageEvent.has("thumbnail_data"))
                messageEvent.remove("thumbnail_data");

            int uploadedSize = 0;
            if (messageEvent.has("UploadedSize")) {
                uploadedSize = messageEvent.getInt("UploadedSize");
            }
            if (err == 0) {
                bufferAt++;
            }
            //deleting from DB on the first chunk
            if (bufferAt == 0) {
                try {
                    String toDocId = messageEvent.getString("toDocId");
                    MessageDbController db = CoreController.getDBInstance(mContext);
                    db.deleteSendNewMessage(toDocId);
                } catch (Exception e) {
                    MyLog.e(TAG, "uploadImageChatFile: ", e);

                }
            }

            File file = new File(localPath);
            MyLog.d(TAG, "uploadImageChatFile: before");

            final BitmapFactory.Options options = new BitmapFactory.Options();
            // The bitmap is decoded at 1/8 width and height only to test whether the file can be
            // decoded; the bitmap is not used beyond the null check.
            options.inSampleSize = 8;
            Bitmap bm = BitmapFactory.decodeFile(file.getPath(), options);
            File floder = null;
            if (bm == null) {
                // Keeps only the last path segment; for example "/x/y/img.jpg" is replaced by the
                // public Pictures folder + "/img.jpg".
                String[] pt = file.getPath().split("/");
                String fileName = pt[pt.length - 1];
                File ef = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                String epr = ef.getAbsolutePath() + "/" + fileName;
                file = new File(epr);
            }
            try {

                // If compression throws or returns null, the uncompressed file is sent instead.
                floder = Compressor.getDefault(mContext).compressToFile(file);
                if (floder != null) {
                    file = floder;
                }
            } catch (Exception e) {
                MyLog.d(TAG, "uploadImageChatFile: ", e);

            }

            MyLog.d(TAG, "uploadImageChatFile: after");
            fileContent = new byte[(int) file.length()];


            FileInputStream fin = new FileInputStream(file);
            fin.read(fileContent);
            fin.close();

            int size;
            // Once stored, "size" decides completion. For example, with a stored 1000 and a
            // compressed length of 980 on this call, completion happens only when UploadedSize
            // reaches 1000.
            if (messageEvent.has("size")) {
                size = messageEvent.getInt("size");
            } else {
                size = (int) file.length();
                messageEvent.put("size", size);
            }


            if (uploadedSize >= size) {
                FileUploadCompletedManager.getInstance().init(this);
                FileUploadCompletedManager.getInstance().fileUploadCompleted(messageEvent);

                return;
            }


            ByteSplit byteSplit = FileUploadUtils.divideArray(fileContent, messageEvent, uploadedSize);
            byte[] split = byteSplit.bytes;


            // A negative index, for example a stored -1 with a non-zero err, skips the database
            // update and is sent as 0.
            if (bufferAt >= 0) {
                try {
                    String toDocId = messageEvent.getString("toDocId");
                    MessageDbController db = CoreController.getDBInstance(mContext);
                    // Runs before buffer, bufferAt and UploadedSize are updated below, so the row
                    // is written with the object as it was before this chunk.
                    db.fileuploadupdateMessage(toDocId, "uploading", messageEvent);
                } catch (Exception e) {
                    MyLog.e(TAG, "uploadImageChatFile: ", e);

                }
            } else {
                bufferAt = 0;
            }

            try {
                messageEvent.put("buffer", split);
                messageEvent.put("bufferAt", bufferAt);
                messageEvent.put("UploadedSize", uploadedSize + split.length);

                if (byteSplit.isFinalByte) {
                    messageEvent.put("FileEnd", 1);
                } else {
                    messageEvent.put("FileEnd", 0);
                }
                MyLog.d(TAG, "filetest@ uploadImageChatFile uploadSize: " + uploadedSize);
                MyLog.d(TAG, "filetest@ uploadImageChatFile finalObj: " + messageEvent);
                MyLog.d(TAG, "status_duplicate send: " + messageEvent);

                checkDuplicateAndSend(messageEvent);
                MyLog.e("CheckEventConnection", "Uploading Server Sended Pending Files" + messageEvent);


            } catch (Exception e) {
                MyLog.e(TAG, "", e);

            }

        } catch (Exception e) {
            MyLog.d(TAG, "filetest uploadImageChatFile: sucesss ", e);
        }
    }

    /**
     * Follows the same rule as checkDuplicateAndSend. A chunk is dropped only when its positive
     * UploadedSize equals the last value recorded for the same id; otherwise that value is
     * recorded and the chunk is posted.
     */
    private void checkDuplicateAndSendPic(JSONObject eventObject, JSONObject st_event) {
        SendMessageEvent event = new SendMessageEvent();

        String id = "";
        int uploadedsize = 0;
        Log.d(TAG, "checkDuplicateAndSend: " + uploadedItemsMap);

        try {
            if (eventObject.has("id")) {
                id = eventObject.getString("id");
            } else if (eventObject.has("ImageName"))
                id = eventObject.getString("ImageName");


            if (eventObject.has("UploadedSize"))
                uploadedsize = eventObject.getInt("UploadedSize");


            if (id != null && id.length() > 0) {
                if (uploadedItemsMap.containsKey(id)) {
                    int uploadsize = uploadedItemsMap.get(id);
                    // A size of 0 on either side never counts as a duplicate, and a 0 is never
                    // recorded.
                    if (uploadedsize > 0 && uploadsize > 0) {
                        if (uploadsize == uploadedsize) {
                            Log.e(TAG, "duplicate skipped uploadedsize:" + uploadedsize);

                            return;
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "checkDuplicateAndSend: ", e);
        }
        // An exception while reading the fields is logged and does not stop the post below.
        if (id != null && id.length() > 0) {
            if (uploadedsize > 0) {
                uploadedItemsMap.put(id, uploadedsize);
            }


        }

        event.setEventName("app/fileUpload");
        event.setMessageObject(eventObject);
        // Posts on the default bus, not on any bus passed to the upload methods.
        EventBus.getDefault().post(event);


    }

    /**
     * Example: the first chunk with UploadedSize 512 is recorded and posted, a repeat with 512 is
     * skipped, and the next chunk with 1024 replaces the 512 and is posted. Only the last value
     * per id is compared.
     */
    private void checkDuplicateAndSend(JSONObject eventObject) {
        SendMessageEvent event = new SendMessageEvent();

        String id = "";
        int uploadedsize = 0;
        Log.d(TAG, "checkDuplicateAndSend: " + uploadedItemsMap);

        try {
            if (eventObject.has("id")) {
                id = eventObject.getString("id");
            } else if (eventObject.has("ImageName"))
                id = eventObject.getString("ImageName");


            if (eventObject.has("UploadedSize"))
                uploadedsize = eventObject.getInt("UploadedSize");


            if (id != null && id.length() > 0) {
                if (uploadedItemsMap.containsKey(id)) {
                    int uploadsize = uploadedItemsMap.get(id);
                    if (uploadedsize > 0 && uploadsize > 0) {
                        if (uploadsize == uploadedsize) {
                            Log.d(TAG, "duplicate skipped uploadedsize:" + uploadedsize);

                            return;
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "checkDuplicateAndSend: ", e);
        }
        if (id != null && id.length() > 0) {
            if (uploadedsize > 0) {
                uploadedItemsMap.put(id, uploadedsize);
            }


        }

        event.setEventName("app/fileUpload");
        event.setMessageObject(eventObject);
        EventBus.getDefault().post(event);


    }

    /**
     * Needs err, id, LocalPath and bufferAt. The file is read without compression. The database
     * calls are keyed by id and are not wrapped in their own try, so a database exception ends the
     * call in the outer catch without sending.
     */
    private void uploadAudioChatFile(final EventBus eventBus, JSONObject messageEvent) {
        int err, bufferAt;

        String id, localPath;
        byte[] fileContent = null;
        try {

            err = messageEvent.getInt("err");
            id = messageEvent.getString("id");
            localPath = messageEvent.getString("LocalPath");
            bufferAt = messageEvent.getInt("bufferAt");
            if (err == 0)
                bufferAt++;

            // The pending new-message row is deleted only when the index works out to 0 after the
            // err adjustment.
            if (bufferAt == 0) {
                MessageDbController db = CoreController.getDBInstance(mContext);
                db.deleteSendNewMessage(id);
            }


            File file = new File(localPath);
            fileContent = new byte[(int) file.length()];


            FileInputStream fin = new FileInputStream(file);
            fin.read(fileContent);
            fin.close();

            // "size" is stored once, but completion is tested against the current file length.
            int size = (int) file.length();
            if (!messageEvent.has("size")) {
                messageEvent.put("size", size);
            }

            int uploadedSize = 0;
            if (messageEvent.has("UploadedSize")) {
                uploadedSize = messageEvent.getInt("UploadedSize");
            }
            if (uploadedSize < size) {
                ByteSplit byteSplit = FileUploadUtils.divideArray(fileContent, messageEvent, uploadedSize);
                byte[] split = byteSplit.bytes;
                // As with images, the row is updated before the chunk fields are written, and a
                // negative index skips the update.
                if (bufferAt >= 0) {
                    MessageDbController db = CoreController.getDBInstance(mContext);
                    db.fileuploadupdateMessage(id, "uploading", messageEvent);
                }
                try {
                    messageEvent.put("buffer", split);
                    messageEvent.put("bufferAt", bufferAt);
                    messageEvent.put("UploadedSize", uploadedSize + split.length);

                    if (byteSplit.isFinalByte) {
                        messageEvent.put("FileEnd", 1);
                    } else {
                        messageEvent.put("FileEnd", 0);
                    }


                    checkDuplicateAndSend(messageEvent);

                    MyLog.e("CheckEventConnection", "Upload Audio File Uploading" + messageEvent);


                } catch (JSONException e) {
                    MyLog.e(TAG, "", e);
                }
            } else {

                FileUploadCompletedManager.getInstance().init(this);
                FileUploadCompletedManager.getInstance().fileUploadCompleted(messageEvent);


            }

        } catch (Exception e) {
            MyLog.e(TAG, "Can not read file: " + e.toString());
        }
    }

    /**
     * Uses the stored database status for id: "uploading" or an empty status sends the next chunk,
     * "pause" writes the row back as "pause" without sending, and any other value does nothing.
     */
    private void VideoUploadFile(EventBus eventBus, JSONObject messageEvent) {
        try {
            String id = messageEvent.getString("id");
            MessageDbController db = CoreController.getDBInstance(mContext);
            String status = db.fileuploadStatusget(id);
            Log.e(TAG, "Upload_status" + status);
            if (status.equalsIgnoreCase("uploading")) {
                uploadCompressVideoFile(eventBus, messageEvent);
            } else if (status.equalsIgnoreCase("pause")) {
                db.fileuploadupdateMessage(id, "pause", messageEvent);
            }
            // An empty string matches neither comparison above, so for "" uploadCompressVideoFile
            // is called exactly once.
            if (AppUtils.isEmpty(status)) {
                uploadCompressVideoFile(eventBus, messageEvent);
            }
        } catch (Exception e) {
            MyLog.e(TAG, "uploadVideoChatFile: ", e);

        }
    }


    /**
     * Posts the given object unchanged as "sc_media_status" on the given bus.
     */
    private void TextStatusUpload(EventBus eventBus, JSONObject messageEvent) {
        SendMessageEvent event = new SendMessageEvent();

        try {

            event.setEventName("sc_media_status");
            Log.e("TextStatusUpload", "TextStatusUpload" + messageEvent);
            event.setMessageObject(messageEvent);

            eventBus.post(event);
            Log.e("CheckEventConnection", "Text Status Uploading..." + messageEvent);
        } catch (Exception e) {


            Log.e(TAG, "", e);
        }


    }

    /**
     * Reads the file at LocalPath as it is; the offset, size and completion rules are the same as
     * in uploadAudioChatFile. thumbnail_data is removed so that it is neither stored nor sent.
     */
    private void uploadCompressVideoFile(final EventBus eventBus, final JSONObject messageEvent) {
        int err, bufferAt;
        String localPath, id;

        byte[] fileContent = null;

        try {

            err = messageEvent.getInt("err");
            id = messageEvent.getString("id");
            bufferAt = messageEvent.getInt("bufferAt");
            localPath = messageEvent.getString("LocalPath");

            int uploadedSize = 0;
            if (messageEvent.has("UploadedSize")) {
                uploadedSize = messageEvent.getInt("UploadedSize");
            }
            if (messageEvent.has("thumbnail_data"))
                messageEvent.remove("thumbnail_data");
            if (err == 0)
                bufferAt++;

            File file = new File(localPath);
            fileContent = new byte[(int) file.length()];

            //read the file
            FileInputStream fin = new FileInputStream(file);
            fin.read(fileContent);
            fin.close();


            int size = (int) file.length();
            if (!messageEvent.has("size")) {
                messageEvent.put("size", size);
            }

            // For example, a 2048-byte file with UploadedSize 2048 goes to completion without
            // another chunk.
            if (uploadedSize >= size) {

                FileUploadCompletedManager.getInstance().init(this);
                FileUploadCompletedManager.getInstance().fileUploadCompleted(messageEvent);

                return;

            }


            ByteSplit byteSplit = FileUploadUtils.divideArray(fileContent, messageEvent, uploadedSize);
            byte[] split = byteSplit.bytes;


            // The row is updated under id before buffer and UploadedSize change, as in the image
            // handler.
            if (bufferAt >= 0) {
                MessageDbController db = CoreController.getDBInstance(mContext);
                db.fileuploadupdateMessage(id, "uploading", messageEvent);
                MyLog.d(TAG, "CheckEventConnection: UPLOADING OBJECT SET DB------------------ " + messageEvent);
            }


            try {
                messageEvent.put("buffer", split);
                messageEvent.put("bufferAt", bufferAt);
                messageEvent.put("UploadedSize", uploadedSize + split.length);

                if (byteSplit.isFinalByte) {
                    messageEvent.put("FileEnd", 1);
                } else {
                    messageEvent.put("FileEnd", 0);
                }
                checkDuplicateAndSend(messageEvent);

            } catch (Exception e) {
                MyLog.e(TAG, "uploadVideoChatFile: ", e);

            }
        } catch (FileNotFoundException e) {
            // missing local file: treat the upload as finished
            FileUploadCompletedManager.getInstance().fileUploadCompleted(messageEvent);
        } catch (Exception e) {
            MyLog.e(TAG, "uploadVideoChatFile: ", e);
            MyLog.d(TAG, "CheckEventConnection: ERROR---------------------------");

        }
    }

    private void rxjavaupload(EventBus eventBus, JSONObject messageEvent) {


    }

    /**
     * Delegates the whole call to the FileDownloadManager singleton.
     */
    public void VideoDownloadProgress(final EventBus eventBus, final JSONObject messageEvent) {
        FileDownloadManager.getInstance().VideoDownloadProgress(eventBus, messageEvent);
    }

    private void uploadDocumentChatFile(EventBus eventBus, JSONObject messageEvent) {
        int err, bufferAt;
        String localPath;
        byte[] fileContent = null;
        try {
            err = messageEvent.getInt("err");
            bufferAt = messageEvent.getInt("bufferAt");
            localPath = messageEvent.getString("LocalPath");
            if (err == 0)
                bufferAt++;
            if (bufferAt == 0) {
                try {
                    String toDocId = messageEvent.getString("toDocId");
                    MessageDbController db = CoreController.getDBInstance(mContext);
                    db.deleteSendNewMessage(toDocId);
                } catch (JSONException e) {
                    MyLog.e(TAG, "", e);
                }

            }

            File file = new File(localPath);
            fileContent = new byte[(int) file.length()];


            FileInputStream fin = new FileInputStream(file);
            fin.read(fileContent);
            fin.close();

            int size = (int) file.length();
            if (!messageEvent.has("size")) {
                messageEvent.put("size", size);
            }


            int uploadedSize = 0;
            if (messageEvent.has("UploadedSize")) {
                uploadedSize = messageEvent.getInt("UploadedSize");
            }
            // Offsets smaller than the file length send a chunk; anything else goes to completion.
            if (uploadedSize < size) {
                ByteSplit byteSplit = FileUploadUtils.divideArray(fileContent, messageEvent, uploadedSize);
                byte[] split = byteSplit.bytes;
                if (bufferAt >= 0) {
                    String toDocId = messageEvent.getString("toDocId");
                    MessageDbController db = CoreController.getDBInstance(mContext);
                    db.fileuploadupdateMessage(toDocId, "uploading", messageEvent);
                }
                final SendMessageEvent event = new SendMessageEvent();
                try {


                    messageEvent.put("buffer", split);
                    messageEvent.put("bufferAt", bufferAt);
                    messageEvent.put("UploadedSize", uploadedSize + split.length);

                    if (byteSplit.isFinalByte) {
                        messageEvent.put("FileEnd", 1);
                    } else {
                        messageEvent.put("FileEnd", 0);
                    }


                    checkDuplicateAndSend(messageEvent);
                } catch (JSONException e) {
                    MyLog.e(TAG, "", e);
                }
            } else {
                FileUploadCompletedManager.getInstance().init(this);
                FileUploadCompletedManager.getInstance().fileUploadCompleted(messageEvent);


            }

        } catch (Exception e) {
            MyLog.e(TAG, "Can not read file: " + e);
        }
    }


    /**
     * Precondition: the message id splits on "-" into at least 3 parts, or 4 when it contains
     * "-g". Otherwise the array access throws to the caller. For "a-b-c" the code uses id "b" and
     * msgid "c"; for "a-b-g-d" it uses "b" and "d".
     */
    public void startFileDownload(final EventBus eventBus, final MessageItemChat msgObj, boolean isHeader) {
        String fileUrl = msgObj.getChatFileServerPath();
        // The file name is the last path segment of the server path; for example
        // ".../files/abc.mp4" gives "abc.mp4", whose extension decides the local name.
        String[] pt = fileUrl.split("/");
        String fileName = pt[pt.length - 1];
        String id = msgObj.getMessageId();
        String[] idArr = id.split("\\-");
        String msgid = "";
        if (msgObj.getMessageId().contains("-g")) {
            msgid = idArr[3];

            id = idArr[1];
        } else {
            msgid = idArr[2];
            id = idArr[1];
        }
        String path = "";
        msgObj.getFileSize();
        File folder = new File(MessageFactory.BASE_STORAGE_PATH);
        if (!folder.exists()) {
            folder.mkdir();
        }
        // The message type must be an integer string; otherwise a NumberFormatException reaches
        // the caller.
        int type = Integer.parseInt(msgObj.getMessageType());
        MyLog.d(TAG, "startFileDownload: " + type);
        String storage_file_name;
        // Picks the storage name, a public media folder and a fallback folder by type. Any type
        // other than 3, 2, 6 or 1 is handled like 3.
        switch (type) {
            case 3:
                storage_file_name = MessageFactory.AUDIO_STORAGE_PATH;
                folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), storage_file_name);
                path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getAbsolutePath();
                break;
            case 2:
                storage_file_name = MessageFactory.VIDEO_STORAGE_PATH;
                folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), storage_file_name);
                path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
                break;
            case 6:
                storage_file_name = MessageFactory.DOCUMENT_STORAGE_PATH;
                folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), storage_file_name);
                path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
                break;
            case 1:
                storage_file_name = MessageFactory.IMAGE_STORAGE_PATH;
                folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), storage_file_name);
                path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
                break;
            default:
                storage_file_name = MessageFactory.AUDIO_STORAGE_PATH;
                folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), storage_file_name);
                path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getAbsolutePath();
                break;
        }
        if (!folder.exists())
            folder.mkdir();
        File folderSave = new File(path);
        if (!folderSave.exists())
            folderSave.mkdir();
        // The target file is built on storage_file_name itself, so this directory, not the
        // public-folder one above, must exist for createNewFile to succeed.
        File folder1 = new File(storage_file_name);

        if (!folder1.exists()) {
            folder1.mkdirs();
        }
        String file_ext = getFileExtnFromPath(fileName);
        String message_file_name = MessageFactory.getMessageFileName(type, msgid, file_ext);

        // Plain concatenation, so storage_file_name must end with a separator for the file to land
        // inside that folder.
        String file_name = (storage_file_name + message_file_name);

        // Tested only after the folders have been created; an empty name returns before any file
        // is made or a download starts.
        if (fileName == null || fileName.equals("")) {
            return;
        }

        // An existing target is deleted, and if that succeeds the method calls itself to create a
        // fresh file and start the download again.
        File file = new File(file_name);
        if (!file.exists()) {
            try {
                // If creating the file throws, the same name is tried in the fallback public
                // folder, and file_name switches to that path for the download.
                file.createNewFile();
            } catch (Exception e) {
                try {
                    MyLog.d(TAG, "startFileDownload: file path error.. ");
                    try {

                        File filepath2 = new File(path, message_file_name);
                        filepath2.createNewFile();
                        file_name = (path + File.separator + message_file_name);
                        MyLog.d(TAG, "startFileDownload: " + file_name);

                    } catch (Exception e2) {
                        MyLog.e(TAG, "startFileDownload 22: ", e2);
                    }

                } catch (Exception e1) {
                    MyLog.e(TAG, "", e1);
                    return;
                }
            }
            try {

                if (FETCH_DOWNLOAD_ENABLED) {
                    // Hands over the full, unsplit message id, the server path, the chosen local
                    // path and this manager.
                    FetchDownloadManager.getInstance().startDownloadFile(msgObj.getMessageId(), msgObj.getChatFileServerPath(), file_name, this);
                }
            } catch (Exception e) {
                MyLog.e(TAG, "", e);
            }
            return;

        } else {
            // After a successful delete the file no longer exists, so the recursive call normally
            // takes the create-and-download branch once. A failed delete only logs, and no
            // download starts.
            if (file.delete()) {
                startFileDownload(eventBus, msgObj, isHeader);
            } else {
                MyLog.e(TAG, "startFileDownload: cannot delete " + file_name);
            }
        }
    }

    /**
     * True only in the MEDIA_MOUNTED state; for example a read-only mount counts as unavailable.
     */
    public static boolean externalMemoryAvailable() {
        return android.os.Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED);
    }

    /**
     * The byte count is the number of available blocks times the block size, both as longs, then
     * formatted by formatSize.
     */
    public static String getAvailableInternalMemorySize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSizeLong();
        long availableBlocks = stat.getAvailableBlocksLong();
        return formatSize(availableBlocks * blockSize);
    }

    public static String getTotalInternalMemorySize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSizeLong();
        long totalBlocks = stat.getBlockCountLong();
        return formatSize(totalBlocks * blockSize);
    }

    /**
     * Returns an empty string when external storage is not mounted; the total size below works the
     * same way.
     */
    public static String getAvailableExternalMemorySize() {
        if (externalMemoryAvailable()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSizeLong();
            long availableBlocks = stat.getAvailableBlocksLong();
            return formatSize(availableBlocks * blockSize);
        } else {
            return "";
        }
    }

    public static String getTotalExternalMemorySize() {
        if (externalMemoryAvailable()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSizeLong();
            long totalBlocks = stat.getBlockCountLong();
            return formatSize(totalBlocks * blockSize);
        } else {
            return "";
        }
    }

    /**
     * Divides by 1024 at most twice with integer truncation, so 1536 gives "1 KB" and 5242880
     * gives "5 MB". Values under 1024 get the "  Bytes" suffix.
     */
    public static String formatSize(long size) {
        String suffix = null;

        if (size >= 1024) {
            suffix = " KB";
            size /= 1024;
            if (size >= 1024) {
                suffix = " MB";
                size /= 1024;
            }
        } else {
            suffix = "  Bytes";
        }

        StringBuilder resultBuffer = new StringBuilder(Long.toString(size));

        // Inserts commas from the right every three digits; for example 1572864000 bytes becomes
        // 1500 MB, and "1500" becomes "1,500 MB".
        int commaOffset = resultBuffer.length() - 3;
        while (commaOffset > 0) {
            resultBuffer.insert(commaOffset, ',');
            commaOffset -= 3;
        }

        if (suffix != null) resultBuffer.append(suffix);
        return resultBuffer.toString();
    }

    /**
     * Acts only when requestUser is the current user and FileEnd is 0, and then posts an
     * "app/phoneDownload" reply on the given bus. A missing required key is logged as a
     * JSONException and nothing is posted.
     */
    public void startServerRequestFileUpload(EventBus eventBus, JSONObject messageEvent) {
        int err, bufferAt;
        int type;
        byte[] fileContent = null;
        try {
            err = messageEvent.getInt("err");
            String imgName = messageEvent.getString("ImageName");
            String filename = messageEvent.getString("filename");
            // getString also returns a number stored under "type" as its text, so both forms parse
            // here.
            type = Integer.parseInt(messageEvent.getString("type"));
            String requestUser = messageEvent.getString("requestUser");
            bufferAt = messageEvent.getInt("bufferAt");
            int fileEndSendNext = messageEvent.getInt("FileEnd");
            String msgId = messageEvent.getString("msgId");
            String convid = messageEvent.getString("convId");
            String recordid = messageEvent.getString("recordId");

            if (requestUser.equalsIgnoreCase(mCurrentUserId)) {
                if (fileEndSendNext == 0) {
                    String file_ext = getFileExtnFromPath(imgName);
                    String file_name = MessageFactory.getMessageFileName(type, msgId, file_ext);
                    JSONObject free_jsonobject = new JSONObject();
                    free_jsonobject.put("from", mCurrentUserId);
                    free_jsonobject.put("requestUser", mCurrentUserId);
                    free_jsonobject.put("ImageName", imgName);
                    free_jsonobject.put("send", 1);
                    free_jsonobject.put("type", type);
                    free_jsonobject.put("msgId", msgId);
                    free_jsonobject.put("convId", convid);
                    free_jsonobject.put("recordId", recordid);
                    // Only type 1 prefixes the image storage path; other types look the name up as
                    // it is.
                    if (type == 1) {
                        file_name = MessageFactory.IMAGE_STORAGE_PATH + file_name;
                    }
                    File file = new File(file_name);
                    if (!file.exists()) {
                        // fileExits tells the requester whether the local file was found; when it
                        // is 0, the reply is posted without any chunk work.
                        free_jsonobject.put("fileExits", 0);
                    } else {
                        free_jsonobject.put("fileExits", 1);
                        if (err == 0) {
                            bufferAt++;
                        }
                        MyLog.d(TAG, "startServerRequestFileUpload: before compress");
                        // Only type 1 is compressed, and its chunk offsets count compressed bytes.
                        if (type == 1) {
                            File floder = Compressor.getDefault(mContext).compressToFile(file);
                            file = floder;
                        }


                        MyLog.d(TAG, "startServerRequestFileUpload: after compress");
                        fileContent = new byte[(int) file.length()];

                        //read the file
                        try {
                            FileInputStream fin = new FileInputStream(file);
                            fin.read(fileContent);
                            fin.close();
                        } catch (IOException e) {
                            MyLog.e(TAG, "", e);
                        }


                        int size = (int) file.length();
                        if (!messageEvent.has("size")) {
                            messageEvent.put("size", size);
                        }


                        int uploadSize = 0;
                        if (messageEvent.has("UploadedSize")) {
                            uploadSize = messageEvent.getInt("UploadedSize");
                        }
                        if (uploadSize < size) {
                            ByteSplit byteSplit = FileUploadUtils.divideArray(fileContent, messageEvent, uploadSize);
                            byte[] split = byteSplit.bytes;
                            try {
                                // The chunk fields go into messageEvent; from this block the
                                // posted reply receives only "filename".
                                messageEvent.put("buffer", split);
                                messageEvent.put("bufferAt", bufferAt);
                                messageEvent.put("UploadedSize", uploadSize + split.length);
                                free_jsonobject.put("filename", filename);
                                if (byteSplit.isFinalByte) {
                                    messageEvent.put("FileEnd", 1);
                                } else {
                                    messageEvent.put("FileEnd", 0);
                                }
                            } catch (JSONException e) {
                                MyLog.e(TAG, "", e);
                            }

                        }
                    }
                    // Posted for every request that passed both checks, whether or not the file
                    // existed.
                    SendMessageEvent event2 = new SendMessageEvent();
                    event2.setEventName("app/phoneDownload");
                    event2.setMessageObject(free_jsonobject);
                    eventBus.post(event2);
                }
            }
        } catch (JSONException e) {
            MyLog.e(TAG, "", e);
        }
    }

    /**
     * Restarts every user-picture upload whose database row has the status "uploading". Rows that
     * do not parse as JSON are logged and skipped.
     */
    public void uploadUserPicPendingFiles(EventBus eventBus) {

        MessageDbController db = CoreController.getDBInstance(mContext);
        ArrayList<String> uploadfiledata = new ArrayList<String>();
        String uploadstring = "uploading";
        uploadfiledata = db.getpendingUserPicfileupload(uploadstring);
        MyLog.d("Bandwidth", "--------------------------PENDING UPLOAD SIZE--------------   " + uploadfiledata.size());

        Log.d(TAG, "onClick: startFileUpload5 pending files" + uploadfiledata);
        ArrayList<String> newGroupedUlnList = new ArrayList<>();

        //put the list into a set, thereby removing duplicate values
        Set<String> tree = new HashSet<>();
        tree.addAll(uploadfiledata);

        //clear the arraylist and re-insert it with the new duplicate free list
        uploadfiledata.clear();
        uploadfiledata.addAll(tree);

        Log.d(TAG, "onClick: startFileUpload5 pending files" + uploadfiledata);


        for (int i = 0; i < uploadfiledata.size(); i++) {
            String details = String.valueOf(uploadfiledata.get(i));
            try {
                JSONObject jsonObject = new JSONObject(details);
                startFileUpload(eventBus, jsonObject);
                Log.e(TAG, "uploadUserPicPendingFiles" + jsonObject);

            } catch (JSONException e) {
                MyLog.e(TAG, "uploadPendingFiles: ", e);

            }
        }

    }

    /**
     * Unlike uploadUserPicPendingFiles, duplicate rows are not merged, so an identical row is
     * started once per occurrence.
     */
    public void uploadPendingFiles(EventBus eventBus) {

        MessageDbController db = CoreController.getDBInstance(mContext);
        ArrayList<String> uploadfiledata = new ArrayList<String>();
        String uploadstring = "uploading";
        uploadfiledata = db.getpendingfileupload(uploadstring);
        MyLog.d("Bandwidth", "--------------------------PENDING UPLOAD SIZE--------------   " + uploadfiledata.size());
        Log.d(TAG, "onClick: startFileUpload5 pending files" + uploadfiledata);

        for (int i = 0; i < uploadfiledata.size(); i++) {
            String details = String.valueOf(uploadfiledata.get(i));
            try {
                JSONObject jsonObject = new JSONObject(details);
                MyLog.d(TAG, "onClick: startFileUpload5 pending file obj= " + jsonObject);
                startFileUpload(eventBus, jsonObject);
            } catch (JSONException e) {
                MyLog.e(TAG, "uploadPendingFiles: ", e);

            }
        }

    }

    /**
     * Where the upload continues is decided entirely by the UploadedSize and bufferAt already in
     * jsonObject.
     */
    public void resumeFileUpload(EventBus eventBus, JSONObject jsonObject) {
        Log.d(TAG, "onClick: startFileUpload6 resume files");
        startFileUpload(eventBus, jsonObject);

    }

    /**
     * Only "download_status_" keys whose flag is false are candidates. A candidate's stored object
     * is saved again under its "MsgId" and its flag written false again, but only if the LocalPath
     * file exists. On a failure, the whole key, prefix included, is set true in the download
     * status file.
     */
    public void downloadPendingFiles(EventBus eventBus) {

        // Keys without the prefix keep value false and a null filename, so they also enter the
        // try. They look up "downloadpauseObject_null", which normally returns null, and nothing
        // further happens.
        Set keys = downloadpauseresumePref.getAll().keySet();
        for (Object key : keys) {
            String filename = null;
            Boolean value = false;
            // Object keys contain "downloadpause", not "download_status_", so only flag keys match
            // here.
            if (key.toString().contains("download_status_")) {
                value = downloadpauseresumePref.getBoolean(key.toString(), false);
                filename = key.toString().replace("download_status_", "");
            }

            if (value != null && !value) {
                try {
                    JSONObject obj = getDownloadResumePauseFileObject(filename);
                    MyLog.e(TAG, "downloadPendingFiles" + obj);
                    if (obj != null && obj.has("LocalPath")) {
                        String path = obj.getString("LocalPath");
                        File file = new File(path);
                        if (file.exists()) {
                            // An object without MsgId is left as it is, and its flag keeps its
                            // current value.
                            if (obj.has("MsgId")) {
                                String fileName = obj.getString("MsgId");
                                // The object is saved under its MsgId, which need not equal the id
                                // taken from the flag key.
                                setDownloadResumePauseFileObject(fileName, obj);
                                setDownloadResumePauseFileStatus(filename, false);
                                // Continues the download through FileDownloadManager on the
                                // default bus, not on the eventBus argument.
                                VideoDownloadProgress(EventBus.getDefault(), obj);
                                MyLog.e("CheckEventConnection", "Downlaod Pending Files" + obj);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Only exceptions thrown inside this try get here;
                    // getDownloadResumePauseFileObject catches its own and returns null instead.
                    removeOfflineDownloadStatusNotExist(key.toString());
                    MyLog.e(TAG, "", e);
                }

            }
        }

    }
}
