/*
 * Builds the three shapes an outgoing audio message takes. The first is the local chat row, the
 * second is the object handed to the upload step, and the third is the final one-to-one or group
 * message sent once the file has a server path. Each builder starts from a shared BaseMessage
 * helper and adds the duration and the audio_type keys.
 */
package com.chat.android.core.message;

import android.content.Context;

import com.chat.android.core.model.MessageItemChat;

import org.json.JSONException;
import org.json.JSONObject;

public class AudioMessage extends BaseMessage {

    public AudioMessage(Context context) {
        super(context, MessageFactory.audio);
    }

    public MessageItemChat createMessageItem(boolean isSelf, String audioPath, String duration, String status,
                                             String receiverUid, String receiverName, int audioType) {
        // The payload is empty because an audio row carries its content through the local path.
        // The id comes from the last getMessageObject or getGroupMessageObject call on this
        // builder, or is made fresh for receiverUid if neither call was made.
        MessageItemChat item = createBaseMessageItem(isSelf, "", status, receiverUid, receiverName);
        item.setChatFileLocalPath(audioPath);
        item.setDuration(duration);
        item.setaudiotype(audioType);
        return item;
    }

    public Object createAudioUploadObject(String msgId, String docId, String fileName, String localPath, String duration,
                                          String receiverName, int audioType, String chatType, boolean isSecretChat) {
        try {
            JSONObject object = getUploadObject(msgId, docId, fileName, localPath, receiverName, "", chatType, isSecretChat);
            // The upload object uses the capitalised "Duration" key, while the final message
            // objects below use "duration", the key IncomingMessage reads.
            object.put("Duration", duration);
            object.put("audio_type", audioType);
            return object;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public Object getAudioMessageObject(String msgId, int size, String duration, String serverPath, int audioType,
                                        boolean isSecretChat) {
        try {
            // msgId must be the full message id of the row, such as "A-B-1700000000000". The
            // receiver is taken from its second dash-separated piece.
            JSONObject object = getFileMessageObject(msgId, "", size, serverPath, isSecretChat);
            object.put("duration", duration);
            object.put("audio_type", audioType);
            return object;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public Object getGroupAudioMessageObject(String msgId, int size, String duration, String serverPath, String groupName,
                                             int audioType) {
        try {
            // Holds the same keys as the one-to-one form, minus secret_type, plus groupId,
            // groupType and groupName.
            JSONObject object = getGroupFileMessageObject(msgId, "", size, serverPath, groupName);
            object.put("duration", duration);
            object.put("audio_type", audioType);
            return object;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
