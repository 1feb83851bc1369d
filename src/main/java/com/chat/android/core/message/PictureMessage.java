/*
 * Builds picture messages in several forms: a MessageItemChat for the local list, an upload object
 * for the file, a chat or group message object with pixel size, and the upload object for a
 * profile picture. Each JSON builder catches JSONException, prints it and returns null. The
 * exception is the profile builder, which returns whatever was filled in before the failure.
 */
package com.chat.android.core.message;

import android.content.Context;

import com.chat.android.core.model.MessageItemChat;

import org.json.JSONException;
import org.json.JSONObject;

public class PictureMessage extends BaseMessage {

    public PictureMessage(Context context) {
        super(context, MessageFactory.picture);
    }

    /**
     * The caption doubles as the message argument of the base item. The same local path goes to
     * both imagePath and chatFileLocalPath. Width and height are stored as text, so 640 by 480
     * becomes "640" and "480".
     */
    public MessageItemChat createMessageItem(boolean isSelf, String caption, String imagePath, String status,
                                             String receiverUid, String receiverName, int width, int height) {
        MessageItemChat item = createBaseMessageItem(isSelf, caption, status, receiverUid, receiverName);
        item.setCaption(caption);
        item.setImagePath(imagePath);
        item.setChatFileLocalPath(imagePath);
        item.setChatFileWidth(String.valueOf(width));
        item.setChatFileHeight(String.valueOf(height));
        return item;
    }

    public Object createImageUploadObject(String msgId, String docId, String fileName, String localPath,
                                          String receiverName, String caption, String chatType, boolean isSecretChat) {
        try {
            return getUploadObject(msgId, docId, fileName, localPath, receiverName, caption, chatType, isSecretChat);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Upload object for the user's own profile picture (type 50).
     */
    public Object createUserProfileImageObject(String imageName, String localPath) {
        JSONObject object = new JSONObject();
        try {
            // err, bufferAt, uploadType and removePhoto are fixed values. Only from, ImageName and
            // LocalPath vary, and from is read from the inherited field.
            object.put("err", 0);
            object.put("bufferAt", -1);
            object.put("from", from);
            object.put("type", MessageFactory.user_profile_pic_update);
            object.put("ImageName", imageName);
            object.put("LocalPath", localPath);
            object.put("uploadType", "single");
            object.put("removePhoto", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Width and height go into the JSON as numbers here, unlike the text form kept on the chat
     * item.
     */
    public Object getPictureMessageObject(String caption, String msgId, int size, int width, int height,
                                          String serverPath, boolean isSecretChat) {
        try {
            JSONObject object = getFileMessageObject(msgId, caption, size, serverPath, isSecretChat);
            object.put("width", width);
            object.put("height", height);
            return object;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same as the one-to-one form, but built by the group helper, which takes the group name in
     * place of the secret-chat flag.
     */
    public Object getGroupPictureMessageObject(String caption, String msgId, int size, int width, int height,
                                               String serverPath, String groupName) {
        try {
            JSONObject object = getGroupFileMessageObject(msgId, caption, size, serverPath, groupName);
            object.put("width", width);
            object.put("height", height);
            return object;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
