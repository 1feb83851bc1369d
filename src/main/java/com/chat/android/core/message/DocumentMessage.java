/*
 * Builds document messages at three stages: the local row for a picked file, the upload object,
 * and the final one-to-one or group message once the server path is known. At every stage a file
 * name travels as the payload, so the receiving side has a name to show.
 */
package com.chat.android.core.message;

import android.content.Context;

import com.chat.android.core.model.MessageItemChat;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class DocumentMessage extends BaseMessage {

    public DocumentMessage(Context context) {
        super(context, MessageFactory.document);
    }

    public MessageItemChat createMessageItem(boolean isSelf, String docPath, String status, String receiverUid,
                                             String receiverName) {
        // For "/docs/report.pdf" the payload is "report.pdf". The size comes from File.length,
        // which is 0 when the file does not exist.
        String fileName = new File(docPath).getName();
        MessageItemChat item = createBaseMessageItem(isSelf, fileName, status, receiverUid, receiverName);
        item.setChatFileLocalPath(docPath);
        item.setFileSize(String.valueOf(new File(docPath).length()));
        return item;
    }

    public Object createDocUploadObject(String msgId, String docId, String fileName, String localPath,
                                        String receiverName, String chatType, boolean isSecretChat) {
        try {
            // The payload is the base name of localPath, while fileName is written separately
            // under filename and ImageName.
            return getUploadObject(msgId, docId, fileName, localPath, receiverName, new File(localPath).getName(),
                    chatType, isSecretChat);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The document's own file name is the payload, so the receiver can show it.
     */
    public Object getDocumentMessageObject(String msgId, int size, String originalFileName, String localPath,
                                           String serverPath, boolean isSecretChat) {
        try {
            JSONObject object = getFileMessageObject(msgId, originalFileName, size, serverPath, isSecretChat);
            // original_filename repeats the payload under a key of its own.
            object.put("original_filename", originalFileName);
            return object;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public Object getGroupDocumentMessageObject(String msgId, int size, String originalFileName, String localPath,
                                                String serverPath, String groupName) {
        try {
            // The group form has the same keys without secret_type, plus groupId, groupType and
            // groupName.
            JSONObject object = getGroupFileMessageObject(msgId, originalFileName, size, serverPath, groupName);
            object.put("original_filename", originalFileName);
            return object;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
