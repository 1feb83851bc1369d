/*
 * Turns a server's upload-finished JSON notice into an outgoing chat event and a completed upload
 * record. fileUploadCompleted cancels pending handler work and clears the upload progress entry.
 * It then dispatches on the numeric "type" to one handler per media kind. Each media handler
 * builds a message object with the matching message helper and picks the event name from
 * "chat_type" (status, group, or otherwise a one-to-one "sc_message"). It posts a SendMessageEvent
 * on the default EventBus and rewrites the stored upload row as "completed" with the server file
 * name, while the two profile-image handlers only post an "uploadImage" event. init must run
 * before any notice arrives, since the context, manager and current user id all come from it.
 */
package com.chat.android.core.uploadtoserver;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.util.Base64;

import com.chat.android.app.utils.AppUtils;
import com.chat.android.app.utils.MyLog;
import com.chat.android.core.CoreController;
import com.chat.android.core.SessionManager;
import com.chat.android.core.database.MessageDbController;
import com.chat.android.core.message.AudioMessage;
import com.chat.android.core.message.DocumentMessage;
import com.chat.android.core.message.PictureMessage;
import com.chat.android.core.message.VideoMessage;
import com.chat.android.core.model.SendMessageEvent;
import com.chat.android.status.controller.SharedPrefUtil;

import java.io.ByteArrayOutputStream;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One shared instance is created when the class loads, and the private constructor leaves
 * getInstance as the only way to reach it.
 */
public class FileUploadCompletedManager {
    private static final String TAG = "FileUploadCompletedMana";

    private static FileUploadCompletedManager fileUploadCompletedManager = new FileUploadCompletedManager();
    /**
     * These three fields are null until init copies them from the manager, and every handler below
     * reads them.
     */
    private Context mContext;
    private FileUploadDownloadManager mFileUploadDownloadManager;
    private String mCurrentUserId;

    private FileUploadCompletedManager() {

    }

    public static FileUploadCompletedManager getInstance() {
        return fileUploadCompletedManager;
    }

    /**
     * Calling init again replaces all three fields, so a later session's user id is used as "from"
     * in profile-image events.
     */
    public void init(FileUploadDownloadManager fileUploadDownloadManager) {
        this.mFileUploadDownloadManager = fileUploadDownloadManager;
        mCurrentUserId = SessionManager.getInstance(mFileUploadDownloadManager.mContext).getCurrentUserID();
        mContext = mFileUploadDownloadManager.mContext;
    }

    public void fileUploadCompleted(JSONObject completedMessage) {
        // Passing null removes every pending runnable and message on the manager's handler, not
        // only those for this upload. This call sits outside the try, so if init was never called
        // the NullPointerException reaches the caller.
        mFileUploadDownloadManager.handler.removeCallbacksAndMessages(null);
        try {
            // The flag is cleared before any parsing, so it is reset even when the notice turns
            // out to be malformed and the catch below runs.
            FileUploadDownloadManager.isFileUploading = false;
            // A missing "type" throws JSONException into the final catch, so nothing is
            // dispatched. Codes handled: 1 image, 2 video, 3 audio, 6 document, 50 user profile,
            // 51 group profile; any other value does nothing beyond the progress removal.
            int fileType = completedMessage.getInt("type");
            String msgId = "";
            // Without "id", msgId stays empty and the media handlers look up and update the upload
            // row under that key.
            if (completedMessage.has("id")) {
                msgId = completedMessage.getString("id");
                mFileUploadDownloadManager.removeUploadProgress(msgId);
            }
            switch (fileType) {
                case 1:
                    imageCompleted(msgId, completedMessage);
                    break;

                case 6:
                    documentCompleted(msgId, completedMessage);
                    break;
                case 2:
                    videoCompleted(msgId, completedMessage);
                    break;
                case 3:
                    audioCompleted(msgId, completedMessage);
                    break;
                case 50:
                    userProfileImageCompleted(completedMessage);
                    break;
                case 51:
                    groupProfileImageCompleted(completedMessage);
                    break;
            }
        } catch (Exception e) {
            // This also catches runtime exceptions escaping a handler, for example from
            // audioCompleted, whose own catch takes only JSONException.
            MyLog.e(TAG, "uploadVideoChatFile: ", e);
        }
    }

    private void imageCompleted(String msgId, JSONObject completedMessage) {
        try {
            MyLog.d(TAG, "filetest uploadImageChatFile: sucesss");
            String reableName = "";
            // "ReceiverName" is optional for images, whereas the video, audio and document
            // handlers call getString on it and abort when it is absent.
            if (completedMessage.has("ReceiverName")) {
                reableName = completedMessage.getString("ReceiverName");
            }

            JSONObject messageObject = null;
            String myId = msgId;
            String chat_type = completedMessage.getString("chat_type");
            String payload = completedMessage.getString("payload");
            // Status uploads are tracked by their status document id
            if(chat_type.equalsIgnoreCase("status")) {
                myId = completedMessage.getString("toDocId");
            }
            int messageSize = completedMessage.getInt("size");
            String filePath = completedMessage.getString("LocalPath");
            SendMessageEvent event = new SendMessageEvent();
            MyLog.d(TAG, "filetest uploadImageChatFile: sucesss 2");
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // Decoding bounds only reads the image header, giving width and height without
            // allocating pixels; if the file cannot be decoded, Android reports -1 for both.
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, bounds);
            int PicHeight = bounds.outHeight;
            int PicWidth = bounds.outWidth;
            PictureMessage pictureMessage = new PictureMessage(mContext);
            String fileName = completedMessage.getString("filename");
            if(chat_type.equalsIgnoreCase("status")) {
                // The upload has already completed, so the status row is marked uploaded and the
                // running flag stays set only while another status is still uploading.
                String toDocId = completedMessage.getString("toDocId");
                CoreController.getStatusDB(mContext).updateStatusUploaded(toDocId);
                messageObject = (JSONObject) pictureMessage.getPictureMessageObject(payload, myId, messageSize, PicWidth, PicHeight, fileName, false);
                messageObject.put("toDocId", toDocId);
                messageObject.put("id", toDocId.split("-")[1]);
                SharedPrefUtil.setStatusRunning(!CoreController.getStatusDB(mContext).getMyFailToUploadStatus().isEmpty());
                event.setEventName("sc_media_status");
                MyLog.d(TAG, "StatusTest--> Success uploadImageChatFile: completed.. status event hit ###" + messageObject);
            }else if (chat_type.equalsIgnoreCase("group")) {
                event.setEventName("group");
                messageObject = (JSONObject) pictureMessage.getGroupPictureMessageObject(payload, myId, messageSize, PicWidth, PicHeight, fileName, reableName);
                MyLog.d(TAG, "imageCompleted directForward: " + messageObject);
            } else {
                MyLog.d(TAG, "filetest uploadImageChatFile: sucesss 3");
                // Only a "secret_type" equal to "yes", in any letter case, marks the message
                // self-destructing; a missing key throws and ends the method before anything is
                // posted.
                boolean selfDe = completedMessage.getString("secret_type").equalsIgnoreCase("yes");
                messageObject = (JSONObject) pictureMessage.getPictureMessageObject(payload, myId, messageSize, PicWidth, PicHeight, fileName, selfDe);
                event.setEventName("sc_message");
                MyLog.e("CheckEventConnection", "Upload File Image Success" + completedMessage);
            }

            event.setMessageObject(messageObject);
            // The event is posted before the upload row is touched, so a failure in the database
            // step still leaves the message sent.
            EventBus.getDefault().post(event);

            MyLog.d(TAG, "filetest uploadImageChatFile: sucesss 4" + messageObject);
            MessageDbController db = CoreController.getDBInstance(mContext);
            // The stored upload object is read back and then written again with status
            // "completed" and the server's file name, which forwarding sends on.
            JSONObject obj = db.fileuploadobjectget(myId);
            obj.put("filename", fileName);
            db.fileuploadupdateMessage(myId, "completed", obj);
            MyLog.d(TAG, "filetest uploadImageChatFile: sucesss 5 final " + obj);

        } catch (Exception e2) {
            MyLog.d(TAG, "filetest uploadImageChatFile: sucesss ", e2);
        }
    }

    private void videoCompleted(String msgId, JSONObject completedMessage) {
        try {
            JSONObject messageObject;
            String myId = msgId;
            String chat_type = completedMessage.getString("chat_type");
            String toDocId = "";
            // Unlike the image path, "ReceiverName" is required here even for one-to-one and
            // status uploads.
            String reableName = completedMessage.getString("ReceiverName");
            String payload = completedMessage.getString("payload");
            String filePath = completedMessage.getString("LocalPath");

            int messageSize = completedMessage.getInt("size");


            VideoMessage videoMessage = new VideoMessage(mFileUploadDownloadManager.mContext);

            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(filePath);
            } catch (RuntimeException e) {
                // Unreadable source: metadata below stays empty
            }
            String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The three metadata values are kept as strings; height and width are converted below,
            // while duration is passed on unparsed.
            retriever.release();

            int intHeight = AppUtils.parseInt(height);
            int intWidth = AppUtils.parseInt(width);

            MyLog.d(TAG, "FileTest2 uploadCompressVideoFile: before compress bitmap ");

            // Build a base64 JPEG data URI thumbnail for the video
            Bitmap config = ThumbnailUtils.createVideoThumbnail(filePath, MediaStore.Images.Thumbnails.MINI_KIND);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (config != null) {
                // JPEG quality 30 out of 100 keeps the thumbnail small, since it travels inside
                // the message as text; a null thumbnail skips compression.
                config.compress(Bitmap.CompressFormat.JPEG, 30, bytes);
            }
            byte[] byteArray = bytes.toByteArray();
            bytes.close();
            String baseString = Base64.encodeToString(byteArray, Base64.DEFAULT);
            // Base64.DEFAULT wraps its output with line breaks, so newlines and spaces are
            // stripped to produce one continuous string for the data URI.
            baseString = baseString.replace("\n", "").replace(" ", "");
            // The prefix is added only when it is not already present, so it never appears twice.
            if (!baseString.startsWith("data:image/jpeg;base64,")) {
                baseString = "data:image/jpeg;base64," + baseString.trim();
            }


            String thumbnail = baseString;
            String fileName = completedMessage.getString("filename");
            SendMessageEvent event = new SendMessageEvent();
            if(chat_type.equalsIgnoreCase("status")) {
                MyLog.d(TAG, "StatusTest--> final status upload uploadVideoChatFile: ");
                try {
                    toDocId = completedMessage.getString("toDocId");
                }catch (Exception e) {
                    MyLog.e(TAG, "uploadImageChatFile: ", e);
                }
                messageObject = (JSONObject) videoMessage.getVideoMessageObject(myId, messageSize, thumbnail, intWidth, intHeight, duration, fileName, payload, false, true, toDocId);
                messageObject.put("toDocId", toDocId);
                MyLog.d(TAG, "uploadVideoChatFile: " + messageObject);
                messageObject.put("id", toDocId.split("-")[1]);
                event.setEventName("sc_media_status");
                CoreController.getStatusDB(mFileUploadDownloadManager.mContext).updateStatusUploaded(toDocId);
                SharedPrefUtil.setStatusRunning(!CoreController.getStatusDB(mFileUploadDownloadManager.mContext).getMyFailToUploadStatus().isEmpty());
                mFileUploadDownloadManager.removeUploadProgress(toDocId);
            } else  if (chat_type.equalsIgnoreCase("group")) {
                event.setEventName("group");
                messageObject = (JSONObject) videoMessage.getGroupVideoMessageObject(myId, messageSize, thumbnail, intWidth, intHeight, duration, fileName, reableName, payload);
            } else {
                boolean selfDeStruction = completedMessage.getString("secret_type").equalsIgnoreCase("yes");
                messageObject = (JSONObject) videoMessage.getVideoMessageObject(myId, messageSize, thumbnail, intWidth, intHeight, duration, fileName, payload, selfDeStruction, false, "");
                event.setEventName("sc_message");
            }


            event.setMessageObject(messageObject);
            EventBus.getDefault().post(event);

            MessageDbController db = CoreController.getDBInstance(mFileUploadDownloadManager.mContext);
            JSONObject object = db.fileuploadobjectget(myId);
            object.put("filename", fileName);
            db.fileuploadupdateMessage(myId, "completed", object);
        } catch (Exception e) {
            MyLog.e(TAG, "videoCompleted: ", e);
        }
    }

    /**
     * Requires "Duration", "ReceiverName", "chat_type", "audio_type", "size" and "filename". With
     * no status branch, any non-group chat_type takes the one-to-one path and also needs
     * "secret_type".
     */
    private void audioCompleted(String msgId, JSONObject completedMessage) {
        try {
            String duration = completedMessage.getString("Duration");
            String reableName = completedMessage.getString("ReceiverName");
            String chat_type = completedMessage.getString("chat_type");
            String myId = msgId;
            int audioType = completedMessage.getInt("audio_type");
            int messageSize = completedMessage.getInt("size");
            AudioMessage audioMessage = new AudioMessage(mContext);
            String fileName = completedMessage.getString("filename");
            JSONObject messageObject;
            SendMessageEvent event = new SendMessageEvent();
            if (chat_type.equalsIgnoreCase("group")) {
                event.setEventName("group");
                messageObject = (JSONObject) audioMessage.getGroupAudioMessageObject(myId, messageSize, duration, fileName, reableName, audioType);
            } else {
                boolean selfDeStruction = completedMessage.getString("secret_type").equalsIgnoreCase("yes");
                messageObject = (JSONObject) audioMessage.getAudioMessageObject(myId, messageSize, duration, fileName, audioType, selfDeStruction);
                event.setEventName("sc_message");
            }
            event.setMessageObject(messageObject);
            EventBus.getDefault().post(event);
            MessageDbController db = CoreController.getDBInstance(mContext);
            JSONObject obj = db.fileuploadobjectget(myId);
            obj.put("filename", fileName);
            db.fileuploadupdateMessage(myId, "completed", obj);

            MyLog.e("CheckEventConnection", "Upload File Audio Success" + completedMessage);
        } catch (JSONException e) {
            MyLog.e(TAG, "uploadAudioChatFile: ", e);
        }
    }
    //******************* Documents Upload **********************************//
    private void documentCompleted(String msgId, JSONObject completedMessage) {
        try {
            SendMessageEvent event = new SendMessageEvent();
            try {
                String reableName = completedMessage.getString("ReceiverName");
                String myId = msgId;
                String chat_type = completedMessage.getString("chat_type");

                int messageSize = completedMessage.getInt("size");
                String filePath = completedMessage.getString("LocalPath");
                JSONObject messageObject;
                DocumentMessage documentMessage = new DocumentMessage(mContext);
                String fileName = completedMessage.getString("filename");
                // The display name is the last path segment, for example "/sdcard/Docs/report.pdf"
                // gives "report.pdf". Because split drops trailing empty strings, "/a/b/" gives
                // "b".
                String[] filePathString = filePath.split("/");
                String filePathName = filePathString[filePathString.length - 1];
                if (chat_type.equalsIgnoreCase("group")) {

                    event.setEventName("group");
                    // Both the derived display name and the full local path go into the message,
                    // along with the server file name.
                    messageObject = (JSONObject) documentMessage.getGroupDocumentMessageObject(myId, messageSize, filePathName, filePath, fileName, reableName);
                } else {
                    boolean selfDeStruction = completedMessage.getString("secret_type").equalsIgnoreCase("yes");
                    messageObject = (JSONObject) documentMessage.getDocumentMessageObject(myId, messageSize, filePathName, filePath, fileName, selfDeStruction);
                    event.setEventName("sc_message");
                }
                event.setMessageObject(messageObject);
                EventBus.getDefault().post(event);

                MessageDbController db = CoreController.getDBInstance(mContext);
                JSONObject obj = db.fileuploadobjectget(myId);
                obj.put("filename", fileName);
                db.fileuploadupdateMessage(myId, "completed", obj);
            } catch (JSONException e) {
                MyLog.e(TAG, "uploadDocumentChatFile: ", e);
            }
        }catch (Exception e) {
            MyLog.e(TAG, "documentCompleted: ", e);
        }
    }

    /**
     * Builds a group profile event with the current user as "from" and type "group". It is posted
     * only when "ImageName" is present; otherwise the exception is logged and nothing is sent.
     */
    private void groupProfileImageCompleted(JSONObject jsonObject) {
        try {
            SendMessageEvent event = new SendMessageEvent();
            event.setEventName("uploadImage");
            String filename = jsonObject.getString("ImageName");
            JSONObject messageObject = new JSONObject();
            messageObject.put("from", mCurrentUserId);
            messageObject.put("type", "group");
            messageObject.put("ImageName", filename);
            event.setMessageObject(messageObject);
            EventBus.getDefault().post(event);
        } catch (Exception e) {
            MyLog.e(TAG, "groupProfileImageCompleted: ", e);
        }
    }

    private void userProfileImageCompleted(JSONObject jsonObject) {
        SendMessageEvent event = new SendMessageEvent();
        event.setEventName("uploadImage");
        try {
            String filename = jsonObject.getString("ImageName");
            JSONObject messageObject = new JSONObject();
            messageObject.put("from", mCurrentUserId);
            messageObject.put("type", "single");
            messageObject.put("ImageName", filename);
            // The user profile event carries an empty "removePhoto" entry, which the group event
            // omits.
            messageObject.put("removePhoto", "");
            event.setMessageObject(messageObject);
            EventBus.getDefault().post(event);

            MyLog.e("CheckEventConnection", "--------------Profile Picture Uploading SUCCESS-----------");

        } catch (Exception e) {
            // Failures here go to the standard error stream through printStackTrace instead of
            // MyLog, and no event is posted when "ImageName" is missing.
            e.printStackTrace();
        }
    }


}
