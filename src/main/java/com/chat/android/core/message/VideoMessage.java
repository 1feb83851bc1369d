/*
 * Builds video messages in three forms: a local chat item, an upload object, or a chat or group
 * message object. The message objects also carry thumbnail, pixel size and duration. Each JSON
 * builder prints a JSONException and returns null rather than a partial object.
 */
package com.chat.android.core.message;

import android.content.Context;

import com.chat.android.core.model.MessageItemChat;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoMessage extends BaseMessage {

    public VideoMessage(Context context) {
        super(context, MessageFactory.video);
    }

    /**
     * Argument order differs from the picture builder: the path comes second and the caption last.
     * The caption is also the base item's message argument, and the path fills both videoPath and
     * chatFileLocalPath.
     */
    public MessageItemChat createMessageItem(boolean isSelf, String videoPath, String status, String receiverUid,
                                             String receiverName, String caption) {
        MessageItemChat item = createBaseMessageItem(isSelf, caption, status, receiverUid, receiverName);
        item.setCaption(caption);
        item.setVideoPath(videoPath);
        item.setChatFileLocalPath(videoPath);
        return item;
    }

    public Object createVideoUploadObject(String msgId, String docId, String fileName, String localPath,
                                          String receiverName, String caption, String chatType, boolean isSecretChat) {
        try {
            return getUploadObject(msgId, docId, fileName, localPath, receiverName, caption, chatType, isSecretChat);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * For a status upload (isStatus) the object carries the status doc id instead of a chat one.
     */
    public Object getVideoMessageObject(String msgId, int size, String thumbnail, int width, int height, String duration,
                                        String serverPath, String caption, boolean isSecretChat, boolean isStatus,
                                        String statusDocId) {
        try {
            JSONObject object = getFileMessageObject(msgId, caption, size, serverPath, isSecretChat);
            object.put("thumbnail_data", thumbnail);
            object.put("width", width);
            object.put("height", height);
            // Duration is passed through as text, unchanged, while width and height go in as
            // numbers.
            object.put("duration", duration);
            if (isStatus) {
                object.put("toDocId", statusDocId);
            }
            return object;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public Object getGroupVideoMessageObject(String msgId, int size, String thumbnail, int width, int height,
                                             String duration, String serverPath, String groupName, String caption) {
        try {
            // The group form has no secret or status options; the group name is passed to the
            // group helper instead.
            JSONObject object = getGroupFileMessageObject(msgId, caption, size, serverPath, groupName);
            object.put("thumbnail_data", thumbnail);
            object.put("width", width);
            object.put("height", height);
            object.put("duration", duration);
            return object;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
