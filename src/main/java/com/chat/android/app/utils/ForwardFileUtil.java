/*
 * Re-sends a media file that already exists on the server as a new message, without uploading it
 * again. isUploadedFile requires a non-empty server path and an existing local file. It then
 * builds a type-specific JSON message through the helper object passed in and posts it on the
 * default EventBus inside a SendMessageEvent, leaving delivery to whichever subscriber handles
 * that event. The contentHelper must be the helper class matching the message type, because each
 * case casts it. Three path helpers resolve a local file and fall back to a same-named file in a
 * public storage folder.
 */
package com.chat.android.app.utils;

import android.media.MediaMetadataRetriever;
import android.os.Environment;

import com.chat.android.core.message.AudioMessage;
import com.chat.android.core.message.DocumentMessage;
import com.chat.android.core.message.PictureMessage;
import com.chat.android.core.message.VideoMessage;
import com.chat.android.core.model.MessageItemChat;
import com.chat.android.core.model.SendMessageEvent;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Holds no instance state; every member is static.
 */
public class ForwardFileUtil {

    private static final String TAG = ForwardFileUtil.class.getSimpleName() ;
    /**
     * Returns true only after the event has been posted. It returns false when serverFilePath is
     * null or empty, when the file is missing, when the type matches no case, or when any
     * exception is thrown. uniqueMessageItem supplies the stored caption, type, dimensions,
     * thumbnail and duration, while messageItem supplies the id of the new message. groupId is
     * read only when isGroupChat is true.
     */
    public static boolean isUploadedFile(File file, String serverFilePath, Object contentHelper, MessageItemChat uniqueMessageItem, MessageItemChat messageItem,boolean isGroupChat, String groupId) {
        MyLog.d(TAG, "isUploadedFile: directForward serverPath from db: " + serverFilePath);
        if (serverFilePath != null && !serverFilePath.isEmpty()) {
            try {
                // The file must exist because picture, document and audio sizes come from
                // file.length() and the video metadata is read from the file itself.
                if (file.exists()) {
                    SendMessageEvent sendMessageEvent = new SendMessageEvent();
                    // The caption defaults to the empty string, so the builders never receive null
                    // even when the stored caption is null or empty.
                    String caption="";

                    JSONObject msgObject = null;
                    if (uniqueMessageItem.getCaption() != null && !uniqueMessageItem.getCaption().isEmpty()) {
                        caption = uniqueMessageItem.getCaption();
                    }
                    // The event name tells the subscriber whether the payload targets a group
                    // ("group") or a single chat ("sc_message").
                    if(isGroupChat){
                        sendMessageEvent.setEventName("group");
                    }else {
                        sendMessageEvent.setEventName("sc_message");
                    }
                    // Each type string is tied to a helper by its cast: "1" picture, "2" video,
                    // "6" document, "3" audio. Any other value leaves msgObject null, so the
                    // method returns false below.
                    switch (uniqueMessageItem.getMessageType()) {

                        case "1":

                            PictureMessage pictureMessage = (PictureMessage) contentHelper;
                            if(isGroupChat) {
                                // file.length() is a long, so it is turned into a string and
                                // parsed to an int. Width and height come from the stored message
                                // rather than from the file.
                                msgObject = (JSONObject) pictureMessage.
                                        getGroupPictureMessageObject(caption,
                                                messageItem.getMessageId(),
                                                AppUtils.parseInt(file.length() + ""),
                                                AppUtils.parseInt(uniqueMessageItem.getChatFileWidth()),
                                                AppUtils.parseInt(uniqueMessageItem.getChatFileHeight()),
                                                serverFilePath,
                                                groupId);
                            }else {
                                msgObject = (JSONObject) pictureMessage.
                                        getPictureMessageObject(caption,
                                                messageItem.getMessageId(),
                                                AppUtils.parseInt(file.length() + ""),
                                                AppUtils.parseInt(uniqueMessageItem.getChatFileWidth()),
                                                AppUtils.parseInt(uniqueMessageItem.getChatFileHeight()),
                                                serverFilePath,
                                                false);
                            }
                            break;

                        case "2":
                            VideoMessage videoMessage = (VideoMessage) contentHelper;
                            String thumnail = uniqueMessageItem.getThumbnailData();

                            // Video width, height and duration are read from the local file.
                            // release() sits in finally so the retriever is freed even when
                            // setDataSource throws; that exception then reaches the outer catch
                            // and the method returns false.
                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                            int videowidth;
                            int videoheight;
                            String videoDuration;
                            try {
                            retriever.setDataSource(file.getPath());
                            videowidth = AppUtils.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                            videoheight = AppUtils.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                            videoDuration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                            } finally {
                                retriever.release();
                            }
                            // The video size comes from the stored fileSize string, unlike the
                            // picture, document and audio cases, which measure the file.
                            int videosize = AppUtils.parseInt(uniqueMessageItem.getFileSize());

                            if(isGroupChat){
                                msgObject = (JSONObject) videoMessage.
                                        getGroupVideoMessageObject(messageItem.getMessageId(),
                                                (videosize), thumnail,
                                                videowidth,
                                                videoheight,
                                                videoDuration,
                                                serverFilePath,
                                                groupId,
                                                caption);

                            }else {
                                msgObject = (JSONObject) videoMessage.
                                        getVideoMessageObject(messageItem.getMessageId(),
                                                (videosize), thumnail,
                                                videowidth,
                                                videoheight,
                                                videoDuration,
                                                serverFilePath,
                                                caption, false, false,"");
                            }

                            break;
                        case "6":
                            DocumentMessage docmentHelper = (DocumentMessage) contentHelper;
                            String messageId=messageItem.getMessageId();
                            // The document message carries the local path and the file name taken
                            // from the File, as well as the server path.
                            int filesize = (AppUtils.parseInt(file.length()+""));
                            String path = file.getPath();
                            String fileName=file.getName();
                            if(isGroupChat) {
                                msgObject = (JSONObject) docmentHelper.
                                        getGroupDocumentMessageObject(messageId,filesize,fileName,path,serverFilePath,groupId);
                            }else {
                                msgObject = (JSONObject) docmentHelper.
                                        getDocumentMessageObject(messageId,filesize,fileName,path,serverFilePath,false);
                            }
                            break;

                        case "3":
                            AudioMessage audioMessage = (AudioMessage) contentHelper;
                            // Audio duration and audio type are copied from the stored item, not
                            // measured from the file.
                            String mDuration  = uniqueMessageItem.getDuration();
                            int audtype =  uniqueMessageItem.getaudiotype();
                            int fileSize = (AppUtils.parseInt(file.length()+""));
                            String messageid =messageItem.getMessageId();
                            if(isGroupChat) {
                                msgObject = (JSONObject) audioMessage.
                                        getGroupAudioMessageObject(messageid, fileSize, mDuration, serverFilePath, groupId, audtype);
                            }else {
                                msgObject = (JSONObject) audioMessage.
                                        getAudioMessageObject(messageid, fileSize, mDuration, serverFilePath, audtype,false);
                            }
                            break;
                        default:
                            break;
                    }

                    // A null here covers both an unmatched type and a builder that returned null.
                    if (msgObject == null) {
                        return false;
                    }
                    // Guarantees a "payload" key is present, using an empty string when the
                    // builder did not add one.
                    if (!msgObject.has("payload")) {
                        msgObject.put("payload", "");
                    }
                    sendMessageEvent.setMessageObject(msgObject);
                    MyLog.d(TAG, "isUploadedFile directForward msgObj: "+msgObject);
                    // Posting only hands the event to subscribers, so true means "queued for
                    // sending", not "delivered".
                    EventBus.getDefault().post(sendMessageEvent);
                    return true;
                }else {
                    MyLog.d(TAG, "isUploadedFile: directForward local file not exits");
                    return false;
                }
            } catch (Exception e) {
                MyLog.e(TAG, "isUploadedFile directForward onClick: ", e);
            }
        }

        MyLog.d(TAG, "isUploadedFile: directForward server image not available");
        return false;
    }

    /**
     * Returns the given path if it exists. Otherwise it keeps only the last "/" segment and looks
     * in the public Pictures directory; for example, a missing "/x/y/IMG_1.jpg" becomes
     * <Pictures>/IMG_1.jpg. The returned file may still not exist, so callers need their own
     * exists() check.
     */
    public static File getValidPictureFile(String path){
        File file = new File(path);
        if(!file.exists()){
            MyLog.d(TAG, "onClick: file not exists");
            file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath(), path.split("/")[path.split("/").length-1]);

            MyLog.d(TAG, "onClick: "+file.getAbsolutePath());
        }
        return file;
    }

    /**
     * Same fallback as the picture helper, but it searches the public Downloads directory.
     */
    public static File getValidVideoFile(String path){
        File file = new File(path);
        if(!file.exists()){
            MyLog.d(TAG, "onClick: file not exists");
            file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), path.split("/")[path.split("/").length-1]);

            MyLog.d(TAG, "onClick: "+file.getAbsolutePath());
        }
        return file;
    }

    /**
     * Same fallback as the video helper, also using the public Downloads directory.
     */
    public static File getValidDocumentFile(String path){
        File file = new File(path);
        if(!file.exists()){
            MyLog.d(TAG, "onClick: file not exists");
            file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), path.split("/")[path.split("/").length-1]);

            MyLog.d(TAG, "onClick: "+file.getAbsolutePath());
        }
        return file;
    }


}
